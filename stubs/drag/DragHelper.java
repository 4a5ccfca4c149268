package drag;

/** Stand-in for AndroidX's view drag helper; with no drag under way, settling is done. */
public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
