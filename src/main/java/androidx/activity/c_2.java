package androidx.activity;

import androidx.fragment.app.b0_2;

import app.functions.Supplier;

public final class c_2 implements Supplier {
    public final m_2 e;

    public c_2(b0_2 activity) {
        // Compiles only because b0_2 is a subtype of m_2.
        this.e = activity;
    }

    @Override
    public final Object get() {
        this.e.reportFullyDrawn();
        return null;
    }
}
