/*
 * Builds a GUI trace tree by wrapping each node of a tariff DAG and attaching to it the trace
 * points recorded for that node during one execution. The builder first groups every trace point
 * by its traced element in an identity map. It then walks the DAG recursively, carrying a stack of
 * the DAG nodes on the current path; each wrapped node pushes itself onto that stack and keeps
 * only trace points whose recorded node path matches it. Where execution jumped from a node into
 * another tariff structure, the jump target replaces that node's DAG children. A worker, when
 * given, can cancel the walk.
 */
package com.ericsson.ere.gui.simulator.tree;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.gui.simulator.SimulationExecutionEvent;
import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.modifiers.AbstractModifier;
import com.ericsson.ere.selectiontree.modifiers.ImmutableModifier;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatement;
import com.ericsson.ere.selectiontree.statements.DefsStatement;
import com.ericsson.ere.selectiontree.statements.ImmutableStatement;
import com.ericsson.ere.selectiontree.structures.AbstractTariffStructure;
import com.ericsson.ere.selectiontree.structures.ImmutableTariffStructure;
import com.ericsson.ere.trace.GuiTraceTreeExecutor;
import com.ericsson.ere.trace.TraceInfoHelper;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceTreeExecutor;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.interfaces.AbstractDAGNode;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.swing.SwingWorker;

public class ExecutorBasedTraceTreeNode extends TraceTreeNode
{
	private final AbstractDAGNode myTraceNode;
	private final GuiTraceTreeExecutor.GuiTraceData myTraceData;
	private List<TracePoint> myTracePoints = new ArrayList<TracePoint>();
	private static final String NODE_PATH = "NodePath";

	/**
	 * Pushes the node before filtering, so the caller's stack must already hold the path from the
	 * root and ends up holding this node too. Trace points must be filtered before the exception
	 * and executed state are read from them, and the executed state must be set before checkLabel
	 * uses it. With newTree set, the node counts as executed even with no trace points of its own.
	 */
	private ExecutorBasedTraceTreeNode(AbstractDAGNode newTraceNode, TraceTreeExecutor.TraceData traceData, Stack<Object> currentStack, Map<Object, List<TracePoint>> map, boolean newTree)
	{
		currentStack.push(newTraceNode);
		myTraceNode = newTraceNode;
		myTraceData = (GuiTraceTreeExecutor.GuiTraceData)traceData;
		buildOwnedTracePointsList(currentStack, map);
		checkException();
		checkType();
		if(newTree)
			myExecuted = true;
		else
			myExecuted = myTracePoints.size() > 0;
		checkLabel();
	}

	// Follows link nodes down to the first real node
	private static AbstractDAGNode getFirstValidNode(AbstractDAGNode node)
	{
		DAGNode child = node;
		while(child instanceof TariffNodeLink)
			child = child.getChildAt(0);
		return (AbstractDAGNode)child;
	}

	/**
	 * Only trace points owned by this node are checked, and the TEST_RESULT value is compared by
	 * reference with Boolean.TRUE; a node that is not executed is never satisfied.
	 */
	private boolean isConditionSatisfied()
	{
		boolean result = false;
		if(isExecuted())
			for(TracePoint p : myTracePoints)
				if(p.getInfo(TraceNodeInterface.TEST_RESULT) == Boolean.TRUE)
				{
					result = true;
					break;
				}
		return result;
	}

	/**
	 * The label is the escaped name, then the escaped id in brackets when it differs from the
	 * name, then the extra part. For example, an executed condition named A with id c1 that passed
	 * gives "A [c1] (<b>true</b>)". A node of no listed kind keeps name "?" and an empty id,
	 * giving "? [] ".
	 */
	private void checkLabel()
	{
		String name = "?";
		String nodeId = "";
		String extra = " ";
		if(myTraceNode instanceof ImmutableCondition)
		{
			ImmutableCondition cond = (ImmutableCondition)myTraceNode;
			name = cond.getConditionName();
			nodeId = cond.getNodeId();
			if(isExecuted())
			{
				boolean sated = isConditionSatisfied();
				extra = " (<b>" + sated + "</b>)";
			}
		}
		else if(myTraceNode instanceof AbstractCondition)
		{
			AbstractCondition cond = (AbstractCondition)myTraceNode;
			name = cond.getConditionName();
			nodeId = cond.getNodeId();
			if(isExecuted())
			{
				boolean sated = isConditionSatisfied();
				extra = " (<b>" + sated + "</b>)";
			}
		}
		else if(myTraceNode instanceof ImmutableModifier)
		{
			ImmutableModifier mod = (ImmutableModifier)myTraceNode;
			name = mod.getName();
			nodeId = mod.getNodeId();
		}
		else if(myTraceNode instanceof AbstractModifier)
		{
			AbstractModifier mod = (AbstractModifier)myTraceNode;
			name = mod.getTypename();
			nodeId = mod.getNodeId();
		}
		else if(myTraceNode instanceof ImmutableStatement)
		{
			ImmutableStatement stat = (ImmutableStatement)myTraceNode;
			name = stat.getName();
			nodeId = stat.getNodeId();
		}
		else if(myTraceNode instanceof AbstractNodeStatement)
		{
			AbstractNodeStatement stat = (AbstractNodeStatement)myTraceNode;
			name = stat.getName();
			nodeId = stat.getNodeId();
		}
		else if(myTraceNode instanceof AbstractTariffStructure)
		{
			AbstractTariffStructure struct = (AbstractTariffStructure)myTraceNode;
			name = struct.toString();
			nodeId = struct.getNodeId();
		}
		else if(myTraceNode instanceof ImmutableTariffStructure)
		{
			ImmutableTariffStructure struct = (ImmutableTariffStructure)myTraceNode;
			name = struct.toString();
			nodeId = struct.getNodeId();
		}
		myLabel = HTMLUtil.escape(name);
		if(!nodeId.equals(name))
			myLabel += " [" + HTMLUtil.escape(nodeId) + "]";
		myLabel += extra;
	}

