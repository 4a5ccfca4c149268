package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for AndroidX core's activity recreator handles. The reflected handles are left null,
 * so every API level takes the plain recreate, as API 28 and later do anyway.
 */
public final class Recreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method performStop;
    public static Method performStopLegacy;
    public static Field tokenField;
    public static Field threadField;

    private Recreator() {
    }
}
