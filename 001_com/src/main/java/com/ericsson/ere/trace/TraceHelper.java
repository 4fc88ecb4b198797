package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.STQStack;
import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.executor.DefaultTreeExecutor;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.conditions.DefaultConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;

import java.util.ArrayList;
import java.util.List;

class TraceHelper {

	/**
	 * Identity-only keys for TracePoint info and DataSet state; two keys never collide because
	 * each is a distinct Object, so lookups must use these exact constants.
	 */
	static final Object STQ_LIST = new Object();
	private static final Object KNOWN_EXCEPTION = new Object();
	private static final Object EXCEPTION_ORIGIN = new Object();
	public static final Object EXCEPTION_INFO = new Object();
	public static final Object TRACE_EXCEPTION_INFO = new Object();

	private static final Object SERVICE_PRE = new Object();
	private static final Object SERVICE_POST = new Object();

	private static final Object RATING_PLAN_PRE = new Object();
	private static final Object RATING_PLAN_POST = new Object();

	static final Object TRACED_ELEMENT = new Object();

	private static final TreeExecutor myDefaultTreeExecutor = new DefaultTreeExecutor();

	/**
	 * Creates a trace point for a tariff structure, using the default executor.
	 * 
	 * @param structure
	 * @param dataSet
	 * @return a new TracePoint object for the tariff structure
	 */
	static TracePoint traceTariffStructure(TariffStructure structure, DataSet dataSet) {
		return traceTariffStructure(structure, dataSet, myDefaultTreeExecutor);
	}

	/**
	 * Creates a trace point for a tariff structure.
	 * 
	 * @param structure
	 * @param dataSet
	 * @param executor
	 * @return a new TracePoint object for the tariff structure
	 */
	static TracePoint traceTariffStructure(TariffStructure structure, DataSet dataSet, TreeExecutor executor) {
		Throwable t = null;
		// Pre and post data sets are the same reference, so no data-set diff is made for tariff
		// structures.
		TracePoint tp = new TracePoint(dataSet, dataSet);
		addServicesToTracePoint(tp);
		addCurrentRatingPlanToTracePoint(tp);

		TraceableV2 structureV2 = (structure instanceof TraceableV2 ? (TraceableV2) structure : null);
		final boolean isTraceableV2 = (structureV2 != null);
		if (isTraceableV2) {
			setPreTracePointInfoAndPutAnyExceptionsInTracePoint(structureV2, tp);
		}

		try {
			executor.execute(structure, dataSet);
		} catch (TraceTreeException ex) {
			// TraceTreeException is unwrapped so the trace point records the underlying failure,
			// and origin marking compares that same inner instance across nesting levels.
			t = ex.getCause();
		} catch (Exception ex) {
			t = ex;
		} finally {
			// Recording runs in finally so the trace point is complete even when execution fails;
			// exceptions are captured, not rethrown here, and surface later through throwOnError.
			addThrowable(tp, t);
			markTracePointIfThrowableOrigin(tp, t, dataSet);
			// Post-info is set after the throwable is stored so the traceable can inspect it; any
			// exception it throws is kept under TRACE_EXCEPTION_INFO instead of escaping.
			setTracePointInfoAndPutAnyExceptionsInTracePoint(structure, tp);
			if (!isTraceableV2) {
				tp.setTraceString(TraceInfoHelper.getTariffStructureTraceDescription(structure, tp));
			}
		}

		return tp;

	}

	/**
	 * Creates a trace point for an executable node (statement), using the default
	 * executor. Will clone the data set only if necessary.
	 * 
	 * @param statement
	 * @param dataSet
	 * @param forceClone
	 * @return a new TracePoint object for the statement
	 */
	static TracePoint traceStatement(ExecutableNode statement, DataSet dataSet, boolean forceClone) {

		return traceStatement(statement, dataSet, forceClone, myDefaultTreeExecutor);
	}

