package sheet;

/** Stand-in for Material's side sheet settler: the state it settles the behaviour towards. */
public final class StateSettler {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
        targetState = state;
    }
}
