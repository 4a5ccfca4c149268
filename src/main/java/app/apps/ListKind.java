/*
 * Six shared Supplier constants, each returning a fresh adapter of one fixed type on every get;
 * the private constructor keeps the kinds to these six.
 */
package app.apps;

import app.functions.Supplier;
import app.rules.RulesAdapter;
import app.rules.init.RuleActionAdapter;
import app.rules.init.SelectedAppsAdapter;

/**
 * The makers of the screens' list adapters, for their lazily made adapters.
 */
public final class ListKind implements Supplier {
    public static final ListKind DEFAULT = new ListKind(0);
    public static final ListKind RULE_ACTIONS = new ListKind(1);
    public static final ListKind SELECTED_APPS = new ListKind(2);
    public static final ListKind RULES_ADAPTER = new ListKind(3);
    public static final ListKind LOG_ADAPTER = new ListKind(4);
    public static final ListKind LOG_DETAILS_ADAPTER = new ListKind(5);

    /**
     * Chooses the adapter in get; kinds 4 and 5 give two different LogAdapter classes from
     * separate packages.
     */
    private final int kind;

    private ListKind(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ActionsAdapter();
            case 1:
                return new RuleActionAdapter();
            case 2:
                return new SelectedAppsAdapter();
            case 3:
                return new RulesAdapter();
            case 4:
                return new app.cleaner.jobs.LogAdapter();
            // Kind 5 lands here, as would any other value, giving the app.cleaner.logs adapter.
            default:
                return new app.cleaner.logs.LogAdapter();
        }
    }
}
