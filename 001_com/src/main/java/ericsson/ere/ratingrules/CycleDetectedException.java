/*
 * Reports a cycle found in the node graph, optionally with the nodes along it. The array is
 * copied, so later changes by the caller don't reach it, and getMessage prefixes the class name to
 * the message text.
 */
package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.DAGNode;

import java.util.Arrays;
import java.util.List;

public class CycleDetectedException extends IllegalArgumentException {
    private DAGNode[] myCycle = null;

    public CycleDetectedException(String msg) {
        this(msg, null);
    }

    public CycleDetectedException(String msg, DAGNode[] cycle) {
        super(msg);
        if (cycle != null) {
            myCycle = new DAGNode[cycle.length];
            System.arraycopy(cycle, 0, myCycle, 0, cycle.length);
        }
    }

    @Override
    public String getMessage() {
        StringBuilder buf = new StringBuilder();

        buf.append(getClass().getName());
        buf.append(": ");
        buf.append(super.getMessage());
        return buf.toString();
    }

    public List<DAGNode> getCyclePath() {
        return Arrays.asList(myCycle);
    }
}
