/*
 * Runs as a coroutine body that stores one LogInfo in the log table and a LogStatistics row built
 * from it. At most once per day it also purges old rows. It uses the lastEventTime field on the
 * shared NotificationService to decide when a day has passed. Statistics are kept for 90 days, and
 * log entries for a period chosen by the "history_time" preference.
 */
package org.melrador.cleaner.service;

import app.build.AppGlobals;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

import org.melrador.cleaner.model.LogInfo;
import org.melrador.cleaner.model.LogStatistics;

public final class LogSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LogInfo logInfo;

    public final NotificationService notificationService;

    public LogSaver(LogInfo logInfo, NotificationService notificationService, Continuation continuation) {
        super(2, continuation);
        this.logInfo = logInfo;
        this.notificationService = notificationService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance with the same captured logInfo and service, bound to
        // the given continuation.
        return new LogSaver(this.logInfo, this.notificationService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body; invoke only creates a new instance and runs
        // invokeSuspend with Unit.
        return ((LogSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension points, so this only checks the initial resume value.
        ResultKt.throwOnFailure(obj);
        AppGlobals.database().getLogDao().addLog(this.logInfo);
        AppGlobals.database().getLogStatisticsDao().addLog(new LogStatistics(this.logInfo));
        // clean up old entries at most once a day
        if (System.currentTimeMillis() - this.notificationService.lastEventTime > 86400000L) {
            // The timestamp is set before the deletes, so if a delete throws, the purge is not
            // retried until another day has passed.
            this.notificationService.lastEventTime = System.currentTimeMillis();
            // 7776000000 ms is 90 × 86400000, which is 90 days.
            final int deleteCount = AppGlobals.database().getLogStatisticsDao().delete(System.currentTimeMillis() - 7776000000L);
            Logger.log("TEST_ delete statistics Count: " + deleteCount);
            final int historyTime = this.notificationService.getPreferences().getInt("history_time", 1);
            // A value of 0 keeps 7 days and 2 keeps 90 days; the default 1, or any other value,
            // keeps 30 days (30 × 86400000 = 2592000000 ms).
            final int days = historyTime == 0 ? 7 : (historyTime == 2 ? 90 : 30);
            final int logDeleteCount = AppGlobals.database().getLogDao().delete(System.currentTimeMillis() - days * 86400000L);
            Logger.log("TEST_ delete log deleteCount: " + logDeleteCount);
        }
        return Unit.INSTANCE;
    }
}
