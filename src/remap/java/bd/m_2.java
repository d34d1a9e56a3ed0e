/*
 * A checked exception declared by h_2.a when a constraint cannot be satisfied.
 */
package bd;
/** = no.birkett.kiwi.UnsatisfiableConstraintException */
public class m_2 extends Exception {
    private m_2() {}
}
