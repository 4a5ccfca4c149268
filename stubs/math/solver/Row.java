package math.solver;

/**
 * Stand-in for ConstraintLayout's ArrayRow.ArrayRowVariables (constraintlayout-core, whose
 * members the tree's copy cannot reach from this package): the variables of a solver row with
 * their factors.
 */
public interface Row {
    float getValue(SolverVariable var);

    void clear();

    void add(SolverVariable var, float value);

    float getValueAt(int index);

    boolean hasVariable(SolverVariable var);

    int getCurrentSize();

    void divideByAmount(float amount);

    void addValue(SolverVariable var, float value, boolean fromSource);

    float removeVariable(SolverVariable var, boolean fromSource);

    float updateFromRow(Pivot definition, boolean fromSource);

    SolverVariable getVariable(int index);

    void negate();
}
