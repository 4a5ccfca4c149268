/*
 * Holds one statistics entry: package, app name, text, time, and a blocked flag defaulting to
 * true.
 */
package org.melrador.cleaner.model;

public class LogStatistics {
    public String packageName;

    public int id;
    public Boolean isBlocked = true;
    public long time;
    public String text = "";
    public String appName = "";

    public LogStatistics(String pack, String appName, String text, long time) {
        this.packageName = pack;
        this.appName = appName;
        this.text = text;
        this.time = time;
    }

    /**
     * Copies package, time, blocked flag and app name from a LogInfo; text stays empty and id
     * stays 0.
     */
    public LogStatistics(LogInfo info) {
        this.packageName = info.getPackageName();
        this.time = info.getTime();
        this.isBlocked = info.isBlocked();
        this.appName = info.getAppName();
    }

}
