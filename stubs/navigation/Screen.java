package navigation;

/**
 * Stand-in name: Cicerone's Screen, a destination that commands carry.
 */
public interface Screen {
}
