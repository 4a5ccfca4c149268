package ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.apps.ManageAppsFragment;
import app.cleaner.jobs.LogFragment;
import app.scan.AppListFragment;

import java.util.Locale;

/**
 * A search field's watcher: the typed text, lowercased, becomes the screen's query and the list
 * is filtered again (kind 2 the log, kind 3 the blocked-apps screen, kind 4 the app picker).
 */
public final class SearchWatcher implements TextWatcher {
    private final int kind;
    private final Object target;

    public SearchWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString().toLowerCase(Locale.ROOT);
        if (kind == 2) {
            ((LogFragment) target).searchQuery = query;
            ((LogFragment) target).refreshLogList();
        } else if (kind == 3) {
            ((ManageAppsFragment) target).searchQuery = query;
            ((ManageAppsFragment) target).filterApps();
        } else {
            ((AppListFragment) target).searchQuery = query;
            ((AppListFragment) target).refreshApps();
        }
    }
}
