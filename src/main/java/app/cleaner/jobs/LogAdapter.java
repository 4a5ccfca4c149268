/*
 * Shows log entries in a RecyclerView with three row kinds: date dividers, short rows and full log
 * rows, all driven by the LogRecyclerItem objects in items. getItemViewType maps each item to 0,
 * shortViewType or logViewType. onCreateViewHolder inflates and binds the layout for that number,
 * and onBindViewHolder fills the holder from the item at the same position. Short rows look back
 * through items to the nearest date divider to pick the side of their connector line, so the order
 * of items decides how they look. Clicks go to ItemClickListener and PlanClickHandler objects
 * built with this adapter and the row's position or LogInfo.
 */
package app.cleaner.jobs;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.melrador.cleaner.R;
import org.melrador.cleaner.model.LogInfo;


import app.functions.Transform;
import app.subscription.ui.PlanClickHandler;
import databinding.DateDividerBinding;
import databinding.ItemShortLogBinding;
import databinding.LogItemBinding;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Uses the base ViewHolder type so one adapter can return three holder classes; each bind branch
 * checks the holder's class before casting it.
 */
public final class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type numbers, with 0 kept for date dividers; onCreateViewHolder and onBindViewHolder
     * compare against these same fields, so both sides stay in step if one changes.
     */
    public final int shortViewType = 1;
    public final int logViewType = 2;
    /**
     * Raw list that starts as Kotlin's empty list, so getItemCount is 0 until a list is assigned;
     * every element is cast to LogRecyclerItem when read, so any other element type throws
     * ClassCastException during layout.
     */
    public List items = EmptyList.INSTANCE;
    public Transform onItemClickListener;
    public Transform onCleanClickListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The divider flag is tested first, so an item marked both divider and short still gets
        // type 0; items with neither flag get logViewType.
        return ((LogRecyclerItem) this.items.get(position)).isDateDivider ? 0 : ((LogRecyclerItem) this.items.get(position)).isShortView ? this.shortViewType : this.logViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type of the position picks the branch; a holder of a different class than that
        // branch expects ends the bind silently instead of throwing.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            SectionHolder sectionHolder = holder instanceof SectionHolder ? (SectionHolder) holder : null;
            if (sectionHolder == null) {
                return;
            }
            // A holder whose binding is null is left untouched.
            if (sectionHolder.binding != null) {
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(((LogRecyclerItem) this.items.get(position)).time);
                Calendar today = Calendar.getInstance();
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                // Today and yesterday are decided by comparing Calendar.DAY_OF_YEAR with the
                // current date and the day before it. Any other day shows the full month name and
                // the day of month, such as "March 5" in an English locale. The label comes from
                // time, so a divider built with the time default of 0 shows the day of time zero in
                // the local zone.
                String displayName = day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) ? sectionHolder.binding.getRoot().getContext().getString(R.string.today) : day.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) ? sectionHolder.binding.getRoot().getContext().getString(R.string.yesterday) : day.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + ' ' + day.get(Calendar.DAY_OF_MONTH);
                Intrinsics.checkNotNullExpressionValue(displayName, "if (calendar[Calendar.DA…DAY_OF_MONTH]}\"\n        }");
                sectionHolder.binding.dateTv.setText(displayName);
                // The divider's clean button gets an ItemClickListener built from this adapter,
                // the divider's position and 0; the full row's action button passes 1 in that
                // place.
                sectionHolder.binding.cleanBtn.setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            }
            return;
        }
        if (itemViewType == this.shortViewType) {
            ShortLogHolder shortLogHolder = holder instanceof ShortLogHolder ? (ShortLogHolder) holder : null;
            if (shortLogHolder == null) {
                return;
            }
            if (shortLogHolder.binding != null) {
                // A short row with no LogInfo keeps whatever the holder showed before, since
                // nothing is reset.
                LogInfo logInfo = ((LogRecyclerItem) this.items.get(position)).logInfo;
                if (logInfo == null) {
                    return;
                }
                // The divider side alternates with the distance from the preceding date divider
                int index = position;
                boolean rightSide = true;
                // Walks back from position, inclusive, down to index 0; if no divider is found,
                // rightSide stays true. With a divider at 3, position 4 is distance 1, which is
                // odd, so the line goes right; position 5 is distance 2 and goes left.
                while (-1 < index) {
                    if (((LogRecyclerItem) this.items.get(index)).isDateDivider) {
                        rightSide = (position - index) % 2 == 1;
                        break;
                    }
                    index--;
                }
                if (rightSide) {
                    // The right-side case hides the left divider and space and shows the right
                    // pair; the else branch is its mirror, so both set all four views and a
                    // recycled holder never keeps the previous row's sides.
                    View view = shortLogHolder.binding.leftDivider;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.leftDivider");
                    // INVISIBLE rather than GONE keeps the hidden divider and space taking
                    // room in the layout.
                    view.setVisibility(View.INVISIBLE);
                    View view2 = shortLogHolder.binding.rightDivider;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.rightDivider");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = shortLogHolder.binding.leftSpace;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.leftSpace");
                    view3.setVisibility(View.INVISIBLE);
                    View view4 = shortLogHolder.binding.rightSpace;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.rightSpace");
                    view4.setVisibility(View.VISIBLE);
                } else {
                    View view5 = shortLogHolder.binding.leftDivider;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.leftDivider");
                    view5.setVisibility(View.VISIBLE);
                    View view6 = shortLogHolder.binding.rightDivider;
                    Intrinsics.checkNotNullExpressionValue(view6, "binding.rightDivider");
                    view6.setVisibility(View.INVISIBLE);
                    View view7 = shortLogHolder.binding.leftSpace;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.leftSpace");
                    view7.setVisibility(View.VISIBLE);
                    View view8 = shortLogHolder.binding.rightSpace;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.rightSpace");
                    view8.setVisibility(View.INVISIBLE);
                }
                // getApplicationIcon throws PackageManager.NameNotFoundException when the package
                // is not installed; every exception is swallowed and the image view keeps the
                // drawable it already had.
                try {
                    PackageManager packageManager = shortLogHolder.binding.rootLayout.getContext().getPackageManager();
                    Drawable applicationIcon = packageManager.getApplicationIcon(logInfo.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(applicationIcon, "manager.getApplicationIcon(logInfo.packageName)");
                    shortLogHolder.binding.iconIv.setImageDrawable(applicationIcon);
                } catch (Exception ignored) {
                }
                shortLogHolder.binding.titleTv.setText(logInfo.getAppName());
                // The counter is turned into a String because TextView.setText(int) would treat
                // the number as a string resource ID.
                shortLogHolder.binding.counterTv.setText(String.valueOf(((LogRecyclerItem) this.items.get(position)).counter));
                Calendar logTime = Calendar.getInstance();
                logTime.setTimeInMillis(logInfo.getTime());
                // Joins the short month name in the default locale, the day, a comma, the year, a
                // bar and a 24-hour time whose hour and minute are zero-padded by %02d, so 9:07 in
                // the morning prints as 09:07.
                String dateText = logTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + ' ' + logTime.get(Calendar.DAY_OF_MONTH) + ", " + logTime.get(Calendar.YEAR) + " | " + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(logTime.get(Calendar.HOUR_OF_DAY))}, 1)) + ':' + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(logTime.get(Calendar.MINUTE))}, 1));
                shortLogHolder.binding.dateTv.setText(dateText);
                // Tapping anywhere on the short row passes this adapter and the row's LogInfo to
                // PlanClickHandler, with 1 as its third argument.
                shortLogHolder.binding.rootLayout.setOnClickListener(new PlanClickHandler(this, logInfo, 1));
                return;
            }
            return;
        }
        // Every view type other than 0 and shortViewType lands here, which matches the fallback at
        // the end of onCreateViewHolder.
        LogItemHolder logItemHolder = holder instanceof LogItemHolder ? (LogItemHolder) holder : null;
        if (logItemHolder == null) {
            return;
        }
        if (logItemHolder.binding != null) {
            LogInfo logInfo2 = ((LogRecyclerItem) this.items.get(position)).logInfo;
            if (logInfo2 == null) {
                return;
            }
            // Same icon lookup as for the short row: a failed lookup leaves the old drawable in
            // place.
            try {
                PackageManager packageManager2 = logItemHolder.binding.root.getContext().getPackageManager();
                Drawable applicationIcon2 = packageManager2.getApplicationIcon(logInfo2.getPackageName());
                Intrinsics.checkNotNullExpressionValue(applicationIcon2, "manager.getApplicationIcon(logInfo.packageName)");
                logItemHolder.binding.appIcon.setImageDrawable(applicationIcon2);
            } catch (Exception ignored) {
            }
            logItemHolder.binding.appName.setText(logInfo2.getAppName());
            // Only the full row shows the log's message text; the short row shows the counter
            // instead.
            logItemHolder.binding.message.setText(logInfo2.getText());
            Calendar logTime2 = Calendar.getInstance();
            logTime2.setTimeInMillis(logInfo2.getTime());
            // Same date and time format as the short row.
            String dateText2 = logTime2.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + ' ' + logTime2.get(Calendar.DAY_OF_MONTH) + ", " + logTime2.get(Calendar.YEAR) + " | " + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(logTime2.get(Calendar.HOUR_OF_DAY))}, 1)) + ':' + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(logTime2.get(Calendar.MINUTE))}, 1));
            logItemHolder.binding.timeTv.setText(dateText2);
            logItemHolder.binding.actionButton.setOnClickListener(new ItemClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Throws NullPointerException naming parent if the RecyclerView passed in is null.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // Type 0 builds the divider binding by hand. missingId always holds the ID being looked
        // up, so a failed lookup throws with that first missing view's name, for example date_tv
        // when clean_btn exists but date_tv does not.
        if (viewType == 0) {
            View dateDividerView = inflater.inflate(R.layout.item_date_divider, recyclerView, false);
            int missingId = R.id.clean_btn;
            AppCompatButton cleanBtn = (AppCompatButton) ViewBindings.findChildViewById(dateDividerView, R.id.clean_btn);
            if (cleanBtn != null) {
                missingId = R.id.date_tv;
                TextView dateTv = (TextView) ViewBindings.findChildViewById(dateDividerView, R.id.date_tv);
                if (dateTv != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one or a ClassCastException follows.
                    return new SectionHolder(new DateDividerBinding((ConstraintLayout) dateDividerView, cleanBtn, dateTv, 0));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(dateDividerView.getResources().getResourceName(missingId)));
        }
        // Short rows check nine child views in a fixed order with the same missingViewId scheme,
        // so only the first missing one is reported.
        if (viewType == this.shortViewType) {
            View shortLogView = inflater.inflate(R.layout.item_short_log, recyclerView, false);
            int missingViewId = R.id.counter_tv;
            TextView counterTv = (TextView) ViewBindings.findChildViewById(shortLogView, R.id.counter_tv);
            if (counterTv != null) {
                missingViewId = R.id.date_tv;
                TextView dateTv = (TextView) ViewBindings.findChildViewById(shortLogView, R.id.date_tv);
                if (dateTv != null) {
                    missingViewId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(shortLogView, R.id.divider);
                    if (divider != null) {
                        missingViewId = R.id.icon_iv;
                        ImageView iconIv = (ImageView) ViewBindings.findChildViewById(shortLogView, R.id.icon_iv);
                        if (iconIv != null) {
                            missingViewId = R.id.left_divider;
                            View leftDivider = ViewBindings.findChildViewById(shortLogView, R.id.left_divider);
                            if (leftDivider != null) {
                                missingViewId = R.id.left_space;
                                View leftSpace = ViewBindings.findChildViewById(shortLogView, R.id.left_space);
                                if (leftSpace != null) {
                                    missingViewId = R.id.right_divider;
                                    View rightDivider = ViewBindings.findChildViewById(shortLogView, R.id.right_divider);
                                    if (rightDivider != null) {
                                        missingViewId = R.id.right_space;
                                        View rightSpace = ViewBindings.findChildViewById(shortLogView, R.id.right_space);
                                        if (rightSpace != null) {
                                            missingViewId = R.id.title_tv;
                                            TextView titleTv = (TextView) ViewBindings.findChildViewById(shortLogView, R.id.title_tv);
                                            if (titleTv != null) {
                                                return new ShortLogHolder(new ItemShortLogBinding((ConstraintLayout) shortLogView, counterTv, dateTv, divider, iconIv, leftDivider, leftSpace, rightDivider, rightSpace, titleTv));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(shortLogView.getResources().getResourceName(missingViewId)));
        }
        // Any other view type gets the full log row, inflated through its generated binding.
        return new LogItemHolder(LogItemBinding.inflate(inflater, recyclerView));
    }
}
