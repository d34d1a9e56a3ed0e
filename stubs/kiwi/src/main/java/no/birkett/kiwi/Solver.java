package no.birkett.kiwi;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (stubs/kiwi) for the Cassowary solver: the REQUIRED constraints must hold (adding one that
 * contradicts those before throws); the others are kept as far as possible, a broken one costing its strength
 * times its error. updateVariables solves that as a linear programme (each variable split into a positive and a
 * negative part, an error variable per weak side, a two-phase dense simplex with Bland's rule) and sets the
 * variables' values.
 */
public class Solver {
    private static final double EPS = 1e-9;
    private final List<Constraint> constraints = new ArrayList<>();
    private final IdentityHashMap<Constraint, Boolean> added = new IdentityHashMap<>();

    public void addConstraint(Constraint constraint) throws DuplicateConstraintException, UnsatisfiableConstraintException {
        if (added.containsKey(constraint)) {
            throw new DuplicateConstraintException(constraint);
        }
        constraints.add(constraint);
        if (Strength.isRequired(constraint.strength) && solve(true) == null) {
            constraints.remove(constraints.size() - 1);
            throw new UnsatisfiableConstraintException(constraint);
        }
        added.put(constraint, Boolean.TRUE);
    }

    public void updateVariables() {
        Map<Variable, double[]> values = solve(false);
        if (values == null) {
            return;
        }
        for (Map.Entry<Variable, double[]> entry : values.entrySet()) {
            entry.getKey().setValue(entry.getValue()[0]);
        }
    }

    /** Values of every variable, or null when the required constraints have no solution. */
    private Map<Variable, double[]> solve(boolean requiredOnly) {
        Map<Variable, Integer> columns = new LinkedHashMap<>();
        List<Constraint> rows = new ArrayList<>();
        for (Constraint constraint : constraints) {
            if (requiredOnly && !Strength.isRequired(constraint.strength)) {
                continue;
            }
            rows.add(constraint);
            for (Term term : constraint.expression.terms) {
                columns.putIfAbsent(term.variable, columns.size());
            }
        }
        int variableCount = columns.size();
        // columns: 2 per variable (plus, minus), then per row a slack and/or error columns
        int extra = 0;
        for (Constraint row : rows) {
            extra += row.op == RelationalOperator.OP_EQ ? 0 : 1;
            if (!Strength.isRequired(row.strength)) {
                extra += row.op == RelationalOperator.OP_EQ ? 2 : 1;
            }
        }
        int m = rows.size();
        int n = 2 * variableCount + extra;
        double[][] a = new double[m][n + m + 1]; // the m artificial columns, then the right-hand side
        double[] cost = new double[n + m];
        int next = 2 * variableCount;
        for (int r = 0; r < m; r++) {
            Constraint row = rows.get(r);
            for (Term term : row.expression.terms) {
                int column = columns.get(term.variable);
                a[r][2 * column] += term.coefficient;
                a[r][2 * column + 1] -= term.coefficient;
            }
            // sum + constant OP 0  ->  sum (+ slack) (+ errors) = -constant
            if (row.op == RelationalOperator.OP_LE) {
                a[r][next++] = 1.0;
            } else if (row.op == RelationalOperator.OP_GE) {
                a[r][next++] = -1.0;
            }
            if (!Strength.isRequired(row.strength)) {
                if (row.op == RelationalOperator.OP_EQ) {
                    a[r][next] = 1.0;
                    cost[next++] = row.strength;
                    a[r][next] = -1.0;
                    cost[next++] = row.strength;
                } else {
                    a[r][next] = row.op == RelationalOperator.OP_LE ? -1.0 : 1.0;
                    cost[next++] = row.strength;
                }
            }
            a[r][n + m] = -row.expression.constant;
            if (a[r][n + m] < 0) {
                for (int c = 0; c <= n + m; c++) {
                    a[r][c] = -a[r][c];
                }
            }
            a[r][n + r] = 1.0;
        }
        int[] basis = new int[m];
        for (int r = 0; r < m; r++) {
            basis[r] = n + r;
        }
        double[] phaseOne = new double[n + m];
        for (int r = 0; r < m; r++) {
            phaseOne[n + r] = 1.0;
        }
        simplex(a, basis, phaseOne, n + m);
        double infeasibility = 0.0;
        for (int r = 0; r < m; r++) {
            if (basis[r] >= n) {
                infeasibility += a[r][n + m];
            }
        }
        if (infeasibility > 1e-6) {
            return null;
        }
        // artificial columns still basic at zero level are pivoted out where a real column can take their place
        for (int r = 0; r < m; r++) {
            if (basis[r] >= n) {
                for (int c = 0; c < n; c++) {
                    if (Math.abs(a[r][c]) > EPS) {
                        pivot(a, basis, r, c);
                        break;
                    }
                }
            }
        }
        if (!requiredOnly) {
            simplex(a, basis, cost, n);
        }
        double[] x = new double[n];
        for (int r = 0; r < m; r++) {
            if (basis[r] < n) {
                x[basis[r]] = a[r][n + m];
            }
        }
        Map<Variable, double[]> values = new LinkedHashMap<>();
        for (Map.Entry<Variable, Integer> entry : columns.entrySet()) {
            int column = entry.getValue();
            values.put(entry.getKey(), new double[]{x[2 * column] - x[2 * column + 1]});
        }
        return values;
    }

    /** Minimises cost over the columns below `usable` from the current basic solution. */
    private static void simplex(double[][] a, int[] basis, double[] cost, int usable) {
        int m = a.length;
        if (m == 0) {
            return;
        }
        int rhs = a[0].length - 1;
        while (true) {
            int entering = -1;
            for (int c = 0; c < usable; c++) {
                double reduced = cost[c];
                for (int r = 0; r < m; r++) {
                    reduced -= cost[basis[r]] * a[r][c];
                }
                if (reduced < -EPS) {
                    entering = c;
                    break;
                }
            }
            if (entering < 0) {
                return;
            }
            int leaving = -1;
            double best = Double.POSITIVE_INFINITY;
            for (int r = 0; r < m; r++) {
                if (a[r][entering] > EPS) {
                    double ratio = a[r][rhs] / a[r][entering];
                    if (ratio < best - EPS || (leaving >= 0 && Math.abs(ratio - best) <= EPS && basis[r] < basis[leaving])) {
                        best = ratio;
                        leaving = r;
                    }
                }
            }
            if (leaving < 0) {
                return; // unbounded: cannot happen with non-negative costs
            }
            pivot(a, basis, leaving, entering);
        }
    }

    private static void pivot(double[][] a, int[] basis, int row, int column) {
        double[] pivotRow = a[row];
        double factor = pivotRow[column];
        for (int c = 0; c < pivotRow.length; c++) {
            pivotRow[c] /= factor;
        }
        for (int r = 0; r < a.length; r++) {
            if (r != row && Math.abs(a[r][column]) > EPS) {
                double f = a[r][column];
                double[] target = a[r];
                for (int c = 0; c < target.length; c++) {
                    target[c] -= f * pivotRow[c];
                }
            }
        }
        basis[row] = column;
    }
}
