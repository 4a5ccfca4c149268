package cache;

/**
 * Stand-in for ConstraintLayout's solver Cache: the variables by id.
 */
public class VariablePool {
    public Object[] indexedVariables = new math.solver.SolverVariable[32];
}
