/*
 * Keyboard action callbacks, one for each IME action; mask bits mark the callbacks left at their
 * default.
 */
package j0;
/** = androidx.compose.foundation.text.KeyboardActions */
public final class y_2 {
    public y_2(ac.l_2 onDone, ac.l_2 onGo, ac.l_2 onNext, ac.l_2 onPrevious, ac.l_2 onSearch, ac.l_2 onSend, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) { throw null; }
}
