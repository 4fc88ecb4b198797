/*
 * Wraps a ready-made trace node tree, copying each node's executed state, exception and label. The
 * constructor wraps every child recursively, so the whole tree is built eagerly. Trace strings and
 * counts are delegated to the wrapped node.
 */
package com.ericsson.ere.gui.simulator.tree;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.TraceNodeCondition;
import com.ericsson.ere.trace.TraceNodeInterfaceV2;
import com.ericsson.ere.trace.TraceNodeModifier;
import com.ericsson.ere.trace.TraceNodeStatement;
import com.ericsson.ere.trace.TraceTreeInfo;

public class TraceNodeInterfaceBasedTraceTreeNode extends TraceTreeNode
{
	private TraceNodeInterfaceV2 myTraceNode;

	public TraceNodeInterfaceBasedTraceTreeNode(TraceNodeInterfaceV2 oldTraceNode)
	{
		myTraceNode = oldTraceNode;
		myExecuted = myTraceNode.getExecuted();
		myException = myTraceNode.getException();
		myLabel = myTraceNode.getNodeLabel();
		checkType();
		// A null child list marks a leaf. Each child must be a TraceNodeInterfaceV2, or the cast
		// fails.
		if(myTraceNode.getChildren() != null)
			for(Object child : myTraceNode.getChildren())
				add(new TraceNodeInterfaceBasedTraceTreeNode((TraceNodeInterfaceV2)child));
	}

	private void checkType()
	{
		// This kind has no DEFINITION type; anything not a condition, modifier or statement is
		// treated as a tariff structure.
		if(myTraceNode instanceof TraceNodeCondition)
			myType = TraceNodeType.CONDITION;
		else if(myTraceNode instanceof TraceNodeModifier)
			myType = TraceNodeType.MODIFIER;
		else if(myTraceNode instanceof TraceNodeStatement)
			myType = TraceNodeType.STATEMENT;
		else
			myType = TraceNodeType.TARIFFSTRUCTURE;
	}

	public String getTraceString(int index)
	{
		return myTraceNode.getTraceInfo(index);
	}

	public String getFullTrace(DataSet pre, DataSet post)
	{
		// The full trace is built from the two data sets alone, with null as the first argument;
		// the wrapped node is not used.
		TraceTreeInfo info = new TraceTreeInfo(null, pre, post);
		return info.getTraceAsString(0);
	}

	public int getNumberOfTracePoints()
	{
		return myTraceNode.getNumberOfTracePoints();
	}

	public String getTooltip()
	{
		return "<html><body>" + myLabel + ", number of executions: " + getNumberOfTracePoints() + "</html></body>";
	}
}
