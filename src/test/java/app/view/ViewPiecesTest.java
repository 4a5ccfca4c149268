package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.state.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    @Test
    public void savedStatesSurviveAParcelAndABehaviourOffsetsItsChild() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.writeByte((byte) 1);
        parcel.writeByte((byte) 0);
        parcel.writeInt(3);
        parcel.writeFloat(0.5f);
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        SavedState back = SavedState.CREATOR.createFromParcel(copy);
        assertTrue(back.isOpen && back.isAnimating);
        assertEquals(3, back.position);
        assertEquals(0.5f, back.offset, 0f);
        copy.setDataPosition(0);
        copy.writeParcelable(null, 0);
        copy.setDataPosition(0);
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(copy));
        copy.recycle();

        CoordinatorLayout parent = new CoordinatorLayout(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        View child = new View(parent.getContext());
        OffsetBehavior behavior = new OffsetBehavior() {
        };
        behavior.pendingOffset = 40;
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 500, 500);
        assertEquals(40, child.getTop());
        assertEquals(40, behavior.offsetHelper.targetTop);
    }
}