	private void checkType()
	{
		// DefsStatement is tested first, so it gets DEFINITION even if it is also one of the
		// statement types; anything matching no branch is treated as a tariff structure.
		if(myTraceNode instanceof DefsStatement)
			myType = TraceNodeType.DEFINITION;
		else if(myTraceNode instanceof ImmutableCondition || myTraceNode instanceof AbstractCondition)
			myType = TraceNodeType.CONDITION;
		else if(myTraceNode instanceof ImmutableModifier || myTraceNode instanceof AbstractModifier)
			myType = TraceNodeType.MODIFIER;
		else if(myTraceNode instanceof ImmutableStatement || myTraceNode instanceof AbstractNodeStatement)
			myType = TraceNodeType.STATEMENT;
		else
			myType = TraceNodeType.TARIFFSTRUCTURE;
	}

	/**
	 * The map is keyed by identity, so only trace points of this exact node object are considered.
	 * Suppressed points are dropped, and so are points whose recorded node path differs from the
	 * current UI path. As a result, a node reached along several DAG paths shows only the
	 * executions along its own path.
	 */
	private void buildOwnedTracePointsList(Stack<Object> uiStack, Map<Object, List<TracePoint>> map)
	{
		myTracePoints = new ArrayList<TracePoint>();
		List<TracePoint> tpList = map.get(myTraceNode);
		if(tpList != null)
			for(TracePoint p : tpList)
				if(!TraceInfoHelper.traceGenerationIsSuppressed(p))
					if(isStackEqual(uiStack, (Stack)p.getInfo(NODE_PATH))) myTracePoints.add(p);
	}

	// Tariff structures on the UI path are not compared by identity
	private boolean isStackEqual(Stack<Object> uiStack, Stack<Object> executionStack)
	{
		boolean retVal = false;
		// An empty UI stack or stacks of different sizes never match. Otherwise each position is
		// compared by reference, except positions where the UI stack holds a tariff structure,
		// which are accepted as they are.
		if(uiStack.size() > 0 && uiStack.size() == executionStack.size())
		{
			retVal = true;
			for(int i = 0; retVal && i < uiStack.size(); i++)
				if(!(uiStack.get(i) instanceof TariffStructure)) retVal = (uiStack.get(i) == executionStack.get(i));
		}
		return retVal;
	}

	private static Map<Object, List<TracePoint>> convertTracePointListToMap(List<TracePoint> tracePoints)
	{
		// Identity keys keep separate lists for distinct node objects even when they are equal by
		// equals().
		Map<Object, List<TracePoint>> map = new IdentityHashMap<Object, List<TracePoint>>();
		for(TracePoint tp : tracePoints)
		{
			Object tracedElement = TraceInfoHelper.getTracedElement(tp);
			List<TracePoint> list = map.get(tracedElement);
			if(list == null)
			{
				list = new ArrayList<TracePoint>();
				map.put(tracedElement, list);
			}
			list.add(tp);
		}
		return map;
	}

	private void checkException()
	{
		// Stops at the first trace point that carries a throwable. If no trace point has one, the
		// field ends as null; if the list is empty, the field is left untouched.
		for(TracePoint p : myTracePoints)
			if((myException = TraceInfoHelper.getThrowable(p)) != null) break;
	}

	/**
	 * The index must be below getNumberOfTracePoints(). For condition points carrying a test
	 * result, a bold "(true)" or "(false)" prefix is added to the dense trace text.
	 */
	public String getTraceString(int index)
	{
		TracePoint tp = myTracePoints.get(index);
		StringBuilder trace = new StringBuilder(TraceInfoHelper.createDenseTraceStringForTracePoint(tp));
		Boolean testResult = (Boolean)tp.getInfo(TraceNodeInterface.TEST_RESULT);
		if(testResult != null)
		{
			String testString = testResult.booleanValue() ? "<b>(true)</b> " : "<b>(false)</b> ";
			trace.insert(0, testString);
		}
		return trace.toString();
	}

