/*
 * Holds a package name with a count and an app name.
 */
package org.melrador.cleaner.model;

public class LogStatisticsApps {
    public String groupedPckg;
    public int count;
    public String appName;

}
