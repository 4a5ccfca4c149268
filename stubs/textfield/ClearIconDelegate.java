package textfield;

/** Stand-in for Material's text field clear icon: whether it is shown. */
public final class ClearIconDelegate {
    public boolean shown;

    public void animateIcon(boolean show) {
        shown = show;
    }
}
