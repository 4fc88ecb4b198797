package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
@ConfigurationClass (FeeConfiguration.class)
public final class OneHitFee extends Fee {

    /**
     * OneHitFee are created with this method
     *
     * @param ctx
     *            parse context
     * @param children
     *            children nodes to this &lt;OneHitFee&gt; tag
     * @return OneHitFee object
     */
    public static OneHitFee create(ParseContext ctx, TariffStructureNode[] children) {
        return new OneHitFee(ctx);
    }

    // OneHitFee adds no settings of its own; all configuration is read by Fee from the parse
    // context.
    private OneHitFee(ParseContext ctx) {
        super(ctx);
    }

    // Performs the normal fee and then stops execution, so no later node in the tree runs for this
    // data set.
    @Override
    public void perform(DataSet theData) {
        super.perform(theData);
        theData.stopExecution();
    }

    @Override
    public String describeTrace(TracePoint tp) {
        return ("One Hit " + super.describeTrace(tp));
    }
}
