/*
 * A checked exception declared by solver method h_2.a for a duplicate constraint.
 */
package bd;
/** = no.birkett.kiwi.DuplicateConstraintException */
public class b_2 extends Exception {
    private b_2() {}
}
