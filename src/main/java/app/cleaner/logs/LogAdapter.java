package app.cleaner.logs;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import collections.EmptyList;
import databinding.LogItemBinding;
import app.functions.Transform;
import listeners.ItemClickListener;
import org.melrador.cleaner.model.LogInfo;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import util.Helpers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class LogAdapter extends ItemAdapter {
    public Transform clickListener;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    public List logs = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return logs.size();
    }

    @Override
    public final void bindHolder(ItemHolder holder, int i) {
        LogItemBinding binding = ((LogViewHolder) holder).binding;
        LogItemBinding logItemBinding = binding;
        try {
            // The icon is looked up by the entry's package name.
            Drawable a = binding.root.getContext().getPackageManager().getApplicationIcon(((LogInfo) logs.get(i)).getPackageName());
            Helpers.checkNotNullExpressionValue(a, "manager.getApplicationIc…ta[position].packageName)");
            logItemBinding.appIcon.setImageDrawable(a);
        } catch (Exception unused) {
            // The app may have been uninstalled; keep the default icon.
        }
        logItemBinding.appName.setText(((LogInfo) logs.get(i)).getAppName());
        String str2 = ((LogInfo) logs.get(i)).getText();
        logItemBinding.message.setText(str2);
        Object[] objArr = new Object[1];
        Object[] objArr2 = new Object[1];
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(((LogInfo) logs.get(i)).getTime());
        // Calendar constants: month name in short form, then day of month and year.
        String displayName = instance.getDisplayName(2, 1, Locale.getDefault());
        int i2 = instance.get(5);
        int i3 = instance.get(1);
        // HOUR_OF_DAY gives 24-hour time, 0 to 23.
        objArr2[0] = instance.get(11);
        String str3 = "format(format, *args)";
        // %02d pads to two digits: hour 9 and minute 7 show as 09:07.
        String format = String.format("%02d", Arrays.copyOf(objArr2, 1));
        Helpers.checkNotNullExpressionValue(format, str3);
        objArr[0] = instance.get(12);
        String format2 = String.format("%02d", Arrays.copyOf(objArr, 1));
        Helpers.checkNotNullExpressionValue(format2, str3);
        // Result looks like "Jan 5, <year> | 09:07".
        String str = displayName + " " + i2 + ", " + i3 + " | " + format + ":" + format2;
        logItemBinding.timeTv.setText(str);
        // The listener captures the position at bind time.
        logItemBinding.actionButton.setOnClickListener(new ItemClickListener(i, 1, this));
    }

    @Override
    public final ItemHolder createHolder(RecyclerView recyclerView, int i) {
        Helpers.checkNotNullParameter(recyclerView, "parent");
        return new LogViewHolder(LogItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
