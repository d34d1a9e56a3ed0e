/*
 * Maps a Java Class to its Kotlin KClass through getOrCreateKotlinClass.
 */
package bc;
/** = kotlin.jvm.internal.Reflection */
public final class Reflection {
    private Reflection() {}
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class jClass) { throw null; }
}
