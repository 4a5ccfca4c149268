/*
 * Kotlin suspend lambda that stores the default blocked-app list in preferences. The list is
 * written as a JSON string array under "blocked_apps", the same format LoginFragment reads back
 * with String[].class. LoginFragment launches it only when the stored list is empty. create builds
 * a fresh instance bound to the same fragment, apply2 runs it, and invokeSuspend does the work
 * straight through without suspending.
 */
package app.login;

import app.build.AppGlobals;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;



import app.functions.Combiner;

import java.util.Collection;

import com.google.gson.Gson;

import org.melrador.cleaner.model.BlockedAppsDefault;

import support.CommonUtils;
import kotlinx.coroutines.CoroutineScope;



public final class SaveBlockedAppsCoroutine extends SuspendLambda implements Combiner {

    public final LoginFragment fragment;

    public SaveBlockedAppsCoroutine(final LoginFragment fragment, final Continuation continuation) {
        // Arity 2: the lambda takes a coroutine scope and a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        return new SaveBlockedAppsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object apply2(final Object scope, final Object continuation) {
        final SaveBlockedAppsCoroutine saveBlockedAppsCoroutine = (SaveBlockedAppsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        saveBlockedAppsCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        final Collection listApps = BlockedAppsDefault.get(this.fragment.requireContext()).listApps;
        Intrinsics.checkNotNullExpressionValue(listApps, "get(requireContext()).listApps");
        // Converting to String[] makes Gson write a JSON array of strings rather than an object.
        final String[] array = (String[]) listApps.toArray(new String[0]);
        AppGlobals.prefs().edit().putString("blocked_apps", new Gson().toJson(array)).apply();
        return Unit.INSTANCE;
    }
}
