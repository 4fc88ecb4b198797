/*
 * A concrete tariff structure that turns on internal variables when constructed, so init builds
 * the field factory. Execution creates the tree-defined fields and then runs the node statement.
 * Equality and hash add nothing beyond the base state. The trace hooks return the name and record
 * nothing.
 */
package com.ericsson.ere.selectiontree.structures;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.defs.EreDefs;

public class DefaultTreeStructure extends AbstractTariffStructure
implements TraceableV2 {

    public DefaultTreeStructure() {
        // Set before init can run, so the field factory is always built for this type.
        super.useInternalVariables(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // Multiplying by 31 adds no state; the hash still depends only on the base fields.
        result = prime * result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ( obj == null || !super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    public void execute( DataSet theData) {
        // The statement exists only once a child was added or a child or id call created it;
        // without it, execution stops with the configured error.
        if ( myStatement == null ) {
            throw new RuntimeException(EreDefs.getErrorString("error.noTariffWasTriggred"));
        }

        // The fields are created before the statement runs, so the tree sees them during
        // execution.
        createTDFFields(theData);
        executeUsingExecutor(theData);
    }

    public String describeTrace(TracePoint tp) {
        return myName;
    }

    public void setPreTracePointInfo(TracePoint tp) {
    }

    public void setTracePointInfo(TracePoint tp) {
    }

}
