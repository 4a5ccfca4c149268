/*
 * Checks IntBitSet's single-add, its membership test, its ascending iteration and its toString.
 * The constructor takes an upper word, a lower word, a lower bound and extra ids.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SnapshotPiecesTest {
    static List<Object> members(IntBitSet set) {
        List<Object> out = new ArrayList<>();
        for (Object member : set) {
            out.add(member);
        }
        return out;
    }

    @Test
    public void anIdSetAddsAndListsItsMembers() {
        IntBitSet one = IntBitSet.EMPTY.withOneAdded();
        assertTrue(one.contains(1));
        assertFalse(one.contains(2));
        // Adding an id that is already present returns the same instance.
        assertSame(one, one.withOneAdded());
        // With lower bound 10, bit 2 of the second word gives 10+2=12 and bit 3 of the first gives
        // 10+64+3=77. The array adds -5 and 3, and withOneAdded adds 1.
        IntBitSet spread = new IntBitSet(1L << 3, 1L << 2, 10, new int[] {-5, 3}).withOneAdded();
        assertEquals(List.of(-5, 1, 3, 12, 77), members(spread));
        assertTrue(spread.contains(77) && spread.contains(1) && !spread.contains(4));
        assertTrue(spread.toString().endsWith(" [-5, 1, 3, 12, 77]"));
        IntBitSet far = new IntBitSet(0L, 1L, -200, null).withOneAdded();
        assertEquals(List.of(-200, 1), members(far));
    }
}
