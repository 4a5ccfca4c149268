package app.login;

import androidx.lifecycle.h0;

import app.build.BaseApp;

import o6.Helpers;

import common.LaunchScope;

import coroutine.CoroutineCallback;

import app.functions.Combiner;

import java.util.Collection;

import json.GsonHelper;

import org.melrador.cleaner.model.BlockedAppsDefault;

import support.CommonUtils;

import suspend.ContinuationImpl2;

import unit.UnitValue;

public final class SaveBlockedAppsCoroutine extends ContinuationImpl2 implements Combiner {

    public final LoginFragment fragment;

    public SaveBlockedAppsCoroutine(final LoginFragment fragment, final CoroutineCallback continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final CoroutineCallback create(final Object o, final CoroutineCallback continuation) {
        return new SaveBlockedAppsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object apply2(final Object o, final Object o2) {
        final SaveBlockedAppsCoroutine saveBlockedAppsCoroutine = (SaveBlockedAppsCoroutine) this.create((LaunchScope) o, (CoroutineCallback) o2);
        final UnitValue instance = UnitValue.INSTANCE;
        saveBlockedAppsCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CommonUtils.throwOnFailure(o);
        final Collection listApps = BlockedAppsDefault.get(this.fragment.L()).listApps;
        Helpers.checkNotNullExpressionValue(listApps, "get(requireContext()).listApps");
        final String[] array = (String[]) listApps.toArray(new String[0]);
        final boolean isEnabled = BaseApp.isEnabled;
        h0.q().edit().putString("blocked_apps", new GsonHelper().toJson(array)).apply();
        return UnitValue.INSTANCE;
    }
}
