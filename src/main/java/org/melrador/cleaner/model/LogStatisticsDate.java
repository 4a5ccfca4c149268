/*
 * Holds one per-day result row: a sample time, date string, count.
 */
package org.melrador.cleaner.model;

public class LogStatisticsDate {
    public long groupedTime;
    public String groupedDateFormat;
    public int count;
}
