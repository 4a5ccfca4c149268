package i2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for Play Billing's service connection (a = lock, b = disconnected for good,
 * c = the setup listener). On connecting to the store it marks the client connected with every
 * feature supported and tells the listener.
 */
public final class s_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public c_2 c;
    private final b_2 client;

    public s_2(b_2 client, c_2 listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.g = service;
        client.a = 2;
        client.i = client.k = client.l = client.m = client.n = client.o = client.p = client.s = true;
        c_2 listener;
        synchronized (a) {
            listener = b ? null : c;
        }
        if (listener != null) {
            client.c.post(() -> listener.k(u_2.a));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
    }
}
