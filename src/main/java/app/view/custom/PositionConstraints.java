/*
 * Sets up and extends constraints for one index on a shared ConstraintSolver. The constructor ties
 * that index's x to d and y to d2, passing bd.i_2.a. It then adds an OP_GE constraint on each
 * delta alone and a third constraint built from both deltas, passing bd.i_2.c. It keeps a delta
 * sum and an offset expression of y and the deltas for later calls. updateLayout then chooses
 * between two placements and adds constraints passing bd.i_2.b.
 */
package app.view.custom;

import bc.p_2;

import bd.o_2;

public final class PositionConstraints {
    private final o_2 deltaNeg;
    private final o_2 deltaPos;
    private final bd.c_2 deltaSum;
    private final ConstraintSolver solver;
    private final double targetY;
    private final bd.c_2 yOffset;
    private final o_2 yVar;

    public PositionConstraints(int i, double d, double d2, ConstraintSolver constraintSolver) {
        p_2.i(constraintSolver, "cassowaryModel");
        this.targetY = d2;
        this.solver = constraintSolver;
        bd.f_2 equal = bd.f_2.OP_EQ;
        // The constant −d paired with OP_EQ ties x to d, and the next line ties y to d2 the same
        // way.
        bd.a_2 xConstraint = new bd.a_2(new bd.c_2(new bd.l_2(constraintSolver.getVariable(i, "x")), d * -1.0d), equal);
        double positionStrength = bd.i_2.a;
        constraintSolver.addConstraint(xConstraint, positionStrength);
        constraintSolver.addConstraint(new bd.a_2(new bd.c_2(new bd.l_2(constraintSolver.getVariable(i, "y")), d2 * -1.0d), equal), positionStrength);
        o_2 variable = constraintSolver.getVariable(i, "deltaPos");
        p_2.h(variable, "getVariableByName(...)");
        this.deltaPos = variable;
        o_2 variable2 = constraintSolver.getVariable(i, "deltaNeg");
        p_2.h(variable2, "getVariableByName(...)");
        this.deltaNeg = variable2;
        bd.f_2 greaterOrEqual = bd.f_2.OP_GE;
        bd.a_2 deltaPosConstraint = new bd.a_2(new bd.c_2(new bd.l_2(this.deltaPos)), greaterOrEqual);
        double deltaStrength = bd.i_2.c;
        constraintSolver.addConstraint(deltaPosConstraint, deltaStrength);
        constraintSolver.addConstraint(new bd.a_2(new bd.c_2(new bd.l_2(this.deltaNeg)), greaterOrEqual), deltaStrength);
        constraintSolver.addConstraint(bd.k_2.i(this.deltaPos, this.deltaNeg), deltaStrength);
        bd.c_2 sum = bd.k_2.f(this.deltaPos, this.deltaNeg);
        p_2.h(sum, "add(...)");
        this.deltaSum = sum;
        o_2 yVariable = constraintSolver.getVariable(i, "y");
        p_2.h(yVariable, "getVariableByName(...)");
        this.yVar = yVariable;
        bd.c_2 offset = bd.k_2.b(bd.k_2.f(this.yVar, this.deltaPos), bd.k_2.l(this.deltaNeg));
        p_2.h(offset, "add(...)");
        this.yOffset = offset;
    }

    public final void updateLayout(int i, float f, double d, int i2, int i3) {
        // Variables are looked up by i, which need not be the index this object was built with, so
        // the constraints added here can link two indexes.
        o_2 variable = this.solver.getVariable(i, "y");
        o_2 variable2 = this.solver.getVariable(i, "deltaNeg");
        o_2 variable3 = this.solver.getVariable(i, "deltaPos");
        double d2 = (double) 1000;
        // Each weight is 1000 divided by a squared distance plus d²: pow measures f against
        // targetY, and pow2 measures f − i2 against it. Example with targetY 100, f 110, i2 30 and
        // d 10: pow = 1000 / 200 = 5 and pow2 = 1000 / 500 = 2, so the first branch runs.
        double pow = d2 / (Math.pow(this.targetY - f, 2.0d) + Math.pow(d, 2.0d));
        double pow2 = d2 / (Math.pow(f - i2 - (float) this.targetY, 2.0d) + Math.pow(d, 2.0d));
        // nearly equal weights favour the first placement
        if ((Math.abs(pow - pow2) < 1.0d ? pow + 1.0d : pow) > pow2) {
            bd.c_2 current = bd.k_2.g(variable, variable3, bd.k_2.l(variable2));
            // The first placement offsets by d·sin 45° − i3 − 30 and the second by −d·sin 45° −
            // 2·i3 − 30. Both constraints pass bd.i_2.b.
            bd.c_2 target = bd.k_2.m(bd.k_2.f(this.yVar, this.deltaPos), bd.k_2.e(this.deltaNeg, d * Math.sin(Math.toRadians(45.0d)) - i3 - 30.0d));
            this.solver.addConstraint(bd.k_2.h(current, target), bd.i_2.b);
        } else {
            bd.c_2 a = bd.k_2.a(bd.k_2.f(variable, variable3), bd.k_2.e(variable2, -d * Math.sin(Math.toRadians(45.0d)) - i3 * 2 - 30.0d));
            this.solver.addConstraint(bd.k_2.h(this.yOffset, a), bd.i_2.b);
        }
        // deltaSum is combined with index i's deltaPos and deltaNeg in an OP_EQ constraint that is
        // added after either placement.
        solver.addConstraint(new bd.a_2(bd.k_2.c(deltaSum, variable3, variable2), bd.f_2.OP_EQ), bd.i_2.b);
    }
}
