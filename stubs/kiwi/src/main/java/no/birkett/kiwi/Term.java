package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): coefficient times variable. */
public class Term {
    final Variable variable;
    final double coefficient;

    public Term(Variable variable) {
        this(variable, 1.0);
    }

    /**
     * Package-private here; public in kiwi.
     */
    Term(Variable variable, double coefficient) {
        this.variable = variable;
        this.coefficient = coefficient;
    }
}
