/*
 * The single value returned by functions that produce nothing meaningful; use INSTANCE.
 */
package lang;
/** = kotlin.Unit */
public final class Unit {
    private Unit() {}
    public static final Unit INSTANCE = null;
}
