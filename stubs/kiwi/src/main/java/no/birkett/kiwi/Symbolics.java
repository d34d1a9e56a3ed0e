package no.birkett.kiwi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in (stubs/kiwi): the expression and constraint builders in the forms the app calls. */
public class Symbolics {
    private Symbolics() {
    }

    public static Term negate(Variable variable) {
        return new Term(variable, -1.0);
    }

    public static Expression add(Variable first, Variable second) {
        return new Expression(Arrays.asList(new Term(first), new Term(second)), 0.0);
    }

    /**
     * This three-operand form exists only in this stub; the kiwi library's Symbolics combines two
     * operands per call.
     */
    public static Expression add(Variable first, Variable second, Term third) {
        return new Expression(Arrays.asList(new Term(first), new Term(second), third), 0.0);
    }

    public static Expression add(Expression expression, Term term) {
        List<Term> terms = new ArrayList<>(expression.terms);
        terms.add(term);
        return new Expression(terms, expression.constant);
    }

    public static Expression add(Expression first, Expression second) {
        List<Term> terms = new ArrayList<>(first.terms);
        terms.addAll(second.terms);
        return new Expression(terms, first.constant + second.constant);
    }

    public static Expression subtract(Variable variable, double constant) {
        return new Expression(new Term(variable), -constant);
    }

    public static Expression subtract(Expression first, Expression second) {
        List<Term> terms = new ArrayList<>(first.terms);
        for (Term term : second.terms) {
            terms.add(new Term(term.variable, -term.coefficient));
        }
        return new Expression(terms, first.constant - second.constant);
    }

    /**
     * This is stub-only too: the kiwi library has no subtract taking an expression and two
     * variables.
     */
    public static Expression subtract(Expression expression, Variable first, Variable second) {
        List<Term> terms = new ArrayList<>(expression.terms);
        terms.add(new Term(first, -1.0));
        terms.add(new Term(second, -1.0));
        return new Expression(terms, expression.constant);
    }

    public static Constraint equals(Variable first, Variable second) {
        return new Constraint(new Expression(Arrays.asList(new Term(first), new Term(second, -1.0)), 0.0), RelationalOperator.OP_EQ);
    }

    public static Constraint lessThanOrEqualTo(Expression first, Expression second) {
        return new Constraint(subtract(first, second), RelationalOperator.OP_LE);
    }
}
