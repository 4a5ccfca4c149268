package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import app.functions.Supplier;

public final class c_2 implements Supplier {
    public final ComponentActivity e;

    public c_2(FragmentActivity activity) {
        this.e = activity;
    }

    @Override
    public final Object get() {
        this.e.reportFullyDrawn();
        return null;
    }
}
