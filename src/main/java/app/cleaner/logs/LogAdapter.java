/*
 * Binds each LogInfo entry to a row that shows the app icon, app name, message and a formatted
 * timestamp. onCreateViewHolder inflates a LogItemBinding wrapped in a LogViewHolder, and
 * onBindViewHolder fills it from logs at the given position. The owning screen replaces the data
 * by assigning logs and sets clickListener. Each row's action button gets an ItemClickListener
 * carrying its position and this adapter.
 */
package app.cleaner.logs;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;
import databinding.LogItemBinding;
import app.functions.Transform;
import listeners.ItemClickListener;
import org.melrador.cleaner.model.LogInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Transform clickListener;
    /**
     * Starts as the empty list, so getItemCount returns 0 until data is assigned.
     */
    public List logs = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return logs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogItemBinding binding = ((LogViewHolder) holder).binding;
        try {
            Drawable icon = binding.root.getContext().getPackageManager().getApplicationIcon(((LogInfo) logs.get(position)).getPackageName());
            Intrinsics.checkNotNullExpressionValue(icon, "manager.getApplicationIc…ta[position].packageName)");
            binding.appIcon.setImageDrawable(icon);
        } catch (Exception unused) {
            // The app may have been uninstalled; keep the default icon.
        }
        binding.appName.setText(((LogInfo) logs.get(position)).getAppName());
        String text = ((LogInfo) logs.get(position)).getText();
        binding.message.setText(text);
        Object[] minuteArgs = new Object[1];
        Object[] hourArgs = new Object[1];
        // Uses the default time zone and calendar, so one stored time can render differently on
        // devices with different settings.
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(((LogInfo) logs.get(position)).getTime());
        // The month name in short form, then day of month and year.
        String month = time.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
        int dayOfMonth = time.get(Calendar.DAY_OF_MONTH);
        int year = time.get(Calendar.YEAR);
        // HOUR_OF_DAY gives 0 to 23, so the text uses a 24-hour clock with no AM or PM marker.
        hourArgs[0] = time.get(Calendar.HOUR_OF_DAY);
        String formatMessage = "format(format, *args)";
        String hour = String.format("%02d", Arrays.copyOf(hourArgs, 1));
        Intrinsics.checkNotNullExpressionValue(hour, formatMessage);
        minuteArgs[0] = time.get(Calendar.MINUTE);
        // With %02d, an hour of 9 and a minute of 5 become 09 and 05, so the text ends in 09:05.
        String minute = String.format("%02d", Arrays.copyOf(minuteArgs, 1));
        Intrinsics.checkNotNullExpressionValue(minute, formatMessage);
        String timeText = month + " " + dayOfMonth + ", " + year + " | " + hour + ":" + minute;
        binding.timeTv.setText(timeText);
        // The listener is replaced on every bind, so a recycled row's button carries the position
        // it was just bound to.
        binding.actionButton.setOnClickListener(new ItemClickListener(position, 1, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new LogViewHolder(LogItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
