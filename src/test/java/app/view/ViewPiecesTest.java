/*
 * Tests small view pieces: a SavedState read from and written back to a Parcel, the shared empty
 * AbsSavedState for a parcel without a superstate, an OffsetBehavior that places its child at a
 * pending offset during layout, a ButtonBackground that builds the button's ripple and stroked
 * shapes, a CheckableSavedState, and a WrappedAccessibilityDelegate filling collection item info.
 * Each parcel is written by hand in the order its CREATOR reads, so a change to that order breaks
 * these tests.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.state.AbsSavedState;
import app.ui.button.ButtonBackground;
import app.ui.button.CheckableSavedState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melrador.cleaner.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    @Test
    public void savedStatesSurviveAParcelAndABehaviourOffsetsItsChild() {
        Parcel parcel = Parcel.obtain();
        // A null superstate, then bytes, an int and a float in the order the CREATOR reads them;
        // the round trip must give back 3 and 0.5.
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
        // Writing the parsed state and reading it again checks that writeToParcel mirrors the
        // CREATOR.
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        SavedState back = SavedState.CREATOR.createFromParcel(copy);
        assertTrue(back.isOpen && back.isAnimating);
        assertEquals(3, back.position);
        assertEquals(0.5f, back.offset, 0f);
        copy.setDataPosition(0);
        // Overwriting the start with a null parcelable makes AbsSavedState's CREATOR return its
        // shared EMPTY_STATE.
        copy.writeParcelable(null, 0);
        copy.setDataPosition(0);
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(copy));
        copy.recycle();

        CoordinatorLayout parent = new CoordinatorLayout(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        View child = new View(parent.getContext());
        OffsetBehavior behavior = new OffsetBehavior() {
        };
        // A pending offset set before the first layout is applied when the child is laid out,
        // moving its top from 0 to 40.
        behavior.pendingOffset = 40;
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 500, 500);
        assertEquals(40, child.getTop());
        // The offset helper keeps the same 40 as its target top.
        assertEquals(40, behavior.offsetHelper.targetTop);
    }

    @Test
    public void aButtonBackgroundFollowsItsSettingsAndTheDelegateFillsTheNodeInfo() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        MaterialButton button = new MaterialButton(context);
        ButtonBackground background = new ButtonBackground(button, ShapeAppearanceModel.builder().build());
        // The fields take effect once updateInternalBackground rebuilds the background.
        background.strokeWidth = 4;
        background.strokeColor = ColorStateList.valueOf(Color.RED);
        background.updateInternalBackground();
        // The button's background becomes the ripple, and the shape from getMaterialShape(false)
        // carries the 4 px red stroke.
        assertSame(background.rippleDrawable, button.getBackground());
        assertEquals(4f, background.getMaterialShape(false).getStrokeWidth(), 0f);
        assertEquals(Color.RED, background.getMaterialShape(false).getStrokeColor().getDefaultColor());
        background.strokeWidth = 6;
        // updateTint applies the new width of 6 to the shape fetched with true.
        background.updateTint();
        assertEquals(6f, background.getMaterialShape(true).getStrokeWidth(), 0f);
        int top = button.getPaddingTop();
        // updatePadding adds its first argument to the top padding, 10 more than before.
        background.updatePadding(10, 0);
        assertEquals(top + 10, button.getPaddingTop());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        // A null superstate followed by the int 1, which reads back as checked.
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        CheckableSavedState state = CheckableSavedState.CREATOR.createFromParcel(parcel);
        assertTrue(state.checked);
        parcel.recycle();

        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton first = new MaterialButton(context);
        MaterialButton second = new MaterialButton(context);
        group.addView(first);
        group.addView(second);
        // Only the second button is checked; as the second child of the group it is column 1.
        second.setCheckable(true);
        second.setChecked(true);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        // The delegate fills the node's collection item info from the group: index 1, selected
        // because the button is checked, and not a heading.
        new WrappedAccessibilityDelegate(2, group).onInitializeAccessibilityNodeInfo(second, info);
        assertEquals(1, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.getCollectionItemInfo().isSelected());
        assertFalse(info.getCollectionItemInfo().isHeading());
    }
}
