package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.receiver.BroadcastRegistrar;

/**
 * Stand-in for Play Core's registry receiver (Play Core is not served): hands each broadcast to
 * its registrar.
 */
public final class RegistrarReceiver extends BroadcastReceiver {
    private final BroadcastRegistrar registrar;

    public RegistrarReceiver(BroadcastRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.handleIntent(intent);
    }
}
