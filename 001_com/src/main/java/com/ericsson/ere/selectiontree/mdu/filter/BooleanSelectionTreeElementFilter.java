/*
 * Wraps BooleanPredicate, which combines the given node predicates with the given operation, so a
 * composite test over tariff structure nodes can be used as a selection tree filter carrying a
 * label.
 */
package com.ericsson.ere.selectiontree.mdu.filter;

import com.ericsson.ere.util.BooleanPredicate;
import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.List;

/**
 * A filter that tests a given element for matches a {@link BooleanPredicate}.
 *
 */
public class BooleanSelectionTreeElementFilter
    extends BooleanPredicate<TariffStructureNode> implements SelectionTreeElementFilter {

    private String myDisplayString;

    public BooleanSelectionTreeElementFilter(BooleanPredicate.Operation op, List<? extends Predicate<TariffStructureNode>> predicates, String displayString) {
        super(op, predicates);
        // The label is kept exactly as given and is not derived from the predicates.
        myDisplayString = displayString;
    }

    @Override
    public String getDisplayString() {
        return myDisplayString;
    }
}
