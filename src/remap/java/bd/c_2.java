/*
 * A linear expression built from a term, optionally plus a constant.
 */
package bd;
/** = no.birkett.kiwi.Expression */
public class c_2 {
    public c_2(l_2 term) { throw null; }
    public c_2(l_2 term, double constant) { throw null; }
}
