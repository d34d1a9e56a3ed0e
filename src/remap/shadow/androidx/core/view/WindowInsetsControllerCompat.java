package androidx.core.view;
/** javac-only shadow of androidx.core.view.WindowInsetsControllerCompat: the members the Java uses. */
public final class WindowInsetsControllerCompat {
    public void a(int types) { throw null; }      // hide
    public void b(int behavior) { throw null; }   // setSystemBarsBehavior
    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2;
    public void c(int types) { throw null; }      // show
}
