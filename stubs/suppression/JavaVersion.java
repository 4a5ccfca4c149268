package suppression;

/**
 * Stand-in for kotlin-stdlib's JDK7PlatformImplementations.ReflectSdkVersion, which the jar keeps
 * package-private: the Android SDK level, or null when not on Android.
 */
public final class JavaVersion {
    public static final Integer version = read();

    private JavaVersion() {
    }

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer && (Integer) level > 0 ? (Integer) level : null;
        } catch (Throwable notAndroid) {
            return null;
        }
    }
}
