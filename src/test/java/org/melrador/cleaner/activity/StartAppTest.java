package org.melrador.cleaner.activity;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.melrador.cleaner.R;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app and prints the texts on screen; the README's start command runs it, with
 * -Demail=... to start signed in. It also writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppRun {
    @Test
    public void startShowsTheLoginScreenUntilSignedIn() throws Exception {
        String email = System.getProperty("email", "");
        MainActivity activity = start(email.isEmpty() ? null : email);
        List<String> shown = shown(activity);
        System.out.println("On screen: " + shown);
        screenshot(activity.getWindow().getDecorView(), 1920, "target/start.png");
        assertTrue(shown.toString(), email.isEmpty() == shown.contains(activity.getString(R.string.login_title)));
    }
}
