/*
 * Declares the statistics-entry queries: adding, deleting and counting entries per package, and
 * grouping them by app or by day for a given time argument.
 */
package org.melrador.cleaner.model;

import java.util.List;

public interface LogStatisticsDao {
    void addLog(LogStatistics logInfo);

    int delete(long timeNow);

    void deleteLog(LogStatistics logInfo);

    List<LogStatistics> getAllLogs();

    int getCount();

    int getCount(String pck);

    List<String> getPackageNames();

    List<String> getPckgNoDuplicates();

    List<LogStatistics> getLogsNoDuplicates(long timeS);

    int getCountBlocked(String pck);

    List<LogStatisticsApps> getGroupedApps(long timeS);

    List<LogStatisticsDate> getGroupedDays(long timeS);

    List<LogStatistics> query(String packageName);
}
