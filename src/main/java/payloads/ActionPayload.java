package payloads;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentResultListener;

import app.rules.init.RuleAddFragment;
import app.scan.AppListFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import navigation.FragmentCreator;

import org.melrador.cleaner.model.RuleInfo;

/**
 * A step that carries a value, by kind: 14 makes the rule editor for a rule (null for a new
 * one), 15 makes the app picker with the packages already chosen, 1 hands a fragment result to
 * a listener.
 */
public final class ActionPayload implements FragmentCreator, FragmentResultListener {
    public final int kind;
    public final Object payload;

    public ActionPayload(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object create(FragmentFactory factory) {
        if (kind == 14) {
            RuleAddFragment.editingRule = (RuleInfo) payload;
            return new RuleAddFragment();
        }
        AppListFragment.selectedPackages = new ArrayList<>((List) payload);
        return new AppListFragment();
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((Function2) payload).invoke(requestKey, result);
    }
}
