package no.birkett.kiwi;

/** Stand-in (stubs/kiwi): expression OP 0 with a strength (REQUIRED unless set). */
public class Constraint {
    final Expression expression;
    final RelationalOperator op;
    double strength = Strength.REQUIRED;

    public Constraint(Expression expression, RelationalOperator op) {
        this.expression = expression;
        this.op = op;
    }

    public Constraint setStrength(double strength) {
        this.strength = Math.max(0.0, Math.min(strength, Strength.REQUIRED));
        return this;
    }
}
