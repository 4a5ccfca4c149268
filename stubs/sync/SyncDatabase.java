package sync;

import database.SyncQuery;

import java.util.ArrayList;

/**
 * Stand-in for the realtime database (a sign-in service that can't be had here): one repository
 * kept on this machine.
 */
public final class SyncDatabase {
    private final SyncRepository repository;

    public SyncDatabase(SyncRepository repository) {
        this.repository = repository;
    }

    public SyncQuery getReference() {
        return new SyncQuery(repository, new SyncKey(new ArrayList<>()));
    }
}
