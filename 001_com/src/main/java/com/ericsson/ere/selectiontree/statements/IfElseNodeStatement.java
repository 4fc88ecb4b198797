package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * An if-else variation on the {@link ImmutableNodeStatement}.
 * The only difference is that it enhances the {@link ImmutableNodeStatement#executeChild}
 * method to include a test for a change in the modifier execution count.
 * This allows the implementation of an if-else functionality.
 *
 */
@Immutable
public final class IfElseNodeStatement extends ImmutableNodeStatement {

	private IfElseNodeStatement(ParseContext ctx, TariffStructureNode[] children) {
		super(ctx, children);
	}
	
	/**
	 * @param ctx the {@link ParseContext} to use to build the statement.
	 * @param children the children of the this statement.
	 * @return an instance of {@code IfElseNodeStatement} that is appropriate for the
	 *         given parse context and children.
	 */
	public static IfElseNodeStatement create(ParseContext ctx,
			TariffStructureNode[] children) {
		return new IfElseNodeStatement(ctx, children);
	}
	
	
    /**
     * Executes a given child, checking if there are executions which occurs in 
     * it when applying it (an "if" case) and if therefore should not execute
     * the next ones (the else cases).
     *
     * @param child The child statement to execute.
     * @param theData The task associated with this particular tree execution.
     * @return {@code true} if the execution of further children should
     * continue; otherwise {@code false};
     */
    protected boolean executeChild(ExecutableNode child, DataSet theData) {
    	// A change in the modifier execution count across the child's run marks this branch as
    	// taken.
    	int oldCount = theData.getModifierExecutionCount();
    	
    	boolean b = super.executeChild(child, theData);
    	
    	int newCount = theData.getModifierExecutionCount();
    	
        // Stops further children once any modifier ran, so later siblings act as else branches.
        // Example: count goes 4 -> 5 on the first child, so the second child is skipped.
        return b && (oldCount == newCount);
    }

    /**
     * Called to obtain a String that describes this trace point. This
     * implementation of the method will return the name of the thing
     * being traced with some decorations describing the type of statement
     * which this object represents.
     * 
     * @param tp the trace point to be described.
     * @return the String that describes the trace point.
     * @see Traceable#describeTrace(TracePoint)
     */
    public String describeTrace(TracePoint tp) {
		String s = super.describeTrace(tp);
		s += " [IF-ELSE]";
		return s;
    }


    public String toString() {
		String s = super.toString();
		s += " (if-else)";
		return s;
    }
}