	/**
	 * Creates a trace point for an executable node (statement). Will clone the data
	 * set only if necessary.
	 * 
	 * @param statement
	 * @param dataSet
	 * @param forceClone
	 * @param executor
	 * @return a new TracePoint object for the statement
	 */
	static TracePoint traceStatement(ExecutableNode statement, DataSet dataSet, boolean forceClone,
			TreeExecutor executor) {
		final boolean isTraceableV2 = (statement instanceof TraceableV2);
		// The pre data set is a clone unless the node is TraceableV2 and no clone is forced;
		// without a clone, pre and post share one object and the diff shows no change.
		DataSet pre = maybeCloneDataSet(dataSet, isTraceableV2, forceClone);
		Throwable t = null;
		final TracePoint tp = new TracePoint(pre, dataSet);
		addServicesToTracePoint(tp);
		addCurrentRatingPlanToTracePoint(tp);

		TraceableV2 statementV2 = (statement instanceof TraceableV2 ? (TraceableV2) statement : null);

		if (isTraceableV2) {
			setPreTracePointInfoAndPutAnyExceptionsInTracePoint(statementV2, tp);
		}

		try {
			executor.execute(statement, dataSet);
		} catch (TraceTreeException ex) {
			t = ex.getCause();
		} catch (Exception ex) {
			t = ex;
		} finally {
			addThrowable(tp, t);
			markTracePointIfThrowableOrigin(tp, t, dataSet);
			setTracePointInfoAndPutAnyExceptionsInTracePoint(statement, tp);
			// The diff is taken after execution and after info is set, so it compares the pre
			// snapshot with the final state of dataSet.
			tp.makeTraceDataSetDiff();

			if (!isTraceableV2) {
				tp.setTraceString(TraceInfoHelper.getStatementTraceDescription(statement, tp));

			}
		}

		return tp;
	}

	/**
	 * Creates a trace point for a conditional (selection tree qualifier used for
	 * conditions) /v1/, using the default executor. Only the boolean test result
	 * is stored in the trace point.
	 * 
	 * @param condition
	 * @param dataSet
	 * @return a new TracePoint object for the conditional
	 */
	static TracePoint traceCondition(Conditionality condition, DataSet dataSet) {
		return traceCondition(condition, dataSet, myDefaultTreeExecutor);
	}

	/**
	 * Creates a trace point for a conditional (selection tree qualifier used for
	 * conditions) /v1/. Only the boolean test result is stored in the trace point.
	 * 
	 * @param condition
	 * @param dataSet
	 * @param executor
	 * @return a new TracePoint object for the conditional
	 */
	static TracePoint traceCondition(Conditionality condition, DataSet dataSet, TreeExecutor executor) {
		return traceConditionWithOptionalResultObject(condition, dataSet, executor, false);
	}

	/**
	 * Creates a trace point for a conditional (selection tree qualifier used for
	 * conditions) /v2/. Both the boolean test result and the condition test result
	 * object are stored in the trace point.
	 * 
	 * @param condition
	 * @param dataSet
	 * @param executor
	 * @return a new TracePoint object for the conditional
	 */
	static TracePoint traceCondition(ResultConditionality condition, DataSet dataSet, TreeExecutor executor) {
		return traceConditionWithOptionalResultObject(condition, dataSet, executor, true);
	}

	private static TracePoint traceConditionWithOptionalResultObject(Conditionality condition, DataSet dataSet,
			TreeExecutor executor, boolean useResultObject) {
		// Starts as false so that a failed test still records a false result in finally.
		ConditionTestResult result = new DefaultConditionTestResult(false);

		TraceableV2 conditionV2 = (condition instanceof TraceableV2 ? (TraceableV2) condition : null);
		final boolean isTraceableV2 = (conditionV2 != null);
		Throwable t = null;
		final TracePoint tp = new TracePoint(dataSet, dataSet);
		addServicesToTracePoint(tp);
		addCurrentRatingPlanToTracePoint(tp);

		if (isTraceableV2) {
			setPreTracePointInfoAndPutAnyExceptionsInTracePoint(conditionV2, tp);
		}

		try {
			if (useResultObject) {
				// The cast holds because useResultObject is true only from the
				// ResultConditionality overload.
				result = executor.testCondition((ResultConditionality) condition, dataSet);
			} else {
				result = new DefaultConditionTestResult(executor.testCondition(condition, dataSet));
			}
		} catch (TraceTreeException ex) {
			t = ex.getCause();
		} catch (Exception ex) {
			t = ex;
		} finally {
			// With v1 only the boolean is stored, so getConditionResultObject returns null for
			// such trace points.
			if (useResultObject) {
				addConditionResult(tp, result);
			} else {
				addConditionResult(tp, result.getTestResult());
			}
			addThrowable(tp, t);
			markTracePointIfThrowableOrigin(tp, t, dataSet);
			setTracePointInfoAndPutAnyExceptionsInTracePoint(condition, tp);

			if (!isTraceableV2) {
				tp.setTraceString(TraceInfoHelper.getConditionTraceDescription(condition, tp));
			}
		}

		return tp;

	}

