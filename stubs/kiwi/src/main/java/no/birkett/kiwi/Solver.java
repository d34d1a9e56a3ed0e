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
 * negative part, an error variable per weak side, a two-phase dense simplex) and sets the
 * variables' values; where several solutions break the constraints equally little, it takes the one with the
 * smallest values.
 */
public class Solver {
    private static final double EPS = 1e-9;
    private static final double TIE_BREAK = 1e-6;
    private static final int DEGENERATE_RUN = 50;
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
        // columns: 2 per variable (plus, minus), then per row a slack and/or error columns, then artificials
        int extra = 0;
        for (Constraint row : rows) {
            extra += row.op == RelationalOperator.OP_EQ ? 0 : 1;
            if (!Strength.isRequired(row.strength)) {
                extra += row.op == RelationalOperator.OP_EQ ? 2 : 1;
            }
        }
        int m = rows.size();
        int n = 2 * variableCount + extra;
        double[][] rowValues = new double[m][n];
        double[] rhs = new double[m];
        double[] cost = new double[n];
        // among the solutions that break the constraints least, the one with the smallest values
        for (int c = 0; c < 2 * variableCount; c++) {
            cost[c] = TIE_BREAK;
        }
        int[] basis = new int[m];
        int artificials = 0;
        int next = 2 * variableCount;
        for (int r = 0; r < m; r++) {
            Constraint row = rows.get(r);
            double[] a = rowValues[r];
            for (Term term : row.expression.terms) {
                int column = columns.get(term.variable);
                a[2 * column] += term.coefficient;
                a[2 * column + 1] -= term.coefficient;
            }
            int first = next;
            // sum + constant OP 0  ->  sum (+ slack) (+ errors) = -constant
            if (row.op == RelationalOperator.OP_LE) {
                a[next++] = 1.0;
            } else if (row.op == RelationalOperator.OP_GE) {
                a[next++] = -1.0;
            }
            if (!Strength.isRequired(row.strength)) {
                if (row.op == RelationalOperator.OP_EQ) {
                    a[next] = 1.0;
                    cost[next++] = row.strength;
                    a[next] = -1.0;
                    cost[next++] = row.strength;
                } else {
                    a[next] = row.op == RelationalOperator.OP_LE ? -1.0 : 1.0;
                    cost[next++] = row.strength;
                }
            }
            rhs[r] = -row.expression.constant;
            if (rhs[r] < 0) {
                rhs[r] = -rhs[r];
                for (int c = 0; c < n; c++) {
                    a[c] = -a[c];
                }
            }
            // a slack or error column of this row alone with +1 starts in the basis; else an artificial one
            basis[r] = -1;
            for (int c = first; c < next; c++) {
                if (a[c] == 1.0) {
                    basis[r] = c;
                    break;
                }
            }
            if (basis[r] < 0) {
                basis[r] = n + artificials++;
            }
        }
        int width = n + artificials;
        double[][] a = new double[m][width + 1];
        for (int r = 0; r < m; r++) {
            System.arraycopy(rowValues[r], 0, a[r], 0, n);
            if (basis[r] >= n) {
                a[r][basis[r]] = 1.0;
            }
            a[r][width] = rhs[r];
        }
        if (artificials > 0) {
            double[] phaseOne = new double[width];
            for (int c = n; c < width; c++) {
                phaseOne[c] = 1.0;
            }
            simplex(a, basis, phaseOne, width);
            double infeasibility = 0.0;
            for (int r = 0; r < m; r++) {
                if (basis[r] >= n) {
                    infeasibility += a[r][width];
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
                            pivot(a, basis, null, r, c);
                            break;
                        }
                    }
                }
            }
        }
        if (!requiredOnly) {
            simplex(a, basis, java.util.Arrays.copyOf(cost, width), n);
        }
        double[] x = new double[n];
        for (int r = 0; r < m; r++) {
            if (basis[r] < n) {
                x[basis[r]] = a[r][width];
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
        // the reduced costs, kept up to date by each pivot
        double[] reduced = new double[rhs + 1];
        System.arraycopy(cost, 0, reduced, 0, cost.length);
        for (int r = 0; r < m; r++) {
            double basic = cost[basis[r]];
            if (basic != 0.0) {
                for (int c = 0; c <= rhs; c++) {
                    reduced[c] -= basic * a[r][c];
                }
            }
        }
        int degenerate = 0;
        while (true) {
            // the most negative reduced cost; the lowest such column (Bland's rule) after a run of
            // pivots that gained nothing, so the method cannot cycle
            int entering = -1;
            for (int c = 0; c < usable; c++) {
                if (reduced[c] < -EPS && (entering < 0 || (degenerate <= DEGENERATE_RUN && reduced[c] < reduced[entering]))) {
                    entering = c;
                    if (degenerate > DEGENERATE_RUN) {
                        break;
                    }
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
            degenerate = best <= EPS ? degenerate + 1 : 0;
            pivot(a, basis, reduced, leaving, entering);
        }
    }

    private static void pivot(double[][] a, int[] basis, double[] reduced, int row, int column) {
        double[] pivotRow = a[row];
        double factor = pivotRow[column];
        for (int c = 0; c < pivotRow.length; c++) {
            pivotRow[c] /= factor;
        }
        for (int r = 0; r < a.length; r++) {
            if (r != row && Math.abs(a[r][column]) > EPS) {
                subtract(a[r], pivotRow, a[r][column]);
            }
        }
        if (reduced != null && reduced[column] != 0.0) {
            subtract(reduced, pivotRow, reduced[column]);
        }
        basis[row] = column;
    }

    private static void subtract(double[] target, double[] pivotRow, double factor) {
        for (int c = 0; c < target.length; c++) {
            if (pivotRow[c] != 0.0) {
                target[c] -= factor * pivotRow[c];
            }
        }
    }
}
