/*
 * Holds Kotlin class references for four screen fragments, created once at class load in a fixed
 * order. It builds a ScreenDestination by delegating to ActionFactory.
 */
package app.build;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.melrador.cleaner.screens.main.MainFragment;

import app.rules.RulesFragment;
import app.cleaner.jobs.LogFragment;

import org.melrador.cleaner.screens.settings.SettingsFragment;

import actions.ActionRequest;

import factory.ActionFactory;

import navigation.ScreenDestination;

public abstract class ScreenRegistry {

    public static final List screenClasses;

    static {
        screenClasses = kotlin.collections.CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(MainFragment.class), Reflection.getOrCreateKotlinClass(RulesFragment.class), Reflection.getOrCreateKotlinClass(LogFragment.class), Reflection.getOrCreateKotlinClass(SettingsFragment.class));
    }

    /**
     * Passes a new ActionRequest built with code 22 to ActionFactory and returns whatever it
     * produces.
     */
    public static ScreenDestination createConfig() {
        return ActionFactory.create(new ActionRequest(22));
    }
}
