package app.base;

import android.os.Bundle;

import logging.Logger;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for the app's activities; logs each lifecycle callback with the concrete class name, so
 * subclasses get tracing without overriding.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to this instance on every onCreate, so it stays null before the first one.
        host = this;
        Logger.log("TAG_BaseActivity onCreate: " + getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("TAG_BaseActivity onResume: " + getClass().getName());
    }
    @Override
    public void onPause() {
        super.onPause();
        Logger.log("TAG_BaseActivity onPause: " + getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("TAG_BaseActivity onDestroy: " + getClass().getName());
    }

}
