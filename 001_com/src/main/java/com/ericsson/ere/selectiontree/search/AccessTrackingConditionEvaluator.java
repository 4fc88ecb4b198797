package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.search.dataset.AccessTrackingDataSet;
import com.ericsson.ere.selectiontree.search.dataset.DataSetAccessLog;
import com.ericsson.ere.selectiontree.search.dataset.DataSetHelper;
import com.ericsson.ere.selectiontree.search.dataset.DataSetParameter;
import com.ericsson.ere.selectiontree.search.dataset.DataSetParameters;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.Service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Observes the {@link DataSet} instance (usually wrapped in a {@link AccessTrackingDataSet}) around the execution of the
 * condition node's test method, detects the data set parameters that are used in the test execution.
 */
public class AccessTrackingConditionEvaluator extends BasicConditionEvaluator {
	// Acceptable distance between the two naming parts in the condition's trace,
	// such as: "this.PS.Child TDR Call"
	private static final int         MAX_WORD_DISTANCE = 2;
	
	/**
	 * Per-instance keys store the original calendars in the data set state while the tracking ones
	 * are installed; they do not collide with the string keys used for cached results.
	 */
	private final Object CT_KEY = new Object();
	private final Object ST_KEY = new Object();

	/** Caches the stored (true or false), in the case of captured parameters. **/
	abstract static class ConditionResult {
		final boolean result;

		ConditionResult(boolean result) {
			this.result = result;
		}

		/**
		 * Conditions that read no parameters count as true, so they never filter anything out.
		 */
		boolean resultOrTrueIfEmpty() {
			return didAccessParameters()? result : true;
		}

		abstract void collectAccessedParametersConditionally(Set<DataSetParameter> parameters, boolean whenResultIs);
		abstract boolean didAccessParameters(); 
	}
	
	static class SingleConditionResult extends ConditionResult {
		final Collection<DataSetParameter> accessedParameters;
		
		SingleConditionResult(boolean result, Collection<DataSetParameter> params) {
			super(result);
			if (params == null) {
				this.accessedParameters = Collections.emptyList();
			} else {
				this.accessedParameters = params;
			}
		}

		@Override
		void collectAccessedParametersConditionally(Set<DataSetParameter> parameters, boolean whenResultIs) {
			if (this.result == whenResultIs) {
				parameters.addAll(this.accessedParameters);
			}
		}

		@Override
		boolean didAccessParameters() {
			return !this.accessedParameters.isEmpty();
		}
	}
	
	/**
	 * Result of a compound condition and of the children that accessed parameters.
	 */
	static class CompoundConditionResult extends ConditionResult {
		final List <ConditionResult> childResults;

		CompoundConditionResult(boolean result, List <ConditionResult> childResults) {
			super(result);
			this.childResults = childResults;
		}
		
		/**
		 * A single child whose result differs from the parent's means the parent inverts it, such
		 * as a NOT.
		 */
		private boolean isNegating() {
			return this.childResults.size() == 1 && this.childResults.get(0).result != this.result;
		}

		@Override
		void collectAccessedParametersConditionally(Set<DataSetParameter> parameters, boolean whenResultIs) {
			// Under negation the child's parameters are wanted when the child had the opposite
			// result.
			boolean childWhenResultIs = isNegating()? !whenResultIs : whenResultIs;
			for( ConditionResult childResult : this.childResults ) {
				childResult.collectAccessedParametersConditionally(parameters, childWhenResultIs);
			}
		}

		@Override
		boolean didAccessParameters() {
			boolean didAccess = false;
			for( ConditionResult childResult : this.childResults ) {
				if (childResult.didAccessParameters()) {
					didAccess = true;
					break;
				}
			}
			return didAccess;
		}
	}

	/**
	 * A cached result is reused for the same data set; otherwise the children are evaluated and
	 * the reduced condition is re-tested.
	 */
	@Override
	protected boolean evaluateCompoundCondition(Conditionality condition, DataSet dataset) {

		ConditionResult cachedResult = getConditionResult(dataset, condition);
		if (cachedResult != null) {
			return cachedResult.resultOrTrueIfEmpty();
		}
		
		return evaluateCompound( (TariffStructureNode)condition, dataset);

	}
	
