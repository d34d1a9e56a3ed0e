package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): the constraint was added to the solver before. */
public class DuplicateConstraintException extends Exception {
    public DuplicateConstraintException(Constraint constraint) {
        super("duplicate constraint");
    }
}
