/*
 * Base for a broadcast receiver that is registered only while needed. updateRegistration registers
 * a RegistrarReceiver when the registered flag is set or listeners exist, and unregisters it once
 * the flag is false and the set is empty. Subclasses supply handleIntent.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.ui2.BillingManager;

import broadcast.RegistrarReceiver;

import java.util.HashSet;

public abstract class BroadcastRegistrar {
    public final Context context;

    public final IntentFilter filter;

    public final BillingManager manager;
    public final HashSet listeners;

    public RegistrarReceiver receiver;

    public volatile boolean registered;

    public BroadcastRegistrar(final BillingManager manager, final IntentFilter filter, final Context context) {
        this.listeners = new HashSet();
        this.receiver = null;
        this.registered = false;
        this.manager = manager;
        this.filter = filter;
        // Uses the application context when one is available and falls back to the given context
        // when getApplicationContext returns null.
        this.context = ((context.getApplicationContext() != null) ? context.getApplicationContext() : context);
    }

    public abstract void handleIntent(final Intent intent);

    public final void updateRegistration() {
        // The null check on receiver ensures a second call does not register another receiver.
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            final RegistrarReceiver receiver = new RegistrarReceiver(this);
            this.receiver = receiver;
            this.context.registerReceiver(receiver, this.filter);
        }
        // Unregisters only a receiver that was registered here; Android throws for an unknown
        // receiver.
        if (!this.registered && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
