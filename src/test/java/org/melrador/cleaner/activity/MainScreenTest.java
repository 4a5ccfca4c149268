package org.melrador.cleaner.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.melrador.cleaner.screens.main.MainFragment;

public class MainScreenTest extends AppRun {
    @Test
    public void aPurchaseOpensTheMainScreen() {
        MainActivity activity = startPaid();
        assertTrue(screen(activity) instanceof MainFragment);
    }
}
