package androidx.compose.ui.platform;
/** javac's view of the real interface: DisposeOnViewTreeLifecycleDestroyed at its obfuscated name c_2 (INSTANCE = b). */
public interface ViewCompositionStrategy {
    final class c_2 implements ViewCompositionStrategy {
        private c_2() {}
        public static final c_2 b = null;
    }
}
