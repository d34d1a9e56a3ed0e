package kotlin;
/** javac-only shadow of kotlin.Result: the members the Java calls by obfuscated names */
public final class Result<T> {
    private Result() {}
    public static final Companion Companion = null;
    public static Object b(Object value) { throw null; }   // constructor-impl
    public static Result a(Object value) { throw null; }   // box-impl
    public static final class Companion { private Companion() {} }
}
