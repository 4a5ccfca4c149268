package y3;

/**
 * Stand-in name: Cicerone's Screen, a destination that commands carry.
 */
public interface Screen {
}
