package math.solver;

/**
 * Stand-in for ConstraintLayout's ArrayRow: a row that defines its variable by the variables of
 * row.
 */
public class Pivot {
    public SolverVariable variable;
    public Row row;
}
