package tasks;

/**
 * Stand-in name: the Tasks API's OnCompleteListener.
 */
public interface CompleteListener {
    void onComplete(ResultTask task);
}