	/**
	 * Creates a trace point for a modifier (selection tree modifier used in the
	 * modify-list), using the default executor.
	 * 
	 * @param modifier
	 * @param dataSet
	 * @param forceClone
	 * @return a new TracePoint object for the modifier
	 */
	static TracePoint traceModifier(Performable modifier, DataSet dataSet, boolean forceClone) {
		return traceModifier(modifier, dataSet, forceClone, myDefaultTreeExecutor);
	}

	/**
	 * Creates a trace point for a modifier (selection tree modifier used in the
	 * modify-list).
	 * 
	 * @param modifier
	 * @param dataSet
	 * @param forceClone
	 * @param executor
	 * @return a new TracePoint object for the modifier
	 */
	static TracePoint traceModifier(Performable modifier, DataSet dataSet, boolean forceClone, TreeExecutor executor) {

		TraceableV2 modifierV2 = (modifier instanceof TraceableV2 ? (TraceableV2) modifier : null);
		final boolean isTraceableV2 = (modifierV2 != null);
		DataSet pre = maybeCloneDataSet(dataSet, isTraceableV2, forceClone);

		// Unlike the other trace methods, modifiers use createNewTracePoint so a copy of the STQ
		// qualifier list is attached.
		final TracePoint tp = createNewTracePoint(pre, dataSet);
		addServicesToTracePoint(tp);
		addCurrentRatingPlanToTracePoint(tp);

		Throwable t = null;

		if (isTraceableV2) {
			setPreTracePointInfoAndPutAnyExceptionsInTracePoint(modifierV2, tp);
		}

		try {
			executor.execute(modifier, dataSet);
		} catch (TraceTreeException ex) {
			t = ex.getCause();
		} catch (Exception ex) {
			t = ex;
		} finally {
			addThrowable(tp, t);
			markTracePointIfThrowableOrigin(tp, t, dataSet);
			setTracePointInfoAndPutAnyExceptionsInTracePoint(modifier, tp);
			tp.makeTraceDataSetDiff();

			if (!isTraceableV2) {
				tp.setTraceString(TraceInfoHelper.getModifierTraceDescription(modifier, tp));
			}

			// Stores the same throwable under EXCEPTION_INFO a second time, with the same value as
			// the first store.
			addThrowable(tp, t);
		}

		return tp;
	}

	/**
	 * In order to emphasize where a throwable originally comes from, if this is an
	 * "unknown" throwable, the associated trace must be marked as the originator.
	 * If the throwable is null, this utility method will do nothing.
	 * 
	 * @param tp
	 * @param throwable
	 * @param dataSet
	 */
	private static void markTracePointIfThrowableOrigin(TracePoint tp, Throwable throwable, DataSet dataSet) {
		if (throwable != null && isUnknownThrowable(throwable, dataSet)) {
			markThrowableAsKnown(throwable, dataSet);
			markTracePointAsThrowableOrigin(tp, throwable);
		}
	}

	/**
	 * In order to handle abnormal exceptions, this utility method will make sure no
	 * (trace) exception is thrown.
	 * 
	 * @param traceable
	 * @param tp
	 */
	private static void setPreTracePointInfoAndPutAnyExceptionsInTracePoint(TraceableV2 traceable, TracePoint tp) {
		try {
			traceable.setPreTracePointInfo(tp);
		} catch (Exception e) {
			tp.addInfo(TRACE_EXCEPTION_INFO, e);
		}
	}

	/**
	 * In order to handle abnormal exceptions, this utility method will make sure no
	 * (trace) exception is thrown.
	 * 
	 * @param traceable
	 * @param tp
	 */
	private static void setTracePointInfoAndPutAnyExceptionsInTracePoint(Traceable traceable, TracePoint tp) {
		try {
			traceable.setTracePointInfo(tp);
		} catch (Exception e) {
			tp.addInfo(TRACE_EXCEPTION_INFO, e);
		}
	}

	/**
	 * If there is a throwable present (!= null) it will be added to the trace-point
	 * object.
	 * 
	 * @param tp
	 * @param throwable
	 */
	private static void addThrowable(TracePoint tp, Throwable throwable) {
		if (throwable != null) {
			tp.addInfo(EXCEPTION_INFO, throwable);
		}
	}

