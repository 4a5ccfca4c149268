/*
 * ActivityConfig for MainActivity and an id. A null activity fails the not-null check only after
 * the superclass constructor has run.
 */
package app.build;

import kotlin.jvm.internal.Intrinsics;

import org.melrador.cleaner.activity.MainActivity;

import navigation.ActivityConfig;

public final class MainActivityConfig extends ActivityConfig {

    public MainActivityConfig(MainActivity mainActivity, int id) {
        super(mainActivity, id);
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
    }
}
