package app.state;

/** The state that stands for "no super state". */
public final class EmptyState extends AbsSavedState {
}
