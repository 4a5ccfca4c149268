/*
 * Exercises BroadcastRegistrar and DispatchLambda in one Robolectric test. The registrar subclass
 * records each intent it handles, and the test expects broadcasts to arrive only while the
 * listeners list is non-empty. DispatchLambda objects get different first constructor arguments,
 * and the test expects a different kind of work from apply for each of them.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import app.billing.DispatchLambda;
import app.functions.Transform;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastRegistrarTest {
    @Test
    public void theRegistrarListensOnlyWhileItHasListenersAndTheLambdasDoTheirKinds() {
        List<Intent> handled = new ArrayList<>();
        BroadcastRegistrar registrar = new BroadcastRegistrar(null, new IntentFilter("app.TEST"), RuntimeEnvironment.getApplication()) {
            @Override
            public void handleIntent(Intent intent) {
                handled.add(intent);
            }
        };
        // One listener of any type is enough for updateRegistration to register the receiver for
        // the filter's action.
        registrar.listeners.add(new Object());
        registrar.updateRegistration();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("app.TEST"));
        // Robolectric delivers broadcasts through the main looper, so it must be idled before the
        // handled list is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handled.size());
        registrar.listeners.clear();
        registrar.updateRegistration();
        // With no listeners left, the registrar drops its receiver, so the second broadcast leaves
        // the count at 1.
        assertNull(registrar.receiver);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("app.TEST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handled.size());

        List<Object> seen = new ArrayList<>();
        Transform listener = input -> {
            seen.add(input);
            return null;
        };
        // Kind 0 hands the argument to each listener in the list, so the same listener given twice
        // records the input twice.
        new DispatchLambda(0, Arrays.asList(listener, listener)).apply("state");
        assertEquals(Arrays.asList("state", "state"), seen);
        // Kind 6 cuts the string by an inclusive range: indices 2 to 4 of abcdef give cde.
        assertEquals("cde", new DispatchLambda(6, "abcdef").apply(new IntRange(2, 4)));
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTransitionName("shared");
        // Kind 5 answers true for an entry whose view has a transition name found in the given
        // list.
        assertTrue((Boolean) new DispatchLambda(5, Arrays.asList("shared")).apply(new AbstractMap.SimpleEntry<>("key", view)));
    }
}
