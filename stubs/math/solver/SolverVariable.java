package math.solver;

import java.util.HashSet;

/**
 * Stand-in for ConstraintLayout's SolverVariable: its id, how many rows use it, and which.
 */
public class SolverVariable {
    public int id;
    public int usageCount;
    public final HashSet<Pivot> rows = new HashSet<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    public final void addToRow(Pivot row) {
        rows.add(row);
    }

    public final void removeFromRow(Pivot row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
