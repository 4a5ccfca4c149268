/*
 * Declares the storage operations on server cache, user cache, server merges and tracked queries,
 * including the set of tracked keys kept per query. runInTransaction takes a callable and returns
 * its result.
 */
package app.persistence;

import java.util.HashSet;
import java.util.concurrent.Callable;

public interface PersistenceStorage {
    void clearQueryData(final QuerySpec query);

    void deleteTrackedQuery(final long queryId);

    QueryResult loadQuery(final QuerySpec query);

    void mergeServerCache(final ServerPath path, final ServerValue value);

    void overwriteServerCache(final ServerPath path, final ServerValue value);

    void removeTrackedKeys(final QuerySpec query, final HashSet added, final HashSet removed);

    Object runInTransaction(final Callable callable);

    void saveQuery(final QuerySpec query, final CacheData data);

    void saveServerMerge(final long writeId, final ServerValue value, final ServerPath path);

    void setQueryActive(final QuerySpec query);

    void setQueryComplete(final QuerySpec query);

    void updateTrackedKeys(final QuerySpec query, final HashSet keys);

    void updateTrackedQuery(final ServerPath path, final CacheData data, final long writeId);

    void updateUserCache(final ServerPath path, final CacheData data);
}
