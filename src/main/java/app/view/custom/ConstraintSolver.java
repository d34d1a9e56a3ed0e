/*
 * Wraps a bd.h_2 solver with a cache of variables keyed by a name built from an index and a label,
 * so repeated lookups return the same variable object. reset swaps in a fresh solver but keeps the
 * cache, so variables outlive resets. addConstraint and solve need reset to have run first.
 */
package app.view.custom;

import bd.b_2;
import bd.o_2;

import java.util.HashMap;
import java.util.Locale;

import logging.Logger;

public class ConstraintSolver {
    private bd.h_2 solver;
    private HashMap variables = new HashMap();

    private String variableName(int i, String str) {
        // Example: index 3 and label "y" give "L3.y".
        return String.format(Locale.getDefault(), "L%d.%s", new Object[]{Integer.valueOf(i), str});
    }

    public void addConstraint(bd.a_2 constraint, double d) {
        // Either exception type is logged and swallowed, so that constraint is simply absent from
        // later solves.
        try {
            constraint.e(d);
            this.solver.a(constraint);
        } catch (b_2 e) {
            Logger.error(e);
        } catch (bd.m_2 e2) {
            Logger.error(e2);
        }
    }

    public o_2 getVariable(int i, String str) {
        String variableName = variableName(i, str);
        o_2 variable = (o_2) this.variables.get(variableName);
        if (variable != null) {
            return variable;
        }
        variable = new o_2(variableName);
        this.variables.put(variableName, variable);
        return variable;
    }

    public void reset() {
        this.solver = new bd.h_2();
    }

    public void solve() {
        System.nanoTime();
        this.solver.l();
    }
}
