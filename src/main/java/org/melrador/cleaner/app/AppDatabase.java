/*
 * Declares the database's three data-access accessors for rules, log entries and log statistics,
 * which a concrete subclass supplies.
 */
package org.melrador.cleaner.app;

import org.melrador.cleaner.model.LogDao;
import org.melrador.cleaner.model.LogStatisticsDao;
import org.melrador.cleaner.model.RulesDao;

import database.BaseRoomDatabase;

public abstract class AppDatabase extends BaseRoomDatabase {
    public abstract RulesDao getRulesDao();

    public abstract LogDao getLogDao();

    public abstract LogStatisticsDao getLogStatisticsDao();

}