	public String getFullTrace(DataSet pre, DataSet post)
	{
		// The full trace comes from the shared trace data of the whole run, not from this node's
		// own trace points.
		return myTraceData.getTraceAsString(pre, post);
	}

	public int getNumberOfTracePoints()
	{
		return myTracePoints.size();
	}

	public String getTooltip()
	{
		return "<html><body>" + myLabel + ", number of executions: " + getNumberOfTracePoints() + "</html></body>";
	}

	public static ExecutorBasedTraceTreeBuilder createBuilder(GuiTraceTreeExecutor.GuiTraceData traceData,
			SwingWorker<SimulationExecutionEvent, String> executor, boolean ignoreChildrenToNotExecutedNodes)
	{
		return new ExecutorBasedTraceTreeBuilder(traceData, executor, ignoreChildrenToNotExecutedNodes);
	}

	/**
	 * Holds the grouped trace point map, built once per builder, together with an optional worker
	 * that is polled for cancellation.
	 */
	public static final class ExecutorBasedTraceTreeBuilder
	{
		private final GuiTraceTreeExecutor.GuiTraceData myTraceData;
		private final SwingWorker<SimulationExecutionEvent, String> myWorker;
		private final Map<Object, List<TracePoint>> myTpMap;
		private final boolean myIgnoreChildrenToNotExecutedNodes;

		private ExecutorBasedTraceTreeBuilder(GuiTraceTreeExecutor.GuiTraceData traceData,
				SwingWorker<SimulationExecutionEvent, String> worker, boolean ignoreChildrenToNotExecutedNodes)
		{
			myTraceData = traceData;
			myWorker = worker;
			myIgnoreChildrenToNotExecutedNodes = ignoreChildrenToNotExecutedNodes;
			myTpMap = convertTracePointListToMap(myTraceData.getTracePoints());
		}

		public ExecutorBasedTraceTreeNode buildTraceTreeForNode(AbstractDAGNode rootNodeToWrap)
		{
			Stack<Object> stack = new Stack<Object>();
			// The root starts from an empty stack and is always marked executed.
			ExecutorBasedTraceTreeNode traceTreeRoot = new ExecutorBasedTraceTreeNode(rootNodeToWrap, myTraceData,
					stack, myTpMap, true);
			return buildTreeBranchFromNode(traceTreeRoot, stack);
		}

		/**
		 * Returns the node itself, or null once cancellation is seen. A null result from any child
		 * stops its remaining siblings and passes up to the root. Each child gets a clone of the
		 * parent's stack, so pushes made by one sibling are not seen by the next.
		 */
		@SuppressWarnings("unchecked")
		private ExecutorBasedTraceTreeNode buildTreeBranchFromNode(ExecutorBasedTraceTreeNode parentTraceNode,
				Stack<Object> stack)
		{
			boolean continueTrace = true;
			if(childrenShouldBeChecked(parentTraceNode))
			{
				// If execution jumped from this node into another tariff structure, that structure
				// becomes its only child and is marked executed. The node's own DAG children are
				// then not visited.
				TariffStructure rootChild = myTraceData.getExecutedTreeJumps().get(parentTraceNode.myTraceNode);
				if(rootChild != null)
				{
					Stack<Object> currentStack = (Stack<Object>)stack.clone();
					ExecutorBasedTraceTreeNode wrappedChild = new ExecutorBasedTraceTreeNode(
							(AbstractDAGNode)rootChild, myTraceData, currentStack, myTpMap, true);
					parentTraceNode.add(wrappedChild);
					continueTrace = buildTreeBranchFromNode(wrappedChild, currentStack) != null;
				}
				else
				{
					for(int i = 0; i < parentTraceNode.myTraceNode.getChildCount() && continueTrace; i++)
					{
						AbstractDAGNode currentChildToWrap = (AbstractDAGNode)parentTraceNode.myTraceNode
								.getChildAt(i);
						Stack<Object> currentStack = (Stack<Object>)stack.clone();
						ExecutorBasedTraceTreeNode wrappedChild = new ExecutorBasedTraceTreeNode(
								getFirstValidNode(currentChildToWrap), myTraceData, currentStack, myTpMap, false);
						parentTraceNode.add(wrappedChild);
						continueTrace = buildTreeBranchFromNode(wrappedChild, currentStack) != null;
					}
				}
			}
			// Cancellation is polled only at nodes that end up with no children; with no worker,
			// the walk always continues.
			if(continueTrace && parentTraceNode.getChildCount() == 0) continueTrace = myWorker == null ? true
					: !myWorker.isCancelled();
			return continueTrace ? parentTraceNode : null;
		}

		private boolean childrenShouldBeChecked(ExecutorBasedTraceTreeNode parentTraceNode)
		{
			// When the flag is set, nodes that were not executed get no children at all.
			if(myIgnoreChildrenToNotExecutedNodes)
			{
				return parentTraceNode.isExecuted();
			}
			else
			{
				return true;
			}
		}
	}
}
