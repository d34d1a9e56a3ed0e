/*
 * Static algebra for building solver constraints. l negates a variable into a term, f, g, b and a
 * add, and e, m and c subtract. i and h turn two sides into an equality constraint or a
 * less-or-equal constraint.
 */
package bd;
/** = no.birkett.kiwi.Symbolics */
public class k_2 {
    private k_2() {}
    public static l_2 l(o_2 variable) { throw null; }                  // negate
    public static c_2 f(o_2 first, o_2 second) { throw null; }         // add
    public static c_2 g(o_2 first, o_2 second, l_2 third) { throw null; } // add
    public static c_2 b(c_2 expression, l_2 term) { throw null; }      // add
    public static c_2 a(c_2 first, c_2 second) { throw null; }         // add
    /**
     * For example, e(x, 5) yields the expression x - 5.
     */
    public static c_2 e(o_2 variable, double constant) { throw null; } // subtract
    public static c_2 m(c_2 first, c_2 second) { throw null; }         // subtract
    public static c_2 c(c_2 expression, o_2 first, o_2 second) { throw null; } // subtract
    public static a_2 i(o_2 first, o_2 second) { throw null; }         // equals
    public static a_2 h(c_2 first, c_2 second) { throw null; }         // lessThanOrEqualTo
}
