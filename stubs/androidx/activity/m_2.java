package androidx.activity;

/** Stand-in for AndroidX's activity base under its shrunk name; kind 0 of b_2 redraws its menu. */
public class m_2 extends android.app.Activity {
}
