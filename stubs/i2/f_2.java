package i2;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.v2_2;

/**
 * Stand-in for Play Billing's BillingFlowParams.
 */
public final class f_2 {
    public boolean a;
    public String b;
    public String c;
    public androidx.activity.result.j_2 d;
    public v2_2 e;
    public ArrayList f;
    public boolean g;
}
