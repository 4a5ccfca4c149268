package androidx.fragment.app;

import android.os.Bundle;

/**
 * Stand-in for the pieces of AndroidX Fragment's state that its deferred view-state restore reads
 * (DeferredTask kind 6), which Fragment keeps package-private: the view lifecycle owner and the
 * saved view state it restores once.
 */
public class ViewStateFragment extends Fragment {
    public ViewStateOwner viewLifecycleOwner;
    public Bundle savedViewState;
}
