/*
 * Runs DeferredTask of four kinds against targets built by hand under Robolectric and checks each
 * kind's effect. Kind 1 runs a pending runnable once and clears it. Kind 7 moves a process
 * lifecycle owner to pause or to stop. Kind 8 resets a database closer and closes the database.
 * Kind 4 ends a real activity.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import database.DatabaseCloser;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeferredTasksTest {
    @Test
    public void theDeferredTasksDoTheirKindsWork() {
        PendingRunnableHolder pending = new PendingRunnableHolder();
        AtomicInteger runs = new AtomicInteger();
        pending.pending = runs::incrementAndGet;
        new DeferredTask(1, pending).run();
        // The second run finds nothing pending, so the counter stays at 1.
        new DeferredTask(1, pending).run();
        assertEquals(1, runs.get());
        assertNull(pending.pending);

        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // With pauseSent false and one started activity, the task is expected to report ON_PAUSE.
        // Once the counter is 0, it goes on to ON_STOP.
        owner.pauseSent = false;
        owner.startedCounter = 1;
        new DeferredTask(7, owner).run();
        assertEquals(Lifecycle.Event.ON_PAUSE, owner.registry.last);
        owner.startedCounter = 0;
        new DeferredTask(7, owner).run();
        assertEquals(Lifecycle.Event.ON_STOP, owner.registry.last);

        DatabaseCloser closer = new DatabaseCloser();
        closer.active = true;
        closer.tracker.flags = new boolean[] {true, true};
        AtomicInteger closed = new AtomicInteger();
        closer.database = closed::incrementAndGet;
        // Expected to clear active and both tracker flags, mark the tracker as needing sync, and
        // close the database exactly once.
        new DeferredTask(8, closer).run();
        assertFalse(closer.active || closer.tracker.flags[0] || closer.tracker.flags[1]);
        assertTrue(closer.tracker.needsSync);
        assertEquals(1, closed.get());

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        new DeferredTask(4, activity).run();
        // Idling the main looper runs whatever the task queued there, so the activity is fully
        // destroyed before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
    }
}
