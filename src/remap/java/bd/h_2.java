/*
 * A constraint solver: add constraints with a, then call l to write the solved values into the
 * variables.
 */
package bd;
/** = no.birkett.kiwi.Solver */
public class h_2 {
    public h_2() { throw null; }
    public void a(a_2 constraint) throws b_2, m_2 { throw null; } // addConstraint
    public void l() { throw null; }                               // updateVariables
}
