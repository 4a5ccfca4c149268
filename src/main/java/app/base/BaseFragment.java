package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.y_2;

import androidx.viewbinding.ViewBinding;

import logging.Logger;

import org.melrador.cleaner.activity.MainActivity;

/**
 * Base for binding-backed fragments; the view handed back from x is always the root of the binding
 * that createBinding returns.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends y_2 {

        public final String tag = "TAG_BaseFragment ";
        public ViewBinding binding;

        @NonNull
        @Override
        public final View x(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
                // Must be set before the root is read; getBinding throws until x has run.
                binding = createBinding(inflater, container);
                return binding.getRoot();
        }

        @Override
        public final void H(@NonNull View view) {
                // Before-hook then after-hook, both empty by default; H is final, so subclasses
                // extend it only through these two.
                onViewCreatedBefore();
                onViewCreatedAfter();
                Logger.log(tag + "onViewCreated: " + getClass().getName());
        }

        @Override
        public void D()
        {
                G = true;
                Logger.log(tag + "onResume: " + getClass().getName());
        }
        @Override
        public final void C()
        {
                G = true;
                Logger.log(tag + "onPause: " + getClass().getName());
        }

        @Override
        public void y()
        {
                G = true;
                // After y, getBinding throws until x creates a new binding.
                binding = null;
                Logger.log(tag + "onDestroy: " + getClass().getName());
        }

        public abstract ViewBinding createBinding(
                LayoutInflater inflater,
                ViewGroup container);

        public void onViewCreatedBefore() { }

        public void onViewCreatedAfter() { }

        @Override
        public void w(
                @Nullable Bundle savedInstanceState)
        {
                super.w(savedInstanceState);
                FragmentActivity activity = K();
                if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                }
        }

        /**
         * Throws instead of returning null, so misuse before x or after y fails at the call site.
         */
        public final VB getBinding() {
                if (binding == null) {
                        throw new RuntimeException("binding is null");
                }
                return (VB) binding;
        }

        public final MainActivity getMainActivity() {
                // Yields null when i() is null or not a MainActivity, since instanceof is false
                // for null.
                FragmentActivity activity = i();
		if (activity instanceof MainActivity) return  (MainActivity) activity;
		return null;
        }

}
