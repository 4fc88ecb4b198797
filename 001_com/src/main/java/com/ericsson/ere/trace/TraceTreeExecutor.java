/*
 * Wraps another tree executor so that every tariff structure, executable node, condition and
 * performable it runs is recorded as a trace point. Each execute or testCondition call first
 * resolves links and leaf statements to the node that holds the real logic, then hands it to one
 * of five tracers. A tracer pushes a nested Level, reserves a slot in the trace point list, runs
 * the element through TraceHelper with the wrapped executor, and fills the slot with the result.
 * The level stack and the trace point list are shared by all calls, and TraceData reads that same
 * list to render the trace as text.
 */
package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.DefaultTreeExecutor;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.executor.TreeExecutorDelegate;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.conditions.DefaultConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;
import com.ericsson.ere.selectiontree.statements.LeafStatement;

import ericsson.ere.interfaces.TariffStructureNode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class TraceTreeExecutor extends TreeExecutorDelegate {
	
	/**
	 * The bottom level (depth 0) is pushed in the constructor and is never popped by a tracer, so
	 * peek in traceTreeElement always finds a parent level.
	 */
	private Stack<Level> myLevels = new Stack<Level>();
	/**
	 * The list which holds the runtime information of the trace tree.
	 * Each trace point in the list represent one trace node. 
	 */
	protected List<TracePoint> myTracePoints = new ArrayList<TracePoint>();
	
	private AbstractTreeElementTracer<TariffStructure> myTariffStructureTracer;
	private AbstractTreeElementTracer<ExecutableNode> myExecutableNodeTracer;
	private AbstractTreeElementTracer<Conditionality> myConditionalityTracer;
	private AbstractTreeElementTracer<ResultConditionality> myResultConditionalityTracer;
	private AbstractTreeElementTracer<Performable> myPerformableTracer;

	
	// C'tors

	public TraceTreeExecutor() {
		this(new DefaultTreeExecutor());
	}

	public TraceTreeExecutor(TreeExecutor delegee) {
		super(delegee);
		// Root level; the top-level element traced is numbered against it at depth 0.
		myLevels.push(new Level(null));
		myTariffStructureTracer = new TariffStructureTracer();
		myExecutableNodeTracer = new ExecutableNodeTracer();
		myConditionalityTracer = new ConditionalityTracer();
		myResultConditionalityTracer = new ResultConditionalityTracer();
		myPerformableTracer = new PerformableTracer();
	}

	
	// methods of interface TreeExecutor

	@Override
	public void execute(TariffStructure tariffStructure, DataSet dataSet) {

		myTariffStructureTracer.traceTreeElement(tariffStructure, dataSet);
	}
	
	@Override
	public void execute(ExecutableNode executableNode, DataSet dataSet) {

		// Unwrapping first makes the trace point describe the resolved node rather than the link
		// or leaf statement that points to it.
		TariffStructureNode actualExecutable = extractActualTarget((TariffStructureNode) executableNode);
		myExecutableNodeTracer.traceTreeElement((ExecutableNode) actualExecutable, dataSet);
	}
	
	@Override
	public boolean testCondition(Conditionality aCondition, DataSet dataSet) {

		Conditionality actualCondition = (Conditionality) extractActualTarget((TariffStructureNode) aCondition);
		TracePoint tp = myConditionalityTracer.traceTreeElement(actualCondition, dataSet);
		return TraceHelper.getConditionResult(tp);
	}
	
	@Override
	public ConditionTestResult testCondition(ResultConditionality aCondition, DataSet dataSet) {

		ConditionTestResult result = null;
		Conditionality actualCondition = (Conditionality) extractActualTarget((TariffStructureNode) aCondition);
		// Identity comparison: true only when unwrapping replaced the given node with another one.
		boolean isLink = aCondition != actualCondition;
		// A link that resolves to a plain Conditionality has no result object, so it is traced as
		// a boolean condition and the outcome is wrapped in a DefaultConditionTestResult; in every
		// other case the resolved node is traced as a ResultConditionality.
		if (isLink && ! (actualCondition instanceof ResultConditionality)) {
			TracePoint tp = myConditionalityTracer.traceTreeElement(actualCondition, dataSet);
			result = new DefaultConditionTestResult(TraceHelper.getConditionResult(tp));
		}
		else {
			TracePoint tp = myResultConditionalityTracer.traceTreeElement((ResultConditionality) actualCondition, dataSet);
			result = TraceHelper.getConditionResultObject(tp);
		}
		return result;
	}
	
	@Override
	public void execute(Performable aPerformable, DataSet aDataSet) {

		Performable actualPerformable = (Performable) extractActualTarget((TariffStructureNode) aPerformable);
		executeModifier(actualPerformable, aDataSet);
	}

	
	// private helper methods
	
	private void executeModifier(Performable aPerformable, DataSet dataSet) {

		myPerformableTracer.traceTreeElement(aPerformable, dataSet);
	}

	private void addLevelInfo(TracePoint aTracePoint, int level, int index) {

		aTracePoint.addInfo(TraceInfoHelper.LEVEL, level);
		aTracePoint.addInfo(TraceInfoHelper.INDEX, index);
	}
	
	
	// package visible helper methods 
	
	/**
	 * Extracts the (possibly only link) holding the real information.
	 * 
	 * @param aNode The node to check
	 */
	TariffStructureNode extractActualTarget(TariffStructureNode aNode) {

		TariffStructureNode currentNode = aNode;
		// Each link or LeafStatement is replaced by its first child until a node that is neither
		// is reached; e.g. link, then leaf, then condition returns the condition after two steps.
		// Such nodes are expected to have at least one child.
		while (currentNode.isLink() || currentNode instanceof LeafStatement) {
			
			currentNode = (TariffStructureNode) currentNode.getChildAt(0);
		}
		return currentNode;
	}
	
	
	/**
	 * Appends a null placeholder and returns its position; e.g. with 3 points stored this returns
	 * 3 and the list grows to 4.
	 */
	private int allocateTracePointIndex() {

		int nextIndex = myTracePoints.size();
		myTracePoints.add(null);
		return nextIndex;
	}
	

	// subclass responsibility
	
	protected void setTracePoint(TracePoint aTracePoint, int anIndex) {

		// Replaces the placeholder at the reserved index; subclasses can override this to capture
		// each point as it is completed.
		myTracePoints.set(anIndex, aTracePoint);		
	}


	/**
	 * Hook run after the element's level is popped but before any error recorded in the trace
	 * point is rethrown.
	 */
	void addAdditionalInfo(TracePoint tp) {
		// For possible overwrite
	}

	public TraceData getTraceData() {
		return new TraceData();
	}

	

	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// helper classes
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	private static class Level {
		
		/**
		 * Nesting depth of this level; 0 for the root.
		 */
		int myLevel;
		/**
		 * Both counters start at 1, so the first child of each kind gets sequence number 1.
		 */
		int myConditionCounter;
		int myChildCounter;

		Level(Level aCurrentLevel) {
			
			// Depth is one more than the parent's, or 0 when there is no parent.
			myLevel = aCurrentLevel != null ? aCurrentLevel.myLevel + 1 : 0;
			myConditionCounter = 1;
			myChildCounter = 1;
		}

		int getSequenceNumber(Object aChild) {

			// Conditions and other children are numbered separately
          int num;
          // Under one parent, a condition, a statement and a second condition get the numbers 1, 1
          // and 2.
          if ( aChild instanceof Conditionality) {
            num = myConditionCounter++;
          } else {
            num = myChildCounter++;
          }
			
			return num;
		}
	}

	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// inner classes
	//~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	
	public class TraceData {
		
		protected TraceData() {
			// For protected creation
		}

		public List<TracePoint> getTracePoints() {
			// Read-only view of the executor's own list, so points added by later executions also
			// appear through it.
			return Collections.unmodifiableList(myTracePoints);
		}

		public String getTraceAsString(DataSet preDataSet, DataSet postDataSet) {
			StringWriter buf = new StringWriter();
			PrintWriter writer = new PrintWriter(buf);
			preDataSet.printTraceHead(writer);			
			writer.println();
			for (TracePoint tp : myTracePoints) {
				// Suppressed points produce no line, but the points after them are still written.
				if (TraceInfoHelper.traceGenerationIsSuppressed(tp))
					continue;
				writer.println(TraceInfoHelper.createTraceStringForTracePoint(tp));				
			}
			writer.println();
			// The tail printer is given the pre-execution data set as well as the post-execution
			// one.
			postDataSet.printTraceTail(writer, preDataSet);
			writer.flush();
			return buf.toString();
		}
		
	}
	private abstract class AbstractTreeElementTracer<T extends Traceable> {

		private TracePoint traceTreeElement(T treeElement, DataSet dataSet) {
			
			Level current = myLevels.peek();					
			// The new level is pushed before the element runs, so nested executor calls made while
			// it runs are numbered against this level and sit one depth deeper.
			myLevels.push(new Level(current));
			// The slot is reserved before running the element, so its point precedes the points of
			// the nested elements it executes.
			int tpIndex = allocateTracePointIndex();
			// The sequence number comes from the parent level, where this element is one child
			// among its siblings.
			int childIndex = current.getSequenceNumber(treeElement);
			TracePoint tp = traceSpecificTreeElement(treeElement, dataSet, getTreeExecutorDelegee());
			addLevelInfo(tp, current.myLevel, childIndex);
			addTreeElementToTracePoint(treeElement, tp);
			setTracePoint(tp, tpIndex);
			myLevels.pop();
			
			addAdditionalInfo(tp);
			
			// An error captured in the trace point is rethrown only after the point has been
			// stored, so the trace still contains the failing element.
			Throwable throwable = TraceHelper.getThrowable(tp);
			TraceHelper.throwOnError(throwable);
			
			return tp;
		}

		/**
		 * Runs the element through the given executor and returns the trace point describing that
		 * run.
		 */
		protected abstract TracePoint traceSpecificTreeElement(T treeElement, DataSet dataSet, TreeExecutor executor);
		
		/**
		 * Records the element itself on the finished trace point.
		 */
		protected abstract void addTreeElementToTracePoint(T treeElement, TracePoint tp);
	}

	private class TariffStructureTracer extends AbstractTreeElementTracer<TariffStructure> {

		@Override
		protected TracePoint traceSpecificTreeElement(TariffStructure treeElement, DataSet dataSet, TreeExecutor executor) {
			
			return TraceHelper.traceTariffStructure(treeElement, dataSet, executor);
		}
		
		@Override
		protected void addTreeElementToTracePoint(TariffStructure treeElement, TracePoint tp) {
			TraceInfoHelper.addTariffStructureToTracePoint(treeElement, tp); 
		}
	}
	
	private class ExecutableNodeTracer extends AbstractTreeElementTracer<ExecutableNode> {

		@Override
		protected TracePoint traceSpecificTreeElement(ExecutableNode treeElement, DataSet dataSet, TreeExecutor executor) {
			
			return TraceHelper.traceStatement(treeElement, dataSet, false, executor);
		}

		@Override
		protected void addTreeElementToTracePoint(ExecutableNode treeElement, TracePoint tp) {
			TraceInfoHelper.addExecutableNodeToTracePoint(treeElement, tp); 
		}
	}

	private class ConditionalityTracer extends AbstractTreeElementTracer<Conditionality> {

		@Override
		protected TracePoint traceSpecificTreeElement(Conditionality treeElement, DataSet dataSet, TreeExecutor executor) {
			
			return TraceHelper.traceCondition(treeElement, dataSet, executor);
		}
		
		@Override
		protected void addTreeElementToTracePoint(Conditionality treeElement, TracePoint tp) {
			TraceInfoHelper.addConditionalityToTracePoint(treeElement, tp); 
		}
	}
	
	/**
	 * Differs from ConditionalityTracer only in the element type it accepts; both use the same
	 * TraceHelper and TraceInfoHelper calls.
	 */
	private class ResultConditionalityTracer extends AbstractTreeElementTracer<ResultConditionality> {

		@Override
		protected TracePoint traceSpecificTreeElement(ResultConditionality treeElement, DataSet dataSet, TreeExecutor executor) {
			
			return TraceHelper.traceCondition(treeElement, dataSet, executor);
		}

		@Override
		protected void addTreeElementToTracePoint(ResultConditionality treeElement, TracePoint tp) {
			TraceInfoHelper.addConditionalityToTracePoint(treeElement, tp); 
		}
	}
	
	private class PerformableTracer extends AbstractTreeElementTracer<Performable> {
		
		@Override
		protected TracePoint traceSpecificTreeElement(Performable treeElement, DataSet dataSet, TreeExecutor executor) {
			
			return TraceHelper.traceModifier(treeElement, dataSet, false, executor);
		}

		@Override
		protected void addTreeElementToTracePoint(Performable treeElement, TracePoint tp) {
			TraceInfoHelper.addPerformableToTracePoint(treeElement, tp); 
		}
	}
}
