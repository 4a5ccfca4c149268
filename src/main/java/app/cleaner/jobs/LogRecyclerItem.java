/*
 * Holds one row of the log list: either a date divider or a log entry shown short or in full, with
 * its LogInfo, day of year, time and a counter. LogAdapter reads isDateDivider and isShortView to
 * choose the row type, and reads time and counter for display. equals, hashCode and toString all
 * cover the same six fields, so two items are equal only when every field matches.
 */
package app.cleaner.jobs;

import org.melrador.cleaner.model.LogInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LogRecyclerItem {
    public final LogInfo logInfo;
    public final boolean isShortView;
    public final boolean isDateDivider;
    public final int dayOfYear;
    public final long time;
    public final int counter;

    // Bits of defaultsMask select the default value for the matching parameter
    public LogRecyclerItem(LogInfo logInfo, boolean shortView, boolean dateDivider, int dayOfYear, long time, int counter, int defaultsMask) {
        // Bit 2 forces shortView to false, 4 dateDivider to false, 8 dayOfYear to 0, 16 time to 0
        // and 32 counter to 0; logInfo is always taken as passed and bit 1 is not tested. A mask
        // of 10 (2 plus 8) keeps the passed dateDivider, time and counter but gives isShortView
        // false and dayOfYear 0.
        this.logInfo = logInfo;
        this.isShortView = (defaultsMask & 2) != 0 ? false : shortView;
        this.isDateDivider = (defaultsMask & 4) != 0 ? false : dateDivider;
        this.dayOfYear = (defaultsMask & 8) != 0 ? 0 : dayOfYear;
        this.time = (defaultsMask & 16) != 0 ? 0L : time;
        this.counter = (defaultsMask & 32) != 0 ? 0 : counter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogRecyclerItem)) {
            return false;
        }
        LogRecyclerItem logRecyclerItem = (LogRecyclerItem) obj;
        // logInfo is compared with a null-safe equality, so two items whose LogInfo is null can
        // still be equal.
        return Intrinsics.areEqual(this.logInfo, logRecyclerItem.logInfo) && this.isShortView == logRecyclerItem.isShortView && this.isDateDivider == logRecyclerItem.isDateDivider && this.dayOfYear == logRecyclerItem.dayOfYear && this.time == logRecyclerItem.time && this.counter == logRecyclerItem.counter;
    }

    public final int hashCode() {
        LogInfo logInfo = this.logInfo;
        // Folds each field in with a factor of 31, in the same order that equals compares them,
        // and int overflow wraps. For a null logInfo with isShortView true and every other field
        // false or zero, the result is 923521.
        int result = (logInfo == null ? 0 : logInfo.hashCode()) * 31;
        int shortViewHash = this.isShortView ? 1 : 0;
        int partial = (result + shortViewHash) * 31;
        int dateDividerHash = this.isDateDivider ? 1 : 0;
        return Integer.hashCode(this.counter) + (Long.hashCode(this.time) + (Integer.hashCode(this.dayOfYear) + ((partial + dateDividerHash) * 31)) * 31) * 31;
    }

    public final String toString() {
        return "LogRecyclerItem(logInfo=" + this.logInfo + ", isShortView=" + this.isShortView + ", isDateDivider=" + this.isDateDivider + ", dayOfYear=" + this.dayOfYear + ", time=" + this.time + ", counter=" + this.counter + ")";
    }
}
