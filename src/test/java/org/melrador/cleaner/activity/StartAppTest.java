package org.melrador.cleaner.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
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
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(shown.toString(), email.isEmpty() == shown.contains(activity.getString(R.string.login_title)));
    }
}
