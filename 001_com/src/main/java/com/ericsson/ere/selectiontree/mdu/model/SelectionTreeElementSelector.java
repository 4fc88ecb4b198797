package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.mdu.filter.ConfigurationClassFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.util.BooleanPredicate;
import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Arrays;
import java.util.List;

/**
 * A composition of {@link SelectionTreeElementFilter}s to select some elements
 * from a structure of {@link TariffStructureNode}s.
 * 
 * <br>
 * Derived from {@link BooleanPredicate}, this predicate represents a logical
 * conjunction over filters on {@link TariffStructureNode}s. The first of the
 * child filters is always a {@link ConfigurationClassFilter}, followed by the
 * service and the search filters.
 */
public class SelectionTreeElementSelector extends BooleanPredicate<TariffStructureNode> {
	/**
	 * All child predicates must accept a node for the selector to accept it.
	 */
	private SelectionTreeElementSelector(List<? extends Predicate<TariffStructureNode>> predicates) {
		super(BooleanPredicate.Operation.AND, predicates);
	}

	/**
	 * Creates a new selector object given the filters.
	 * 
	 * @param serviceFilter
	 *            the "service" filter
	 * @param searchFilter
	 *            the "search" filter
	 * @return a new selector entity
	 * @throws IllegalArgumentException
	 *             if any of the filters is <tt>null</tt>
	 */
	public static SelectionTreeElementSelector create(SelectionTreeElementFilter serviceFilter,
			SelectionTreeElementFilter searchFilter) {
		if (serviceFilter == null || searchFilter == null) {
			throw new IllegalArgumentException("Filters cannot be null.");
		}
		// The configuration class filter comes first in the conjunction, ahead of the service and
		// search filters given here.
		return new SelectionTreeElementSelector(
				Arrays.asList(new SelectionTreeElementFilter[] { new ConfigurationClassFilter(), serviceFilter,
						searchFilter }));
	}
}
