/*
 * On click, passes the item captured at bind time to its adapter's click callback, if one is set.
 * The callback is read when the click happens, so a listener assigned after binding still receives
 * it.
 */
package app.subscription.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.Transform;
import app.cleaner.jobs.LogAdapter;

import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.PlanInfo;

public final class PlanClickHandler implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * The payload must match the adapter chosen by type; a mismatch throws ClassCastException only
     * when the click happens.
     */
    public final Object payload;

    public PlanClickHandler(RecyclerView.Adapter adapter, Object payload, int type) {
        this.type = type;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 is a plan item of a PlanAdapter; any other type is a log item of a LogAdapter.
        switch (this.type) {
            case 0: {
                PlanAdapter planAdapter = (PlanAdapter) this.adapter;
                PlanInfo planInfo = (PlanInfo) this.payload;
                Transform transform = planAdapter.clickListener;
                // With no listener set, the click is dropped silently.
                if (transform != null) {
                    transform.apply(planInfo);
                }
                return;
            }
            default: {
                LogAdapter logAdapter = (LogAdapter) this.adapter;
                LogInfo logInfo = (LogInfo) this.payload;
                Transform transform = logAdapter.onItemClickListener;
                if (transform != null) {
                    transform.apply(logInfo);
                }
                return;
            }
        }
    }
}
