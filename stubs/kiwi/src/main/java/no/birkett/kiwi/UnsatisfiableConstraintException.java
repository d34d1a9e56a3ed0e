package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): a required constraint contradicts the required constraints added before. */
public class UnsatisfiableConstraintException extends Exception {
    public UnsatisfiableConstraintException(Constraint constraint) {
        super("unsatisfiable constraint");
    }
}
