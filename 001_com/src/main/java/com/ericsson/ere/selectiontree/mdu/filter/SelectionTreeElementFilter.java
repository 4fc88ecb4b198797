package com.ericsson.ere.selectiontree.mdu.filter;

import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * A filter that tests a given element for a match.
 *
 */
public interface SelectionTreeElementFilter extends Predicate<TariffStructureNode> {

    /**
     * Returns a string representation of the filter. This is semantic and might not bear
     * any similarity with the actual implementation.
     *
     * @return the display string of the filter
     */
    public String getDisplayString();
}
