/*
 * Shows a scrolling list of log entries on the screen built from fragment_log_details.
 * createBinding inflates the layout and checks that its required child views are present.
 * onViewCreatedBefore gives the RecyclerView a vertical LinearLayoutManager and the shared
 * adapter, then launches a loading job on the IO dispatcher. onViewCreatedAfter attaches the back
 * button listener and the adapter's click callback. The logs field starts empty, and the load and
 * refresh coroutines copy it into the adapter.
 */
package app.cleaner.logs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.jobs.ActionClickListener;
import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;
import app.billing.DispatchLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import databinding.FragmentLogDetailsBinding;
import logging.Logger;
import org.melrador.cleaner.R;
import org.melrador.cleaner.model.LogInfo;
import app.apps.ListKind;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import kotlinx.coroutines.Dispatchers;

public final class LogDetailsFragment extends BaseFragment<FragmentLogDetailsBinding> {
    public static String TAG;
    public static int count;
    public static String packageName;
    /**
     * The adapter is built on first access through getAdapter, so the RecyclerView and the click
     * wiring both use one instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(ListKind.LOG_DETAILS_ADAPTER);
    /**
     * Nothing in this class assigns it after construction; the coroutines read it and hand it to
     * the adapter unchanged.
     */
    public List<LogInfo> logs = EmptyList.INSTANCE;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_log_details, viewGroup, false);
        // id tracks the id being looked up, so the exception names the first view that is missing.
        int id = R.id.back_btn;
        // findChildViewById returns null when the id is absent, and each later lookup runs only if
        // the one before it succeeded.
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backBtn != null) {
            id = R.id.log_details_rv;
            RecyclerView logsRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.log_details_rv);
            if (logsRv != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                if (titleTv != null) {
                    // The title view is checked, but only the root, the back button and the list
                    // go into the binding.
                    return new FragmentLogDetailsBinding((ConstraintLayout) view, backBtn, logsRv);
                }
            }
        }
        // getResourceName turns the failing id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreatedAfter() {
        FragmentLogDetailsBinding binding = getBinding();
        ActionClickListener listener = new ActionClickListener(1);

        binding.backBtn.setOnClickListener(listener);

        LogAdapter adapter = getAdapter();
        DispatchLambda lambda = new DispatchLambda(8, this);

        // The adapter keeps this callback in clickListener for its rows to use.
        adapter.clickListener = lambda;
    }

    @Override
    public final void onViewCreatedBefore() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        getBinding().logsRv.setLayoutManager(layoutManager);
        getBinding().logsRv.setAdapter(getAdapter());

        // Launches LoadLogsJob in the fragment's lifecycle scope with the IO dispatcher, after the
        // adapter is attached, so any update it makes has a target.
        Logger.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, new LoadLogsJob(this, null), 2);
    }

    /**
     * Every caller gets the same adapter instance held by adapterLazy.
     */
    public final LogAdapter getAdapter() {
        return (LogAdapter) adapterLazy.getValue();
    }
}
