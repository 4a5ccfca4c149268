package androidx.activity;

/** Stand-in for AndroidX's activity base under its shrunk name; kind 0 of DeferredTask redraws its menu. */
public class m_2 extends android.app.Activity {
}
