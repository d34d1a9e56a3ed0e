package androidx.compose.animation;
/** = androidx.compose.animation.AnimatedContentKt */
public final class a_2 {
    private a_2() {}
    public static t.i_2 e(i_2 enter, k_2 exit) { throw null; } // togetherWith
    public static t.i_2 f(i_2 enter, k_2 exit) { throw null; } // with (the deprecated name of togetherWith)
    // AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            h1.Alignment contentAlignment, String label, kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content,
            u0.Composer composer, int changed, int defaults) { throw null; }
}
