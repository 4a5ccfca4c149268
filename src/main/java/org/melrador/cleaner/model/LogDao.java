package org.melrador.cleaner.model;

import java.util.List;

public interface LogDao {
    void addLog(LogInfo logInfo);

    /**
     * Removes logs whose time is strictly before timeNow and returns the number of rows deleted.
     */
    int delete(long timeNow);

    void deleteLog(LogInfo logInfo);

    List<LogInfo> getAllLogs();

    List<LogInfo> getBlockedLogs();

    int getCountBlocked();

    /**
     * The oldest log entry, or null when there is none.
     */
    LogInfo findOldValue();
}
