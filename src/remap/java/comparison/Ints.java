package comparison;
/** = kotlin.jvm.internal.Intrinsics (its int comparison) */
public final class Ints {
    private Ints() {}
    public static int compare(int a, int b) { throw null; }
}
