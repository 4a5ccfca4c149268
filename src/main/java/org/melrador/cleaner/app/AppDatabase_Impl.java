/*
 * Implements the database by wiring the open helper, invalidation tracking and converter registry,
 * and by lazily creating one instance of each DAO per database object. Each DAO getter uses
 * double-checked locking on this: an unlocked volatile read first, then a recheck inside a
 * synchronized block, so concurrent callers all receive the same instance. The invalidation
 * tracker watches rules_table, log_table and log_blocked_statistic. No automatic migrations or
 * migration specs are declared.
 */
package org.melrador.cleaner.app;

import android.content.Context;

import database.AppDatabaseOpenDelegate;
import database.VersionedOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melrador.cleaner.model.LogDao;
import org.melrador.cleaner.model.LogDao_Impl;
import org.melrador.cleaner.model.LogStatisticsDao;
import org.melrador.cleaner.model.LogStatisticsDao_Impl;
import org.melrador.cleaner.model.RulesDao;
import org.melrador.cleaner.model.RulesDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, null until first requested; volatile so the unlocked first read in
     * each getter sees a fully constructed object.
     */
    public volatile RulesDao_Impl _rulesDao;
    public volatile LogDao_Impl _logDao;
    public volatile LogStatisticsDao_Impl _logStatisticsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; changes to the three
        // named tables notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "rules_table", "log_table", "log_blocked_statistic");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The open callback wraps this database in AppDatabaseOpenDelegate, and the factory from
        // the configuration builds the real SQLite helper from that callback and the configured
        // name.
        VersionedOpenHelper openHelper = new VersionedOpenHelper(configuration, new AppDatabaseOpenDelegate(this));
        Context context = configuration.context;
        String name = configuration.name;
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap specs) {
        // An empty list, because no automatic migrations exist, so the specs argument is never
        // read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; LogDao_Impl
        // reports none.
        HashMap converters = new HashMap();
        converters.put(RulesDao.class, RulesDao_Impl.getRequiredConverters());
        converters.put(LogDao.class, LogDao_Impl.getRequiredConverters());
        converters.put(LogStatisticsDao.class, LogStatisticsDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public final LogDao getLogDao() {
        LogDao result;
        // Fast path that takes no lock once the instance exists.
        if (this._logDao != null) {
            result = this._logDao;
        } else {
            synchronized (this) {
                LogDao dao;
                // Recheck under the lock, because another thread may have created the DAO between
                // the first check and entering the monitor; without it two instances could be
                // built.
                if (this._logDao == null) {
                    this._logDao = new LogDao_Impl(this);
                    dao = this._logDao;
                } else {
                    dao = this._logDao;
                }

                result = dao;
            }
        }

        return result;
    }

    @Override
    public final LogStatisticsDao getLogStatisticsDao() {
        LogStatisticsDao result;
        // Same double-checked locking as getLogDao.
        if (this._logStatisticsDao != null) {
            result = this._logStatisticsDao;
        } else {
            synchronized (this) {
                LogStatisticsDao dao;
                if (this._logStatisticsDao == null) {
                    this._logStatisticsDao = new LogStatisticsDao_Impl(this);
                    dao = this._logStatisticsDao;
                } else {
                    dao = this._logStatisticsDao;
                }

                result = dao;
            }
        }

        return result;
    }

    @Override
    public final RulesDao getRulesDao() {
        RulesDao result;
        // Same double-checked locking as getLogDao.
        if (this._rulesDao != null) {
            result = this._rulesDao;
        } else {
            synchronized (this) {
                RulesDao dao;
                if (this._rulesDao == null) {
                    this._rulesDao = new RulesDao_Impl(this);
                    dao = this._rulesDao;
                } else {
                    dao = this._rulesDao;
                }

                result = dao;
            }
        }

        return result;
    }
}
