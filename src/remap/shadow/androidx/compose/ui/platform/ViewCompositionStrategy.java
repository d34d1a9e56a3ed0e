package androidx.compose.ui.platform;
/** javac's view of androidx.compose.ui.platform.ViewCompositionStrategy: DisposeOnViewTreeLifecycleDestroyed as c_2, its INSTANCE as b. */
public interface ViewCompositionStrategy {
    final class c_2 implements ViewCompositionStrategy {
        private c_2() {}
        public static final c_2 b = null;   // INSTANCE
    }
    final class DisposeOnViewTreeLifecycleDestroyed implements ViewCompositionStrategy {
        private DisposeOnViewTreeLifecycleDestroyed() {}
        public static final DisposeOnViewTreeLifecycleDestroyed INSTANCE = null;
    }
}
