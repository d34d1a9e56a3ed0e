package androidx.compose.animation;
/** javac-only shadow of androidx.compose.animation.AnimationModifierKt: its synthetic $default form, which javac does not see in the jar. */
public final class AnimationModifierKt {
    private AnimationModifierKt() {}
    public static androidx.compose.ui.Modifier animateContentSize$default(androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec, kotlin.jvm.functions.Function2 finishedListener, int mask, Object marker) { throw null; }
}
