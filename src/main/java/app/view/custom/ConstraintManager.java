/*
 * Façade over one ConstraintSolver. registerVariables creates an index's x, y, deltaPos and
 * deltaNeg, createPositionConstraints builds constraints for an index on the same solver, and
 * negativeDelta reads the solved deltas back. reset must run before any constraint is added,
 * because the solver only creates its inner solver there.
 */
package app.view.custom;

public final class ConstraintManager {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_LEVEL = 8;
    private final ConstraintSolver solver = new ConstraintSolver();

    public static final class Companion {
        private Companion() {
        }

        public Companion(bc.h_2 marker) {
            this();
        }
    }

    public final void registerVariables(int i) {
        this.solver.getVariable(i, "x");
        this.solver.getVariable(i, "y");
        this.solver.getVariable(i, "deltaPos");
        this.solver.getVariable(i, "deltaNeg");
    }

    public final PositionConstraints createPositionConstraints(int i, double d, double d2) {
        return new PositionConstraints(i, d, d2, this.solver);
    }

    // never positive: 0 when deltaPos outweighs deltaNeg
    public final short negativeDelta(int i) {
        // Both readings are cast to int before subtracting, so deltaPos 3.7 and deltaNeg 5.2 give
        // 3 − 5 = −2.
        return (short) Integer.min(0, (int) this.solver.getVariable(i, "deltaPos").a() - ((int) this.solver.getVariable(i, "deltaNeg").a()));
    }

    public final void reset() {
        this.solver.reset();
    }

    public final void solve() {
        this.solver.solve();
    }
}
