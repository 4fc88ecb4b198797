package com.ericsson.ere.selectiontree.mdu.filter;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Collection;

/**
 * A filter that can also filter a whole collection of elements.
 *
 */
public interface ExtendedSelectionTreeElementFilter extends SelectionTreeElementFilter {
    /**
     * Used to filter all elements of given collection. 
     *
     * @return a collection of the elements that pass the filter
     */
    Collection<TariffStructureNode> filter(Collection<TariffStructureNode> elements);
}