	/**
	 * Children must be tested first so each has a cached result to inspect below.
	 */
	private boolean evaluateCompound( TariffStructureNode condition, DataSet dataset) {
		// Test all children in silence, caching their argument accesses
		evaluateChildrenSilently(condition, dataset);
		
		// Inspect the cached results and see which of the children accessed any argument at all. 
		List <ConditionResult> childResults = new ArrayList<ConditionResult>();
		List <TariffStructureNode> childrenToConsider = new ArrayList<TariffStructureNode>();
		for( int i=0; i<condition.getChildCount(); i++ ) {
			TariffStructureNode child = (TariffStructureNode)condition.getChildAt(i);
			ConditionResult cr = getConditionResult(dataset, child);
			assert cr != null : "Expected the child to have a cached evaluation result.";
			if (cr.didAccessParameters()) {
				childrenToConsider.add(child);
				childResults.add(cr);
			}
		}
		
		// Now execute the test with exactly the children that did access arguments, if any.
		// Other children are assumed to be constant.
		boolean result;
		// With no parameter-reading children the compound is treated as constant true, matching
		// resultOrTrueIfEmpty.
		if (childrenToConsider.size() > 0) {
			result = evaluateCompoundConditionWithChildren(condition, dataset, childrenToConsider);
		} else {
			// if no children accessed any arguments, it is safe to assume that it will always evaluate to TRUE.
			result = true;
		}
		// Drops the children's cached entries, also those the test above made, so later
		// evaluations test them afresh.
		for( int i=0; i<condition.getChildCount(); i++ ) {
			removeConditionResult(dataset, condition.getChildAt(i));
		}

		// cache the result so that it can be taken into account
		cacheResult(dataset, condition, new CompoundConditionResult( result, childResults ));
		return result;
	}
	
	private boolean evaluateCompoundConditionWithChildren(TariffStructureNode condition, 
	                                                      DataSet dataset, 
	                                                      List <TariffStructureNode> children) 
	{
		// Re-execute the condition, taking into account only those children that accessed args.
		// Create a condition copy with the list of children being replaced.
		TariffStructureNode[] achildren = null;
		TariffStructureNode cond = condition;
		// A copy is built only when some children are dropped; with all children kept the original
		// node is tested directly.
		if (children.size() < condition.getChildCount()) {
			achildren = children.toArray( new TariffStructureNode[children.size()] );
			cond = createCopy(dataset.getService(), condition, achildren, dataset);
		} 
		// Test the (possibly reduced) condition.
		boolean result = super.evaluateCompoundCondition((Conditionality)cond, dataset);

		// Change the parent of our children back to "condition", in case a reference to
		// the children still exists.
		if (achildren != null) {
			// Building the copy reparents the children, so the original parent is restored
			// afterwards.
			for (int i=0; i<achildren.length; i++) {
				achildren[i].setParent(condition);
			}
		}
		return result;
	}

	private TariffStructureNode createCopy( Service service, 
	                                        TariffStructureNode condition, 
	                                        TariffStructureNode[] children,
	                                        DataSet data) 
	{
		BranchTreeElementFactory factory = 
			new BranchTreeElementFactory(
				service.getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(data)),
				null
			);

