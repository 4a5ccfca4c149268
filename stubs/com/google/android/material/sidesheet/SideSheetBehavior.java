package com.google.android.material.sidesheet;

import drag.DragHelper;

/** Stand-in for Material's side sheet behaviour, which this Material version lacks: h its state. */
public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
