/*
 * Creates one tab button per registered screen class and wires each button to a navigator command
 * that builds that screen through the fragment factory. A lifecycle callback hides the tab bar
 * whenever the fragment resumed in the container is not one of those screens. The navigator gets
 * this activity's config when its fragments resume and loses it on pause, so router commands act
 * on the container only while the activity is in front.
 */
package org.melrador.cleaner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.build.BaseApp;
import app.build.MainActivityConfig;
import app.build.ScreenRegistry;

import factory.ActionFactory;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.melrador.cleaner.R;

/**
 * Hosts the app's screens: the router's commands reach the container through MainActivityConfig,
 * the first screen is the root one, and the tab bar moves between the screens of
 * ScreenRegistry.screenClasses while one of them is shown.
 */
public final class MainActivity extends BaseActivity {
    private MainActivityConfig navigatorConfig;
    private LinearLayout tabs;
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigatorConfig = new MainActivityConfig(this, R.id.container);
        tabs = findViewById(R.id.tabs);
        // Titles are read by index, so the string array needs at least as many entries as
        // screenClasses, or the loop throws.
        String[] titles = getResources().getStringArray(R.array.screen_titles);
        for (int i = 0; i < ScreenRegistry.screenClasses.size(); i++) {
            Class<?> screen = JvmClassMappingKt.getJavaClass((KClass) ScreenRegistry.screenClasses.get(i));
            Button tab = new Button(this);
            tab.setText(titles[i]);
            // Each tab captures its own screen class, and the factory instantiates it by class
            // name, so every tap asks for a fresh instance of that class.
            tab.setOnClickListener(v -> BaseApp.settingsStore.navigator.replace(ActionFactory.create(
                    factory -> factory.instantiate(getClassLoader(), screen.getName()))));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // The false flag limits the callback to fragments this manager holds directly and leaves
        // out their child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                // Fragments placed anywhere other than the container leave the tab bar as it is.
                if (fragment.getId() != R.id.container) {
                    return;
                }
                boolean isTab = false;
                for (Object screen : ScreenRegistry.screenClasses) {
                    isTab |= JvmClassMappingKt.getJavaClass((KClass) screen) == fragment.getClass();
                }
                tabs.setVisibility(isTab ? View.VISIBLE : View.GONE);
            }
        }, false);
        if (savedInstanceState == null) {
            // Only the first creation opens the root screen; after a restore, the fragment manager
            // already holds the last screen shown.
            BaseApp.settingsStore.navigator.replace(ScreenRegistry.createConfig());
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        BaseApp.settingsStore.setNavigator(navigatorConfig);
    }

    @Override
    public void onPause() {
        BaseApp.settingsStore.removeNavigator();
        super.onPause();
    }

    /**
     * setCurrentFragment and registerFragment do the same thing: both just record the fragment in
     * currentFragment.
     */
    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void registerFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setNavigationBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    public void setBackgroundColor(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    public void setToolbarColor(int color) {
        tabs.setBackgroundColor(color);
    }
}
