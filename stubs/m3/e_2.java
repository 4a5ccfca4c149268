package m3;

/**
 * Stand-in for MPAndroidChart's Legend (a = shown).
 */
public class e_2 {
    public boolean a = true;
}
