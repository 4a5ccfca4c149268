/*
 * A singleton Transform for a log tile tap: it stores the item's package and day of year in
 * LogDetailsFragment's static fields before navigating, so they are set when the new screen reads
 * them.
 */
package app.billing;

import app.build.BaseApp;
import app.cleaner.logs.LogDetailsFragment;
import app.functions.Transform;

import factory.ActionFactory;

import java.util.Calendar;

import org.melrador.cleaner.model.LogInfo;

/**
 * A log tile's click: the details screen opens on that app's entries of that day.
 */
public final class LogItemClick implements Transform {
    public static final LogItemClick LOG_ITEM_CLICK = new LogItemClick();

    private LogItemClick() {
    }

    @Override
    public Object apply(Object item) {
        LogInfo info = (LogInfo) item;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(info.getTime());
        LogDetailsFragment.packageName = info.getPackageName();
        // Uses the device's default time zone; a log time on 1 February gives day 32.
        LogDetailsFragment.count = calendar.get(Calendar.DAY_OF_YEAR);
        BaseApp.settingsStore.navigator.forward(ActionFactory.create(factory -> new LogDetailsFragment()));
        return null;
    }
}
