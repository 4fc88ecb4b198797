package com.ericsson.ere.selectiontree.mdu.filter;

/**
 * Factory interface for creating MDU filters.
 *
 */
public interface MultiDataUpdateFilterFactory {

    /**
     * @return Returns a SelectionTreeElementFilter.
     */
    public SelectionTreeElementFilter createElementFilter();

    /**
     * @return Returns a ConfigurationParameterFilter
     */
    public ConfigurationParameterFilter createParameterFilter();

}
