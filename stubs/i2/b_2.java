package i2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.z_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's BillingClientImpl under its shrunk name and fields, as the app's
 * BillingManager drives it (a = connection state 0 disconnected, 1 connecting, 2 connected,
 * 3 closed; d = broadcast manager; f = event logger; g = the bound store service; h = the service
 * connection; i..s = features the store supports; t = the executor).
 *
 * The store behind it is a stand-in too: it sells nothing and holds no purchases or purchase
 * history. Only a test's own call may fill storeProducts, storePurchases or storeHistory.
 */
public final class b_2 {
    public static final List<l_2> storeProducts = new ArrayList<>();
    public static final List<Purchase> storePurchases = new ArrayList<>();
    public static final List<PurchaseHistoryRecord> storeHistory = new ArrayList<>();

    public int a;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final z_2 d;
    public final Context e;
    public final z_2 f = new z_2(0, null);
    public Object g;
    public s_2 h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean s;
    public ExecutorService t;
    public final n_2 listener;

    public b_2(Context context, n_2 listener) {
        this.e = context;
        this.listener = listener;
        this.d = new z_2(0, null);
        d.f = context;
        d.g = new w_2(d, listener);
    }

    /** Whether the client is connected to the store. */
    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    /** Queries the purchases of the params' product type. */
    public void b(a_2 params, m_2 listener) {
        if (!a()) {
            listener.a(new ArrayList());
            return;
        }
        f(() -> {
            List purchases = new ArrayList();
            for (Purchase purchase : storePurchases) {
                if (params.a.equals(purchase.c.optString("type", "subs"))) {
                    purchases.add(purchase);
                }
            }
            listener.a(purchases);
            return null;
        }, 30000L, null, c);
    }

    public Handler c() {
        return c;
    }

    /** The result that explains why a call could not reach the store. */
    public g_2 d() {
        return a == 0 || a == 3 ? u_2.j : u_2.c;
    }

    /** Runs a call on the client's executor; onTimeout runs if it is not done in time. */
    public Future f(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (t == null) {
            t = Executors.newFixedThreadPool(4);
        }
        try {
            Future future = t.submit(callable);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, (long) (timeoutMillis * 0.95));
            }
            return future;
        } catch (Exception e) {
            return null;
        }
    }
}
