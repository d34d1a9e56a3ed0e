/*
 * A named solver variable; a reads its value after the solver updates the variables.
 */
package bd;
/** = no.birkett.kiwi.Variable */
public class o_2 {
    public o_2(String name) { throw null; }
    public double a() { throw null; } // getValue
}
