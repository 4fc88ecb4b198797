/*
 * Evaluates a fixed boolean combination of child conditions held in an array inherited from
 * ImmutableParentCondition. The operator is set once, at creation, and cannot change. The first
 * create method reads the Operation element and passes the parsed operator to the second, which
 * checks NOT's arity before the private constructor runs. test dispatches through the
 * OperationType constant. enter visits the children in array order and leave visits them in
 * reverse. isReadyToLeave is true only when every child is ready.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableParentCondition;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

/**
 * A condition is the basic trading block in the TariffStructure. The fundamental condition interface is {@link Condition}
 * and encapsulates the functionality of a condition in a generic way; it has a name, a type, a description, a resulting
 * name and a test method ( {@link #test(DataSet)} ). A complex set of conditionality is implemented by using an abstract
 * parent condition, {@link ImmutableParentCondition}, which holds a list of conditions and delegates the test, enter and
 * leave methods properly.
 * <p>
 * Conditions are most often named by this package and acts as is described above.
 *
 */
@Immutable
public final class ImmutableCompoundBoolean extends ImmutableParentCondition implements TraceableV2 {

	/**
	 * Each constant forwards to the matching private test method of the instance it is given.
	 */
	public static enum OperationType {
		AND { 
			@Override
			public boolean test(ImmutableCompoundBoolean cond, DataSet dataSet) {	return cond.testAND(dataSet);	}
		}, OR { 
			@Override
			public boolean test(ImmutableCompoundBoolean cond, DataSet dataSet) {	return cond.testOR(dataSet);	}
		}, XOR { 
			@Override
			public boolean test(ImmutableCompoundBoolean cond, DataSet dataSet) {	return cond.testXOR(dataSet);	}
		}, NOT { 
			@Override
			public boolean test(ImmutableCompoundBoolean cond, DataSet dataSet) {	return cond.testNOT(dataSet);	}
		};

		public abstract boolean test(ImmutableCompoundBoolean cond, DataSet dataSet);
	}

	public static ImmutableCompoundBoolean create(ParseContext ctx, TariffStructureNode[] children) {
		final Node xmlNode = ctx.getXMLNode();

		final Node opNode = XMLUtil.getNamedElement("Operation", xmlNode.getChildNodes());
		if (opNode == null) {
			throw new IllegalArgumentException("Missing tag: Operation");
		}

		final String operation = XMLUtil.getFirstTextContent(opNode);

		OperationType opType = null;
		try {
			// The operator text must match a constant name exactly, including case; any other text
			// is rethrown with the text in its message.
			opType = OperationType.valueOf(operation);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Unrecognized boolean operator: " + operation);
		}

		return create(opType, ctx, children);
	}

	public static ImmutableCompoundBoolean create(OperationType operationType, ParseContext ctx, TariffStructureNode[] children) {
		// Only more than one child is rejected for NOT here; arity is not checked for the other
		// operators.
		if (operationType == OperationType.NOT && children.length > 1) {
			throw new IllegalArgumentException("CompoundBooleanCondition: " +
					"Boolean NOT operation requires single argument");
		}

		return new ImmutableCompoundBoolean(operationType, ctx, children);
	}

	private final OperationType myOperationType;

	private ImmutableCompoundBoolean(OperationType operator, ParseContext ctx, TariffStructureNode[] children) {
		super(ctx, children);
		myOperationType = operator;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Mixes in the enum constant's own hash, with 0 when no operator is set, matching the
		// null-aware comparison in equals.
		result = prime * result + ((myOperationType == null) ? 0 : myOperationType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || !super.equalsImpl(obj)) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}
		final ImmutableCompoundBoolean other = (ImmutableCompoundBoolean) obj;
		if (myOperationType == null) {
			if (other.myOperationType != null) {
				return false;
			}
		} else if (!myOperationType.equals(other.myOperationType)) {
			return false;
		}
		return true;
	}

	@Override
	public void enter(DataSet theData) {
		// Children are entered in array order, which is the reverse of the order leave uses.
		final int len = myConditions.length;
		for (int i = 0; i < len; i++) {
			myConditions[i].enter(theData);
		}
	}

	@Override
	public boolean test(DataSet data) {
		return myOperationType.test(this, data);
	}

	/**
	 * Stops at the first false child; with [true, false, true], the third child is not evaluated.
	 * An empty array gives true.
	 */
	private boolean testAND(final DataSet theData) {
		final int ncond = myConditions.length;
		boolean match = true;
		for (int i = 0; i < ncond; i++) {
			final Conditionality tc = myConditions[i];
			final boolean condRes = testConditionUsingExecutor(tc, theData);
			match &= condRes;
			if (!match) {
				break;
			}
		}
		return match;
	}

	/**
	 * Returns true at the first true child; otherwise, and for an empty array, the result is
	 * false.
	 */
	private boolean testOR(final DataSet theData) {
		final int ncond = myConditions.length;
		boolean match = false;

		for (int i = 0; i < ncond; i++) {
			final Conditionality tc = myConditions[i];
			final boolean condRes = testConditionUsingExecutor(tc, theData);
			if (condRes) {
				return true;
			}
			match |= condRes;
		}
		return match;
	}

	private boolean testXOR(final DataSet theData) {
		boolean match = false;
		// Every child is evaluated. An odd number of true results gives true; for example, true,
		// true, false gives false.
		for (final Conditionality condition : myConditions) {
			match ^= testConditionUsingExecutor(condition, theData);
		}
		return match;
	}

	private boolean testNOT(final DataSet theData) {
		// Only index 0 is read, which relies on create allowing at most one child for NOT.
		final Conditionality tc = myConditions[0];
		final boolean condRes = testConditionUsingExecutor(tc, theData);
		return !condRes;
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	@Override
	public long getConditionSatisfiedDuration(final DataSet theData) {
		return Long.MAX_VALUE;
	}

	@Override
	public long getConditionUnsatisfiedDuration(final DataSet theData) {
		return Long.MAX_VALUE;
	}

	@Override
	public boolean isReadyToLeave(DataSet data) {
		boolean retVal = true;
		final int len = myConditions.length;
		for (int i = 0; i < len; i++) {
			final boolean result = myConditions[i].isReadyToLeave(data);
			// Once a child reports false, the result stays false, but the remaining children are
			// still asked. For [true, false, true], all three are queried and the result is false.
			retVal = retVal ? result : retVal;
		}
		return retVal;
	}

	// Leaves the children in reverse order
	@Override
	public void leave(DataSet data) {
		// j runs from the array length down to 1 and indexes j - 1; for three children, that is 2,
		// 1, 0.
		for (int j = myConditions.length; j > 0; j--) {
			myConditions[j - 1].leave(data);
		}
	}

	@Override
	public String describeTrace(final TracePoint tp) {
		final StringBuilder traceDescription = new StringBuilder();
		traceDescription.append("CompoundBoolean : Using ").append(myOperationType).append(" on the result from");
		// Arrays of length zero or one are described as "the child".
		traceDescription.append(myConditions.length > 1 ? " all children" : " the child");
		return traceDescription.toString();
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp) {
	}//Not required from condition node.

	@Override
	public void setTracePointInfo(TracePoint tp) {
		//overridden to avoid any tracepoint setting by this condition
	}
}
