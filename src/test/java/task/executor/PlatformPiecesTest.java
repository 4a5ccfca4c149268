/*
 * Checks two things. Work sent to TaskExecutor's disk-IO executor runs off the main thread, and
 * work sent to mainThreadExecutor runs on the main thread once its looper is idled. It also checks
 * that Europe/Paris zone rules, loaded from the app's asset through AssetTzdbLoader, give the
 * daylight-saving offset of two hours.
 */
package task.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.zone.ZoneRulesInitializer;

import tzdb.AssetTzdbLoader;

/** Its own sandbox (the instrumented package), so that the time zones are not loaded yet. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "task.executor")
public class PlatformPiecesTest {
    @Test
    public void executorsRunTheirWorkAndTheTimeZonesComeFromTheAsset() throws Exception {
        TaskExecutor executor = TaskExecutor.getInstance();
        CountDownLatch done = new CountDownLatch(1);
        // Starts true, so assertFalse only passes if the task really wrote false.
        AtomicBoolean onMain = new AtomicBoolean(true);
        executor.executeOnDiskIO(() -> {
            onMain.set(executor.isMainThread());
            done.countDown();
        });
        // Waiting on the latch makes the task's write visible before the read; it gives up after
        // five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertFalse(onMain.get());
        AtomicBoolean ran = new AtomicBoolean();
        TaskExecutor.mainThreadExecutor.execute(() -> ran.set(executor.isMainThread()));
        // The posted task waits on Robolectric's main looper until idle runs it, so ran is still
        // false before this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());

        // This must run before any ZoneId lookup in this sandbox. Once the zone rules are
        // initialized, ThreeTenBP's setInitializer throws instead of replacing them.
        ZoneRulesInitializer.setInitializer(new AssetTzdbLoader(RuntimeEnvironment.getApplication()));
        assertEquals(ZoneOffset.ofHours(2), ZoneId.of("Europe/Paris").getRules().getOffset(Instant.parse("2026-07-01T00:00:00Z")));
    }
}
