/*
 * A term that wraps one solver variable, the unit that expressions combine.
 */
package bd;
/** = no.birkett.kiwi.Term */
public class l_2 {
    public l_2(o_2 variable) { throw null; }
}
