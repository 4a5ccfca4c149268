package tasks;

/**
 * Stand-in name: the Tasks API's Task, as its listeners read it.
 */
public interface ResultTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
