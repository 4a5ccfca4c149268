/*
 * Checks that DoubleCheck.of wraps a provider so its delegate runs once and every later get
 * returns that first result, and that wrapping an already wrapped provider gives back the same
 * object.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.junit.Test;

public class DoubleCheckTest {
    @Test
    public void aMemoisingProviderCallsItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        // Each delegate call builds a new string from the counter, so a second call would show up
        // as value 2.
        Provider delegate = () -> "value " + calls.incrementAndGet();
        Provider once = DoubleCheck.of(delegate);
        assertEquals("value 1", once.get());
        assertEquals("value 1", once.get());
        assertEquals(1, calls.get());
        assertSame(once, DoubleCheck.of(once));
    }
}