	/**
	 * If there is a throwable present in the trace-point, that throwable is
	 * returned. If not returns null.
	 * 
	 * @param tp
	 * @return trace-point throwable or null
	 */
	static Throwable getThrowable(TracePoint tp) {
		Throwable t = null;

		Object o = tp.getInfo(EXCEPTION_INFO);
		if (o != null) {
			t = (Throwable) o;
		}

		return t;
	}

	/**
	 * Marks the trace as the specific throwable emitter.
	 * 
	 * @param tp
	 * @param throwable
	 */
	private static void markTracePointAsThrowableOrigin(TracePoint tp, Throwable throwable) {
		tp.addInfo(EXCEPTION_ORIGIN, throwable);
	}

	/**
	 * Checks whether the trace-point has been marked as the emitter of the given
	 * throwable.
	 * 
	 * @param tp
	 * @param throwable
	 * @return true = this trace-point is the emitter of the throwable
	 */
	static boolean tracePointIsOriginForThrowable(TracePoint tp, Throwable throwable) {
		// Reference comparison; passing null returns true for any trace point that was never
		// marked as an origin.
		return tp.getInfo(EXCEPTION_ORIGIN) == throwable;
	}

	/**
	 * If a throwable / exception is already "known" by a data set it will be said
	 * that the throwable is "known". This method checks if the passed throwable
	 * equals a known throwable. If throwable is null, it will be considered
	 * unknown.
	 * 
	 * @param throwable
	 * @param dataSet
	 * @return true = throwable is unknown/unseen by the dataset
	 */
	private static boolean isUnknownThrowable(Throwable throwable, DataSet dataSet) {
		// Compared by reference, not equals(): only the very same throwable instance stored by
		// markThrowableAsKnown counts as known. A null throwable is reported as unknown, but
		// callers never pass null.
		return throwable == null || throwable != dataSet.getState(KNOWN_EXCEPTION);
	}

	/**
	 * If the passed throwable is not equal null, the data set will mark the
	 * exception as "known" by putting it in its state map.
	 * 
	 * @param throwable
	 * @param dataSet
	 */
	private static void markThrowableAsKnown(Throwable throwable, DataSet dataSet) {
		if (throwable != null) {
			dataSet.putState(KNOWN_EXCEPTION, throwable);
		}
	}

	/**
	 * This method throws its passed throwable. If that throwable is a
	 * RuntimeException, it will be thrown back "as-is", if null nothing will happen
	 * and otherwise it will be wrapped and thrown as a TreeExecutionException.
	 * 
	 * @param t
	 */
	static void throwOnError(Throwable t) {
		// RuntimeExceptions propagate unchanged; checked throwables and Errors are wrapped in
		// TreeExecutionException; null does nothing.
		if (t instanceof RuntimeException) {
			throw (RuntimeException) t;
		} else if (t != null) {
			throw new TreeExecutionException(t);
		}
	}

	/**
	 * Autoboxed on storage; getConditionResult unboxes, so calling it on a trace point without a
	 * test result fails with a NullPointerException.
	 */
	private static void addConditionResult(TracePoint tp, boolean result) {
		tp.addInfo(TraceNodeInterface.TEST_RESULT, result);
	}

	private static void addConditionResult(TracePoint tp, ConditionTestResult result) {
		tp.addInfo(TraceNodeInterface.TEST_RESULT, result.getTestResult());
		tp.addInfo(TraceNodeInterface.CONDITION_TEST_RESULT, result);
	}

	static boolean getConditionResult(TracePoint tp) {
		return (boolean) tp.getInfo(TraceNodeInterface.TEST_RESULT);
	}

	static ConditionTestResult getConditionResultObject(TracePoint tp) {
		return (ConditionTestResult) tp.getInfo(TraceNodeInterface.CONDITION_TEST_RESULT);
	}

