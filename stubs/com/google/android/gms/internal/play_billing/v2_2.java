package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Play Billing's internal ImmutableList (x = copy of a collection).
 */
public final class v2_2 extends AbstractList {
    private final List items;

    private v2_2(Collection items) {
        this.items = new ArrayList(items);
    }

    public static v2_2 x(Collection items) {
        return new v2_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
