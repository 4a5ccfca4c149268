/*
 * Stores a set of ints in two 64-bit words that cover offset up to offset plus 127, the lower word
 * first, plus a sorted array of extra values lying below offset. contains reads the matching word
 * bit or binary-searches the extras, iterator yields members lazily through a sequence coroutine,
 * and toString prints them. withOneAdded returns a set containing 1: it reuses this set when 1 is
 * already present and otherwise builds a new one, sliding the window up when 1 lies above it. All
 * fields are final.
 */
package app.billing;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import sequences.SequenceBuilderIterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;


public final class IntBitSet implements Iterable, KMappedMarker {
    /**
     * Holds no bits, offset 0 and no extras array.
     */
    public static final IntBitSet EMPTY = new IntBitSet(0L, 0L, 0, null);
    public final long upperBits;
    public final long lowerBits;
    public final int offset;
    public final int[] extraValues;

    public IntBitSet(long upperBits, long lowerBits, int offset, int[] extraValues) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.offset = offset;
        this.extraValues = extraValues;
    }

    /**
     * rel 0 to 63 reads the lower word, 64 to 127 the upper word, a negative rel searches
     * extraValues, which must be sorted, and 128 or more gives false; for example offset -10 and
     * bit 60 give rel 70, which reads upper bit 6.
     */
    public final boolean contains(int bit) {
        int rel = bit - this.offset;
        boolean trueValue = true;
        boolean falseValue = false;
        if (rel >= 0 && rel < 64) {
            return (1L << rel & this.lowerBits) == 0L ? falseValue : trueValue;
        }
        if (rel >= 64 && rel < 128) {
            return (1L << (rel - 64) & this.upperBits) == 0L ? falseValue : trueValue;
        }
        if (rel <= 0) {
            int[] extra = this.extraValues;
            return extra != null ? Arrays.binarySearch(extra, bit) >= 0 ? trueValue : falseValue : falseValue;
        }
        return falseValue;
    }

    @Override
    public final Iterator iterator() {
        // Members are produced on demand: the coroutine stored in nextStep runs only as the
        // returned iterator is advanced.
        IntBitSetElements elements = new IntBitSetElements(this, null);
        SequenceBuilderIterator cursor = new SequenceBuilderIterator();
        cursor.nextStep = IntrinsicsKt.createCoroutineUnintercepted(elements, cursor, cursor);
        return cursor;
    }

    // Returns a set that also contains 1, or this set if it already does.
    public final IntBitSet withOneAdded() {
        int offset = this.offset;
        // bit is the position of 1 relative to offset; offset -63 gives 64, which lands in bit 0
        // of the upper word.
        int bit = 1 - offset;
        long lower = this.lowerBits;
        if (bit >= 0 && bit < 64) {
            long mask = 1L << bit;
            return (lower & mask) == 0L ? new IntBitSet(this.upperBits, lower | mask, this.offset, this.extraValues) : this;
        }
        long upper = this.upperBits;
        if (bit >= 64 && bit < 128) {
            long mask = 1L << bit - 64;
            if ((upper & mask) == 0L) {
                return new IntBitSet(mask | upper, lower, this.offset, this.extraValues);
            }
            return this;
        }
        int[] extra = this.extraValues;
        // A negative bit means 1 lies below the window and belongs in the sorted extras: for
        // extras [-5, 3] binarySearch returns -2, insertAt is 1, and the two copies plus the store
        // yield [-5, 1, 3].
        if (bit < 128) {
            if (extra == null) {
                return new IntBitSet(this.upperBits, this.lowerBits, this.offset, new int[]{1});
            }
            int idx = Arrays.binarySearch(extra, 1);
            if (idx < 0) {
                int insertAt = -(idx + 1);
                int newLength = extra.length + 1;
                int[] newExtra = new int[newLength];
                ArraysKt.copyInto(extra, newExtra, 0, 0, insertAt);
                ArraysKt.copyInto(extra, newExtra, insertAt + 1, insertAt, newLength - 1);
                newExtra[insertAt] = 1;
                return new IntBitSet(this.upperBits, this.lowerBits, this.offset, newExtra);
            }
            return this;
        }
        // Here 1 lies above the window, so offset is at most -127. Each pass moves the lower
        // word's members into the list after the existing extras, which keeps it sorted, then
        // shifts the upper word down by 64. With such an offset the loop ends on the upper == 0
        // exit with offset 0 and both words empty, and the recursive call then sets bit 1 of the
        // lower word.
        if (!contains(1)) {
            int base = this.offset;
            ArrayList list = null;
            while (base < 0) {
                if (lower != 0L) {
                    if (list == null) {
                        list = new ArrayList();
                        if (extra != null) {
                            for (int v : extra) {
                                list.add(v);
                            }
                        }
                    }
                    for (int b = 0; b < 64; b++) {
                        if ((1L << b & lower) != 0L) {
                            list.add(b + base);
                        }
                    }
                }
                if (upper == 0L) {
                    lower = 0;
                    base = 0;
                    break;
                }
                base += 64;
                lower = upper;
                upper = 0;
            }
            IntBitSet result;
            if (list != null) {
                result = new IntBitSet(upper, lower, base, CollectionsKt.toIntArray(list));
            } else {
                result = new IntBitSet(upper, lower, base, extra);
            }
            return result.withOneAdded();
        }
        return this;
    }

    @Override
    public final String toString() {
        try {
            // Prints the identity text from Object.toString, then the members joined with ", "
            // inside brackets, so members 1 and 5 add " [1, 5]".
            StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this, 10));
            Iterator iterator = iterator();
            while (true) {
                SequenceBuilderIterator cursor = (SequenceBuilderIterator) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                list.add(String.valueOf(((Number) cursor.next()).intValue()));
            }
            StringBuilder joined = new StringBuilder();
            StringBuilder out = joined.append("");
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object item = list.get(index);
                boolean isCharSequence = true;
                if (++count > 1) {
                    out.append((CharSequence) ", ");
                }
                if (item != null) {
                    isCharSequence = item instanceof CharSequence;
                }
                CharSequence sequence;
                if (isCharSequence) {
                    sequence = (CharSequence) item;
                } else if (item instanceof Character) {
                    out.append(((Character) item).charValue());
                    continue;
                } else {
                    sequence = String.valueOf(item);
                }
                out.append(sequence);
            }
            out.append("");
            String joinedText = joined.toString();
            Intrinsics.checkNotNullExpressionValue(joinedText, "fastJoinTo(StringBuilder\u2026form)\n        .toString()");
            return builder.append(joinedText).append(']').toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
