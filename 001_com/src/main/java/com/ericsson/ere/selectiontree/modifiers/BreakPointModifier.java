package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The break point modifier will make sure that the processing of the tree will
 * be stopped if it is executed.
 *
 * Tag: Break
 */
@Immutable
final public class BreakPointModifier extends ImmutableModifier
                                   implements TraceableV2
{

	/**
	 * String constant for the Break tag
	 */
	public final static String TAG_BREAK = "Break";

	/**
	 * True if the processing should be stopped
	 */
	private final boolean myStopIndicator;

	/**
	 * Constructor
	 */
	private BreakPointModifier(ParseContext ctx) {
		super(ctx);
		final   Node iterator = ctx.getXMLNode();
		final   NodeList children = iterator.getChildNodes();
		final   Node stopIndicatorNode = XMLUtil.getNamedElement(TAG_BREAK,
                                                                 children);
        final String stopIndicatorStr = XMLUtil.getFirstTextContent
        											(stopIndicatorNode);
        // Boolean.parseBoolean yields true only for "true" in any case; a missing Break element,
        // empty text or any other word leaves the modifier non-stopping.
        this.myStopIndicator = Boolean.parseBoolean(stopIndicatorStr);
    }

	/**
	 * Creates a modifier that will break a tree process if configured to do so
	 * @param ctx the parse context
	 * @param children array of children
	 * @return a new BreakPointModifier instance
	 */
	public static BreakPointModifier
		create(ParseContext ctx, TariffStructureNode[] children)
	{
		// The children array is ignored, because the modifier reads only its own Break element
		// from the XML node.
		return new BreakPointModifier(ctx);
	}

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false, so the flag
        // folds in the same way a Boolean field would.
        result = prime * result + (this.myStopIndicator ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if ( this == obj ) { return true; }
        if ( obj == null || !super.equalsImpl(obj) ) { return false; }
        // The exact class comparison keeps equals symmetric; it comes after the super check, which
        // must therefore tolerate objects of other classes.
        if ( getClass() != obj.getClass() ) { return false; }
        final BreakPointModifier other = (BreakPointModifier)obj;
        if ( this.myStopIndicator != other.myStopIndicator ) { return false; }
        return true;
    }

	/**
	 * If this instance was configured to stop the tree execution, then it will
	 * do so with this method.
	 * @param theData the dataset
	 */
	@Override
	public void
		perform( DataSet theData )
	{
		// When the flag is false this is a no-op, so a configured Break with value false never
		// alters the dataset.
		if ( this.myStopIndicator ) { theData.stopExecution(); }
	}

	@Override
	public String describeTrace(TracePoint tp)
	{
		// The text reports the configured flag, not whether the dataset actually stopped.
		if ( this.myStopIndicator ) { return "Stopped tree execution"; }
		else { return "Execution will continue"; }
	}


	// no actual data to set
	@Override
	public void setTracePointInfo(TracePoint tp) { }

	// again, no real data to set before the action
	@Override
	public void setPreTracePointInfo(TracePoint tp) { }

}
