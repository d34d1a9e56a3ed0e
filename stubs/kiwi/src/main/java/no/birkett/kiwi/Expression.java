package no.birkett.kiwi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in (stubs/kiwi): a sum of terms plus a constant. */
public class Expression {
    final List<Term> terms;
    final double constant;

    public Expression(Term term) {
        this(term, 0.0);
    }

    public Expression(Term term, double constant) {
        this(Collections.singletonList(term), constant);
    }

    /**
     * Package-private here; public in the kiwi library.
     */
    Expression(List<Term> terms, double constant) {
        this.terms = new ArrayList<>(terms);
        this.constant = constant;
    }
}
