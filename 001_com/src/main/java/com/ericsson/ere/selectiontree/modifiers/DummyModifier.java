/*
 * Modifier for a node whose modifier is not in the service definition. Running it always throws an
 * exception that names the node id. Equality and hashing use the base state plus the exact class,
 * and tracing records nothing.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.trace.TracePoint;

public class DummyModifier extends AbstractModifier {

    @Override
    public int hashCode() {
        return super.hashCodeImpl();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base state is compared first; the exact class check then keeps a subclass from equalling
        // this class.
        if (obj == null || !super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    public void perform(DataSet theData) {
        throw new TreeExecutionException(getNodeId() + " was not found in service definition!");
    }

    public void setTracePointInfo(TracePoint tp) {
    }

    public String describeTrace(TracePoint tp) {
        return "";
    }
}
