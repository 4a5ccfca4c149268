package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

import logging.Logger;

import org.melrador.cleaner.activity.MainActivity;

/**
 * Base for binding-backed fragments; the view handed back from onCreateView is always the root of
 * the binding that createBinding returns.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

        public final String tag = "TAG_BaseFragment ";
        public ViewBinding binding;

        @NonNull
        @Override
        public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // Must be set before the root is read; getBinding throws until onCreateView has run.
                binding = createBinding(inflater, container);
                return binding.getRoot();
        }

        @Override
        public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
                // Before-hook then after-hook, both empty by default; onViewCreated is final, so subclasses
                // extend it only through these two.
                onViewCreatedBefore();
                onViewCreatedAfter();
                Logger.log(tag + "onViewCreated: " + getClass().getName());
        }

        @Override
        public void onResume()
        {
                super.onResume();
                Logger.log(tag + "onResume: " + getClass().getName());
        }
        @Override
        public final void onPause()
        {
                super.onPause();
                Logger.log(tag + "onPause: " + getClass().getName());
        }

        @Override
        public void onDestroy()
        {
                super.onDestroy();
                // After onDestroy, getBinding throws until onCreateView creates a new binding.
                binding = null;
                Logger.log(tag + "onDestroy: " + getClass().getName());
        }

        public abstract ViewBinding createBinding(
                LayoutInflater inflater,
                ViewGroup container);

        public void onViewCreatedBefore() { }

        public void onViewCreatedAfter() { }

        @Override
        public void onCreate(
                @Nullable Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
                FragmentActivity activity = requireActivity();
                if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                }
        }

        /**
         * Throws instead of returning null, so misuse before onCreateView or after onDestroy fails at
         * the call site.
         */
        public final VB getBinding() {
                if (binding == null) {
                        throw new RuntimeException("binding is null");
                }
                return (VB) binding;
        }

        public final MainActivity getMainActivity() {
                // Yields null when getActivity() is null or not a MainActivity, since instanceof is
                // false for null.
                FragmentActivity activity = getActivity();
		if (activity instanceof MainActivity) return  (MainActivity) activity;
		return null;
        }

}
