/*
 * Exercises the app's coroutine context pieces and two coroutine helpers. Named is a minimal
 * element that prints its name. The test combines elements, replaces and removes them by key, and
 * compares contexts regardless of order. It then starts runWithReceiver and runInContext with a
 * block that returns a string's length at once, and collects what each one hands back.
 */
package app.coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.coroutine.ContextCoroutineKt;
import app.coroutine.ReceiverCoroutineKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class ContextPiecesTest {
    static final class Named extends AbstractElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void contextsCombineReplaceAndDropElementsAndCoroutinesRunTheirBlocks() {
        Key first = new Key() { };
        Key second = new Key() { };
        Named a = new Named(first, "a");
        Named b = new Named(second, "b");
        // Two distinct keys, so both elements are kept, listed oldest first.
        CoroutineContext both = a.plus(b);
        assertSame(a, both.get(first));
        assertSame(b, both.get(second));
        assertEquals("[a, b]", both.toString());
        Named newer = new Named(first, "c");
        // Adding c under a's key drops a and puts c at the newest end, giving [b, c].
        CoroutineContext replaced = both.plus(newer);
        assertSame(newer, replaced.get(first));
        assertEquals("[b, c]", replaced.toString());
        // Removing the first key leaves b, returned as the lone element itself rather than as a
        // combined context.
        assertSame(b, replaced.minusKey(first));
        // Adding the app's empty context returns the element unchanged.
        assertSame(a, a.plus(app.coroutine.context.EmptyCoroutineContext.INSTANCE));
        assertNull(a.get(second));
        // Equality does not depend on the order the elements were added.
        assertTrue(both.equals(b.plus(a)));

        List<Object> results = new ArrayList<>();
        // The block returns its value directly instead of suspending, so each coroutine completes
        // within its first resumeWith.
        Function2<String, Continuation<? super Integer>, Object> length = (text, continuation) -> text.length();
        ReceiverCoroutineKt.runWithReceiver("four", length, new Continuation<Integer>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        }).resumeWith(Unit.INSTANCE);
        ContextCoroutineKt.runInContext(EmptyCoroutineContext.INSTANCE, length, "seven!!", result -> {
            results.add(result.toString());
            return Unit.INSTANCE;
        }).resumeWith(Unit.INSTANCE);
        // runWithReceiver passes the raw value 4 to its continuation, while runInContext's
        // callback gets a Result, which prints as Success(7).
        assertEquals(List.of(4, "Success(7)"), results);
    }
}
