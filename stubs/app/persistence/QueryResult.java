package app.persistence;

/** Stand-in for the Realtime Database's cached query result type (the database is not served). */
public final class QueryResult {
}