		// Any failure in building the copy is rethrown unchecked with the cause attached.
		try {
			return
				factory.createCondition(
					SelectionTreeUtil.getElementConfiguration(condition),
					children
				);
		} catch (Exception ex) {
			throw new IllegalArgumentException("Failed to create a condition copy.", ex);
		}
	}

	private void evaluateChildrenSilently( DAGNode parentCondition, DataSet dataset )
	{
		int cc = parentCondition.getChildCount();
		for (int i=0; i<cc; i++) {
			DAGNode child = parentCondition.getChildAt(i);
			((Conditionality)child).test(dataset);
		}
	}
	
	@Override
	protected boolean evaluateCondition(Conditionality condition, DataSet dataset) {
		// Access detection relies on the tracking wrapper's access log, so other data sets are
		// rejected.
		if (!(dataset instanceof AccessTrackingDataSet)) {
			throw new IllegalArgumentException("The data set must be of AccessTrackingDataSet type.");
		}
		
		ConditionResult cachedResult = getConditionResult(dataset, condition);
		if (cachedResult != null) {
			return cachedResult.resultOrTrueIfEmpty();
		}
		
		// Clears the access log and installs tracking calendars so only this test's reads are
		// recorded. The finally block always puts the original times back.
		prepareDataSet(dataset);
		try {
			boolean testResult;
			try {
				testResult = super.evaluateCondition(condition, dataset);
			} catch( ClassCastException cce ) {
				// Try to fall back to the wrapped data set: it sometimes happens that a condition will attempt
				// to cast a data set to a specific flavour.
				testResult = super.evaluateCondition(condition, ((AccessTrackingDataSet)dataset).getDataSet() );
			} catch( NullPointerException npe ) {
				// Hmm. This should not happen (must be a bug in the branch tree condition).
				testResult = false;
			} catch (TreeExecutionException te) {
				testResult = false;
			}
			// Failed tests still record the parameters they read, with result false.
			List<DataSetParameter> accessedParameters = detectAccessedParameters(dataset, condition, testResult);
			ConditionResult cr = new SingleConditionResult(testResult, accessedParameters);
			cacheResult(dataset, condition, cr);
			return cr.resultOrTrueIfEmpty();
		} finally {
			restoreDataSetTimes(dataset);
		}
	}

	private static void cacheResult( DataSet ds, Object condition, ConditionResult result ) {
		ds.putState(keyFor(condition), result);
	}

	/**
	 * Link nodes share the cached result of their single target child.
	 */
	private static ConditionResult getConditionResult( DataSet ds, Object condition ) {
		TariffStructureNode tn = (TariffStructureNode)condition;
		if (tn.isLink()) {
			return getConditionResult( ds, tn.getChildAt(0) );
		}
		return (ConditionResult) ds.getState(keyFor(condition));
	}

	private static void removeConditionResult( DataSet ds, Object condition ) {
		TariffStructureNode tn = (TariffStructureNode)condition;
		if (tn.isLink()) {
			removeConditionResult( ds, tn.getChildAt(0) );
		}
		ds.removeState(keyFor(condition));
	}

	/**
	 * Retrieves and collects the data set parameters that were accessed during the last test of the
	 * given condition (if any) for the same data set instance.
	 */
	public Collection<DataSetParameter> collectAccessedParametersForCondition(Object condition, DataSet ds) {
		
		Collection<DataSetParameter> result = Collections.emptyList();
		ConditionResult  cr = getConditionResult(ds, condition);
		if (cr != null) {
			Set<DataSetParameter> set = new HashSet<DataSetParameter>();
			// Collects the parameters that contributed to the stored result, then drops the cache
			// entry so the next call starts afresh.
			cr.collectAccessedParametersConditionally(set, cr.result);
			result = set;
			removeConditionResult(ds, condition);
		}
		return result;
	}
	
	private static Object keyFor(Object condition) {
		// Keys use object identity, so equal but distinct conditions get separate entries;
		// identity hash codes are not guaranteed unique.
		return "conditionresult" + System.identityHashCode(condition);
	}

	/**
	 * Inspects the access log of the data set and maps the log items to the data set parameter objects.
	 * @return list of parameters, accessed during the last test of the condition.
	 */
	private List<DataSetParameter> detectAccessedParameters(DataSet ds, Conditionality condition, boolean testResult) {
		List<DataSetParameter> found = new ArrayList<DataSetParameter>();
		DataSetAccessLog log = ((AccessTrackingDataSet)ds).getAccessLog();
		DataSetParameters params = DataSetParameters.parametersOf(ds);
		boolean timeParameterMarkedAsUsed = false;
		for( DataSetAccessLog.ParameterAccess access : log ) {
			
			// One failed lookup makes the whole log unusable, so an empty list is returned.
			if (access.getAccessException() != null) {
				// If an exception occurred looking up a parameter, we cannot determine which parameters the
				// expression accessed, because the order of accesses is not defined.
				found.clear();
				return found;
			}
			
			DataSetParameter param = getParameterBasedOnIDAndKey(params, access.getID(), access.getKey());
			if (param != null) {
				// Marks time so the calendar check below does not add it a second time.
				if (access.getID() == AccessTrackingDataSet.PARAM_TIME) {
					timeParameterMarkedAsUsed = true;
				}
				found.add(param);
			}
		}
		
		// check if time has been accessed
		if (timeWasChecked(ds) && !timeParameterMarkedAsUsed) {
			DataSetParameter param = params.get(AccessTrackingDataSet.PARAM_TIME);
			if (param != null) {
				found.add(param);
			}
		}
		
		// In case the condition operates outside the data set (other structure nodes, global data),
		// use the condition's trace to find which parameters are accessed.
		if (found.isEmpty() && !isStandardERECondition(condition)) {
			TracePoint tp = new TracePoint(ds, ds);
			tp.addInfo(TraceNodeInterface.TEST_RESULT, testResult);
			String trace = condition.describeTrace(tp);
			if (trace != null) {
				found.addAll(detectAccessedParametersInTrace(ds, trace));
			}
		}
		return found;
	}

	private boolean isStandardERECondition( Conditionality condition ) {
		TariffStructureNode tn = (TariffStructureNode)condition;
		// Wrapped elements are judged by their inner element's class.
		if (condition instanceof BranchTreeElement) {
			tn = ((BranchTreeElement)condition).getElement();
		}
		String className = tn.getClass().getName();
		return className.startsWith("com.ericsson.ere.selectiontree.conditions.");
	}

	private DataSetParameter getParameterBasedOnIDAndKey(DataSetParameters params, Object id, Key key) {
		
		Object identity = id;
		// String IDs are lowercased before lookup.
		if (identity instanceof String) {
			identity = ((String)identity).toLowerCase();
		}
		DataSetParameter param = params.get(identity);
		
		// when accessing indexed parameters and using keys declared in the parameter (provided by
		// the parameter name accessor method), all keys must be exact otherwise constructed keys 
		// may not be located if they does not have the same hash code as existing ones (the hash code
		// is shared among all copies of a key object) 
		if (key != null && param != null) {
			Key[] registeredKeys = param.getKeys();
			// A keyed access counts only when its key equals one the parameter registered.
			if (!contains(registeredKeys, key)) {
			    param = null;
			}
		}
		return param;
	}
	
	private boolean contains(Object[] array, Object obj) {
    	for(Object o : array) {
    		if (o.equals(obj)) {
    			return true;
    		}
    	}
    	return false;
    }
	
	private List<DataSetParameter> detectAccessedParametersInTrace(DataSet ds, String trace) {
		List<DataSetParameter> found = new ArrayList<DataSetParameter>();
		String[] traceWords = splitStringIntoWords(trace);
		Set<DataSetParameter> params = DataSetParameters.parametersOf(ds).getAll();

		for(DataSetParameter param : params) {
			// we must handle indexed parameters differently (we cannot simply
			// name and search them in traces)
			if (param.hasKeys()) {
				continue;
			}
			
			for(String name : param.getNames()) {
				String[] nameWords = splitStringIntoWords(name);
				int[] minmax = findMinMaxIndicesOf(traceWords, nameWords);
				// Every word of a name must appear, and the first and last found within two word
				// positions. Example: words at 3 and 5 match, at 3 and 6 do not.
				if (minmax[0] >= 0 && (minmax[1] - minmax[0]) <= MAX_WORD_DISTANCE) {
					found.add(param);
				}
			}
		}
		return found;
	}
	
	private String[] splitStringIntoWords(String str) {
		// Splits on whitespace and strips punctuation next to it, so "this.PS" stays one word.
		return str.toLowerCase().split("\\W*\\s+\\W*");
	}

	/** Finds minimum and maximum indices of needles in haystack. */
	private int[] findMinMaxIndicesOf(String[] haystack, String[] needles) {
		List<String> list = Arrays.asList(haystack);
		int min = Integer.MAX_VALUE;
		int max = -1;
		
		for( int i=0; i<needles.length; i++ ) {
			// A word that is missing gives -1, which becomes the minimum and makes the match fail.
			int idx = list.indexOf(needles[i]);
			if (idx < min) {
				min = idx;
			}
			if (idx > max) {
				max = idx;
			}
		}
		return new int[]{min,max};
	}
	
	private void prepareDataSet(DataSet ds) {
		prepareDataSetTimes(ds);
		((AccessTrackingDataSet)ds).getAccessLog().clear();
	}

	/**
	 * Replaces the current and the start time in the data set object with access-tracking calendar objects. This
	 * makes it possible to detect if the current and the start time where checked by the previously test()ed
	 * condition node.
	 */
	private void prepareDataSetTimes(DataSet ds) {
		// Only the time is copied into the tracking calendars; the originals are kept in state for
		// restoring.
		Calendar oldCT = ds.getCurrentTime();
		Calendar oldST = ds.getStartTime();
		
		AccessTrackingCalendar currentTime = new AccessTrackingCalendar(); 
		currentTime.setTimeInMillis(oldCT.getTimeInMillis());
		ds.setCurrentTime(currentTime);

		AccessTrackingCalendar startTime = new AccessTrackingCalendar(); 
		startTime.setTimeInMillis(oldST.getTimeInMillis());
		DataSetHelper.setStartTime(ds, startTime);

		ds.putState(CT_KEY, oldCT);
		ds.putState(ST_KEY, oldST);
	}

	private void restoreDataSetTimes(DataSet ds) {
		Calendar oldCT = (Calendar) ds.getState(CT_KEY);
		// Null checks let a restore run safely even if the preparation did not complete.
		if (oldCT != null) {
			ds.removeState(CT_KEY);
			ds.setCurrentTime(oldCT);
		}
		Calendar oldST = (Calendar) ds.getState(ST_KEY);
		if (oldST != null) {
			ds.removeState(ST_KEY);
			DataSetHelper.setStartTime(ds, oldST);
		}
	}


	private boolean timeWasChecked(DataSet ds) {
		return hasBeenAccessed(ds.getCurrentTime()) || hasBeenAccessed(ds.getStartTime());
	}

	/**
	 * Plain calendars were not installed by this class and count as not accessed.
	 */
	private boolean hasBeenAccessed(Calendar cal) {
		if (cal instanceof AccessTrackingCalendar) {
			return ((AccessTrackingCalendar) cal).getAccessCount() > 0;
		}
		return false;
	}
}
