package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.trace.TraceInfoHelper;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An extension of {@link ImmutableNodeStatement} that is used to implement the
 * {@code Defs} statement. The {@code Defs} statement differs from a standard
 * {@code Node} statement in that it does not perform ANY execution immediately,
 * as its children (i.e. the defintions) are only executed "on-demand" to define
 * initial values.
 */
@Immutable
public final class DefsStatement extends ImmutableNodeStatement {

	private DefsStatement(ParseContext ctx, TariffStructureNode[] children) {
		super(ctx, children);
	}

	/**
	 * @param ctx      the {@link ParseContext} to use to build the statement.
	 * @param children the children of the this statement.
	 * @return an instance of {@code DefsStatement} that is appropriate for the
	 *         given parse context and children.
	 */
	public static DefsStatement create(ParseContext ctx,
                                       TariffStructureNode[] children) {
		// Children are reordered before construction, so the stored child order is the sorted one
		// rather than the parse order.
		return new DefsStatement(ctx, sortChildrenArray(children));
	}

	private static TariffStructureNode[] sortChildrenArray(
			TariffStructureNode[] children) {

		// Arrays.asList is backed by the input array, so sorting the list also reorders the
		// caller's children array in place.
		List<TariffStructureNode> childrenList = Arrays.asList(children);
		// Collections.sort is stable, so nodes within the modifier group and within the
		// non-modifier group keep their relative order.
		Collections.sort(childrenList, new ModifiersLastComparator());

		return childrenList.toArray(new TariffStructureNode[childrenList.size()]);
	}

	/**
	 * The {@code Defs} statement performs absolutley no execution.
	 *
	 * @param theOutputData
	 * @see com.ericsson.ere.selectiontree.statements.ImmutableNodeStatement#execute(com.ericsson.ere.dataset.DataSet)
	 */
	@Override
	public void execute(DataSet theOutputData) {
		// The Defs statement does absolutely no execution.
	}

	@Override
	public TariffStructureNode createTraceNode(int childIndex, TraceNodeInterface parent) {
		try {
			// The trace node is a clone of this statement itself; the childIndex and parent
			// arguments are not used.
			return (DefsStatement) clone();
		} catch (CloneNotSupportedException e) {
			throw new TreeExecutionException(e);
		}
	}

	/**
	 * Because the {@code Defs} statement does not execute, trace generation is suppressed.
	 *
	 * @param tp
	 * @see com.ericsson.ere.trace.Traceable#setPreTracePointInfo(com.ericsson.ere.trace.TracePoint)
	 */
	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		TraceInfoHelper.suppressTraceGeneration(tp);
	}

	// Sorts modifier nodes (node type 3) after all other nodes.
	private static class ModifiersLastComparator implements Comparator<TariffStructureNode> {

		public int compare(TariffStructureNode o1, TariffStructureNode o2) {
			int result = 0;

			int o1Type = o1.getNodeType();
			int o2Type = o2.getNodeType();

			if (o1Type == 3 && o2Type != 3) {
				result = 1;
			} else if (o1Type != 3 && o2Type == 3) {
				result = -1;
			}

			return result;
		}
	}
}
