/*
 * Tests a LinkedVariableRow that keeps coefficients for pooled solver variables and records which
 * rows use each variable, and a SynchronizedBuffer that hands back released objects.
 */
package math.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cache.VariablePool;

import org.junit.Test;

import pools.SynchronizedBuffer;

public class SolverPiecesTest {
    @Test
    public void aRowAddsReadsAndRemovesVariablesAndAPoolReturnsWhatWasReleased() {
        VariablePool pool = new VariablePool();
        // The pool's indexed array is filled by hand with variables whose ids match their slots.
        SolverVariable[] vars = (SolverVariable[]) pool.indexedVariables;
        for (int id = 0; id < 3; id++) {
            vars[id] = new SolverVariable(id);
        }
        Pivot owner = new Pivot();
        LinkedVariableRow row = new LinkedVariableRow(owner, pool);
        row.add(vars[2], 3f);
        row.add(vars[0], 1.5f);
        // addValue adds to the existing coefficient, 3 plus 1 gives 4, and the row still holds two
        // variables.
        row.addValue(vars[2], 1f, true);
        assertEquals(2, row.getCurrentSize());
        assertSame(vars[0], row.getVariable(0));
        assertEquals(4f, row.getValue(vars[2]), 0f);
        assertTrue(vars[2].rows.contains(owner));
        // removeVariable returns the removed coefficient, 1.5, and brings the variable's usage
        // count down to 0.
        assertEquals(1.5f, row.removeVariable(vars[0], true), 0f);
        assertFalse(row.hasVariable(vars[0]));
        assertEquals(0, vars[0].usageCount);
        // Adding -4 to the 4 leaves 0, and a zero coefficient removes the variable, emptying the
        // row.
        row.addValue(vars[2], -4f, true);
        assertEquals(0, row.getCurrentSize());

        SynchronizedBuffer buffer = new SynchronizedBuffer(1);
        Object item = new Object();
        // An empty buffer answers null; a released object is the next one acquired.
        assertNull(buffer.acquire());
        assertTrue(buffer.release(item));
        assertSame(item, buffer.acquire());
    }
}