	/**
	 * Executes a trace tree element on the specified data set.
	 * 
	 * This method first adds the node to the data set's trace order handler and
	 * makes it the currently executing node. Then it traces the element, marks the
	 * node as executed, adds the returned trace-point to the node and restores the
	 * previously executing node. Finally it sets any exception on the node and
	 * throws it.
	 * 
	 * @param traceNode the trace node to execute
	 * @param dataSet   the data set the element is executed on
	 * @return trace-point for traced element
	 */
	static TracePoint executeTraceTreeElement(TraceNodeInterfaceV2 traceNode, DataSet dataSet) {

		// Order matters: the node must be current before tracing so nested elements attach under
		// it, and the previous node is restored before any rethrow so an exception does not leave
		// the handler pointing at this node.
		dataSet.getTraceOrderHandler().add(traceNode);
		TraceNodeInterface parent = dataSet.getTraceOrderHandler().setCurrentExecutingTraceNode(traceNode);
		TracePoint tp = traceNode.traceTreeElement(dataSet);
		// Mark node as having been executed.
		traceNode.setExecuted();
		traceNode.addTracePoint(tp);
		dataSet.getTraceOrderHandler().setCurrentExecutingTraceNode(parent);

		Throwable throwable = TraceHelper.getThrowable(tp);
		// The exception is set even when null, clearing any earlier value on the node.
		traceNode.setException(throwable);
		TraceHelper.throwOnError(throwable);

		return tp;
	}

	private static DataSet maybeCloneDataSet(DataSet data, final boolean instanceOfTraceableV2,
			final boolean forceClone) {
		// If the object is of V2 and the force clone flag is false: use the input
		// data as the pre-trace version.
		DataSet pre;
		if (!forceClone && instanceOfTraceableV2) {
			pre = data;
		} else {
			// Otherwise, clone. That is the forceClone flag is set to true or the
			// instance is not of type TraceableV2
			pre = cloneDataSet(data);
		}
		return pre;
	}

	private static DataSet cloneDataSet(DataSet data) {
		DataSet pre;
		/*
		 * Clone to create a new DS as the pre-DS for this trace-point, so that it is
		 * not the same reference as the post-data.
		 */
		try {
			pre = (DataSet) data.clone();
		} catch (CloneNotSupportedException cnse) {
			// A data set that cannot be cloned aborts tracing with an unchecked
			// TreeExecutionException.
			throw new TreeExecutionException(cnse);
		}
		return pre;
	}

	private static TracePoint createNewTracePoint(DataSet pre, DataSet current) {
		TracePoint tp = new TracePoint(pre, current);
		// If the STQstack is used, add an ArrayList of STQ entries to the trace point.
		if (current instanceof STQStack) {
			List<SelectionTreeQualifier> stqList = ((STQStack) current).getQualifierList();
			// Copied into a new list so later pushes and pops on the stack do not change what this
			// trace point recorded.
			tp.addInfo(STQ_LIST, new ArrayList<SelectionTreeQualifier>(stqList));
		}
		return tp;
	}

	private static void addServicesToTracePoint(TracePoint tp) {
		// A service is stored only when present, so getServiceFromTracePoint returns null both for
		// a missing service and for a missing data set.
		Service service = tp.getPreDataSet() != null ? tp.getPreDataSet().getService() : null;
		if (service != null) {
			tp.addInfo(SERVICE_PRE, service);
		}
		service = tp.getPostDataSet() != null ? tp.getPostDataSet().getService() : null;
		if (service != null) {
			tp.addInfo(SERVICE_POST, service);
		}
	}

	static Service getServiceFromTracePoint(TracePoint tp, boolean isPreDataServiceWanted) {
		return (Service) (tp != null ? tp.getInfo(isPreDataServiceWanted ? SERVICE_PRE : SERVICE_POST) : null);
	}

	private static void addCurrentRatingPlanToTracePoint(TracePoint tp) {
		DataSet dataSet = tp.getPreDataSet();
		if (dataSet != null) {
			// Unlike services, the rating plan is stored even when null, whenever the data set
			// exists.
			tp.addInfo(RATING_PLAN_PRE, dataSet.getCurrentRatingPlan());
		}
		dataSet = tp.getPostDataSet();
		if (dataSet != null) {
			tp.addInfo(RATING_PLAN_POST, dataSet.getCurrentRatingPlan());
		}
	}

	/**
	 * A null trace point yields null rather than an exception.
	 */
	static RatingPlan getRatingPlanFromTracePoint(TracePoint tp, boolean isPreDataRatingPlanWanted) {
		return (RatingPlan) (tp != null ? tp.getInfo(isPreDataRatingPlanWanted ? RATING_PLAN_PRE : RATING_PLAN_POST)
				: null);
	}
}
