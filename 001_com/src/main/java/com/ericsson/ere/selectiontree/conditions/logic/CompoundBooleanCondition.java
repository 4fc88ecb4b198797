/*
 * Holds an editable boolean combination of child conditions: AND, OR, XOR or NOT over a list that
 * can still grow. The list is built from the parse context's XML and children, from a given list,
 * or by init followed by add calls. test hands the list to the chosen OperationType constant. That
 * constant calls back into the matching private test method, which runs each child through
 * testConditionUsingExecutor. Every child added through the constructors or addCondition gets this
 * object as its parent.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.exception.InitializationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.interfaces.Condition;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A condition is the basic trading block in the TariffStructure. The fundamental condition interface is
 * {@link Condition} and encapsulates the functionality of a condition in a generic way; it has a name, a type, a
 * description, a resulting name and a test method ( {@link #test(DataSet)} ). A complex set of conditionality is
 * implemented by using an abstract parent condition, {@link ImmutableParentCondition}, which holds a list of
 * conditions and delegates the test, enter and leave methods properly.
 * <p>
 * Conditions are most often named by this package and acts as is described above.
 *
 */
public class CompoundBooleanCondition extends AbstractCondition implements TraceableV2 {
	/**
	 * The public operator strings are the enum constant names, so they match exactly what
	 * OperationType.valueOf accepts.
	 */
	public static final String OP_AND = OperationType.AND.toString();
	@Deprecated
	public static final int OP_TYPE_AND = 0;
	public static final String OP_OR = OperationType.OR.toString();
	public static final String OP_XOR = OperationType.XOR.toString();
	@Deprecated
	public static final int OP_TYPE_OR = 1;
	public static final String OP_NOT = OperationType.NOT.toString();
	@Deprecated
	public static final int OP_TYPE_NOT = 2;
	/**
	 * Decides which private test method test runs; the no-argument constructor sets AND and the
	 * other entry points parse it from a string.
	 */
	private OperationType myOperationType;

	public static CompoundBooleanCondition create(ParseContext ctx, TariffStructureNode[] children) {
		return new CompoundBooleanCondition(ctx, children);
	}

	protected CompoundBooleanCondition(ParseContext ctx, TariffStructureNode[] children) {

		// Runs before the Operation element is read, so the inherited state is set up from the
		// context before this class adds its own checks.
		super.replaceWithImmutableConditionSuper(ctx);

		final Node node = XMLUtil.getNamedElement("Operation", ctx.getXMLNode().getChildNodes());
		if (node == null) {
			throw new IllegalArgumentException("Missing tag: Operation");
		}

		String operation = XMLUtil.getFirstTextContent(node);
		try {
			// valueOf is case-sensitive, so only the exact names AND, OR, XOR and NOT are
			// accepted; for example, "and" is rethrown with the operator text in the message.
			myOperationType = OperationType.valueOf(operation);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Unrecognized boolean operator: " + operation);
		}

		// Only more than one child is rejected here, so NOT with an empty array passes this check.
		if (myOperationType == OperationType.NOT && children.length > 1) {
			throw new IllegalArgumentException("Boolean NOT operation requires single argument");
		}

		for (TariffStructureNode n : children) {
			n.setParent(this);
			if (n instanceof Conditionality == false) {
				throw new IllegalArgumentException("Not a Conditionality: " + n);
			}
		}

		// Arrays.asList gives a fixed-size view over the children array, so this list keeps the
		// length of the array it was built from.
		myConditions = Arrays.asList((Object[]) children);
	}

	public CompoundBooleanCondition() {
		myOperationType = OperationType.AND;
	}

	/**
	 * Builds a condition from an operator name and a list. The list is copied into a new
	 * ArrayList, so later add calls do not touch the caller's list.
	 */
	public CompoundBooleanCondition(final String operation, final List<Conditionality> conditions) {
		try {
			myOperationType = OperationType.valueOf(operation);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Unrecognized boolean operator: " + operation);
		}

		// NOT needs exactly one condition. An empty list with NOT fails here with the NOT message
		// before the empty-list check below is reached.
		if (myOperationType == OperationType.NOT && conditions.size() != 1) {
			throw new IllegalArgumentException("Boolean NOT operation requires single argument");
		}

		if (conditions.isEmpty()) {
			throw new IllegalArgumentException("No conditions given");
		}
		myConditions = new ArrayList<>(conditions);
	}

	public void addCondition(final Condition cond) {
		// Once a NOT holds one child, any further child is refused, which keeps testNOT's
		// single-child reading of index 0 correct.
		if (myOperationType == OperationType.NOT && myConditions.size() == 1) {
			throw new IllegalArgumentException("CompoundBooleanCondition: Boolean NOT operation requires single argument");
		}
		myConditions.add(cond);
		((DAGNode) cond).setParent(this);
	}

	@Override
	public void add(Condition child) {
		addCondition(child);
	}

