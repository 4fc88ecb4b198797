/*
 * A placeholder condition that never matches: test returns false, testResult wraps false, and the
 * trace text says the condition was not found in the service definition. Equality and hashing come
 * from the base class implementations. The node array passed to create is ignored.
 */
package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class ImmutableResultDummyCondition extends ImmutableCondition implements ResultConditionality
	{
	private
	ImmutableResultDummyCondition(ParseContext ctx)
		{
		super(ctx);
		}

	public static ImmutableResultDummyCondition
	create(ParseContext ctx, TariffStructureNode[] notUsed)
		{
		return new ImmutableResultDummyCondition(ctx);
		}

	@Override
	public int
	hashCode()
		{
		return super.hashCodeImpl();
		}

	@Override
	public boolean
	equals(Object obj)
		{
		return super.equalsImpl(obj);
		}

	@Override
	public boolean
	test(DataSet theData)
		{
		return false;
		}

	@Override
	public ConditionTestResult
	testResult(DataSet theData)
		{
		return new DefaultConditionTestResult(false);
		}

	@Override
	public String
	describeTrace(TracePoint tp)
		{
		return getConditionName() + " condition was not found in the service definition!";
		}

	/**
	 * Adds nothing to the trace point, so describeTrace depends only on the condition name.
	 */
	@Override
	public void
	setTracePointInfo(TracePoint tp)
		{
		}

	}
