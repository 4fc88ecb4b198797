/*
 * Applies the inherited multiply fee and then stops execution on the data set, so no later node in
 * the tree acts on the same data; its trace text is the parent's prefixed with "One Hit ".
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class OneHitMultiplyFee extends MultiplyFee {

    public static OneHitMultiplyFee create(ParseContext ctx, TariffStructureNode[] children) {
        return new OneHitMultiplyFee(ctx);
    }

    private OneHitMultiplyFee(ParseContext ctx) {
        super(ctx);
    }

    @Override
    public void perform(DataSet theData) {
        super.perform(theData);
        // Called after the fee so the charge is applied before execution halts.
        theData.stopExecution();
    }

    @Override
    public String describeTrace(TracePoint tp) {
        return ("One Hit " + super.describeTrace(tp));
    }
}