	public void printNode(final Node node, final int ident) {
		String name = node.getNodeName();
		String value = node.getNodeValue();
		if (name == null) {
			name = "nul";
		}
		if (value == null) {
			value = "nul";
		}
		final NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			printNode(children.item(i), ident + 1);
		}
	}

	@Override
	public XMLInitializable init(final Node node) throws Exception {
		super.init(node);
		String operator = null;
		final NodeList children = node.getChildNodes();
		if (children.getLength() > 0) {
			// The first child node is taken as the leading text of the element and, trimmed,
			// becomes the condition name.
			setConditionName(node.getChildNodes().item(0).getNodeValue().trim());
		}
		int ncond = 0;
		for (int i = 0; i < children.getLength(); i++) {
			final Node child = children.item(i);
			// Tag names are lower-cased before matching, so "Operation" and "OPERATION" are both
			// found, but the operator text itself is only trimmed.
			if (child.getNodeName().toLowerCase().equals("operation")) {
				if (child.hasChildNodes()) {
					operator = child.getChildNodes().item(0).getNodeValue().trim();
				}
			} else if (child.getNodeName().toLowerCase().equals("condition")) {
				// Conditions are only counted here to size the list; the children themselves are
				// added later through add.
				ncond++;
			}
		}
		try {
			myOperationType = OperationType.valueOf(operator);
		} catch (IllegalArgumentException e) {
			throw new InitializationException("Erroneous operator: " + operator, node);
		}

		// Starts with an empty list, so a condition set up by init has no children until add is
		// called.
		myConditions = new ArrayList<>(ncond);
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Combines the inherited hash with the operator's ordinal, so equal conditions with the
		// same operator hash alike, consistent with equals below.
		int result = super.hashCodeImpl();
		result = prime * result + myOperationType.ordinal();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// The inherited comparison runs first, and only then are the exact classes and operators
		// compared.
		if (obj == null || !super.equalsImpl(obj)) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}
		final CompoundBooleanCondition other = (CompoundBooleanCondition) obj;
		if (myOperationType != other.myOperationType) {
			return false;
		}
		return true;
	}

	@Override
	public void setFieldName(final String fieldName) {
		setKey(fieldName);
	}

	@Override
	public boolean test(DataSet theData) {
		return myOperationType.test(this, theData);
	}

	/**
	 * Stops at the first false child, so later children are not evaluated; for [true, false, true]
	 * the third is skipped. An empty list gives true.
	 */
	private boolean testAND(DataSet theData) {
		final int ncond = myConditions.size();
		boolean match = true;
		Conditionality tc;
		for (int i = 0; i < ncond; i++) {
			tc = (Conditionality) myConditions.get(i);
			final boolean condRes = testConditionUsingExecutor(tc, theData);
			match = match & condRes;
			if (match == false) {
				break;
			}
		}
		return match;
	}

	/**
	 * Returns at the first true child. If none is true, or the list is empty, the result stays
	 * false.
	 */
	private boolean testOR(DataSet theData) {
		final int ncond = myConditions.size();
		boolean match = false;
		Conditionality tc;
		for (int i = 0; i < ncond; i++) {
			tc = (Conditionality) myConditions.get(i);
			final boolean condRes = testConditionUsingExecutor(tc, theData);
			if (condRes == true) {
				return true;
			}
			match = match | condRes;
		}
		return match;
	}

	/**
	 * Evaluates every child with no early exit. The result is true when an odd number of children
	 * are true; for example, three true children give true.
	 */
	private boolean testXOR(DataSet theData) {
		boolean match = false;
		for (final Iterator iter = myConditions.iterator(); iter.hasNext();) {
			final Conditionality cond = (Conditionality) iter.next();
			match ^= testConditionUsingExecutor(cond, theData);
		}
		return match;
	}

	private boolean testNOT(DataSet theData) {
		// Reads only the first child. With an empty list, get(0) throws IndexOutOfBoundsException.
		Conditionality tc = (Conditionality) myConditions.get(0);
		final boolean condRes = testConditionUsingExecutor(tc, theData);
		return !condRes;
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	@Override
	public long getConditionSatisfiedDuration(final DataSet theData) {
		// The same maximum value is reported for both the satisfied and unsatisfied durations.
		return Long.MAX_VALUE;
	}

	@Override
	public long getConditionUnsatisfiedDuration(final DataSet theData) {
		return Long.MAX_VALUE;
	}

	@Override
	public String describeTrace(final TracePoint tp) {
		final StringBuilder traceDescription = new StringBuilder();
		traceDescription.append("CompoundBoolean : Using ").append(myOperationType).append(" on the result from");
		// Any count up to one, including zero, is described as "the child".
		traceDescription.append(myConditions.size() > 1 ? " all children" : " the child");
		return traceDescription.toString();
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp) {
	}//Not required from condition node.

	@Override
	public void setTracePointInfo(TracePoint tp) {
		//overridden to avoid any tracepoint setting by this condition
	}

	/**
	 * Each constant overrides test and calls the matching private method. Because the enum is
	 * nested, it can reach those private methods, and adding a constant means adding a test
	 * override for it.
	 */
	public enum OperationType {
		AND {
			@Override
			public boolean test(final CompoundBooleanCondition cond, final DataSet dataSet) {
				return cond.testAND(dataSet);
			}
		},
		OR {
			@Override
			public boolean test(final CompoundBooleanCondition cond, final DataSet dataSet) {
				return cond.testOR(dataSet);
			}
		},
		XOR {
			@Override
			public boolean test(final CompoundBooleanCondition cond, final DataSet dataSet) {
				return cond.testXOR(dataSet);
			}
		},
		NOT {
			@Override
			public boolean test(final CompoundBooleanCondition cond, final DataSet dataSet) {
				return cond.testNOT(dataSet);
			}
		};

		public abstract boolean test(CompoundBooleanCondition cond, DataSet dataSet);
	}
}
