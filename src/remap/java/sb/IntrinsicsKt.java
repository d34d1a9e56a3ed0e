package sb;
/** = kotlin.coroutines.intrinsics.IntrinsicsKt (members under their real names) */
public final class IntrinsicsKt {
    private IntrinsicsKt() {}
    public static Object getCOROUTINE_SUSPENDED() { throw null; }
}
