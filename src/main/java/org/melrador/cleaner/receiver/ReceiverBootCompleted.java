/*
 * Starts NotificationService each time this receiver gets a broadcast, ignoring the intent's
 * action and extras, the same way ReceiverAlarm's onReceive does.
 */
package org.melrador.cleaner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.service.NotificationService;

public class ReceiverBootCompleted extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.log("TEST_ ReceiveBootCompleted");
        Intrinsics.checkNotNullParameter(context, "context");
        context.startService(new Intent(context, NotificationService.class));
    }
}
