package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.filter.ConfigurationParameterFilter;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A transform pipeline for configuration parameters that get collected from the
 * model tree during the construction of {@link MultiDataUpdateModel}. An input
 * value passes through several {@link ConfigurationParameterFilter}
 * transformers before entering the model.
 */
public class ConfigurationParameterPipe implements
		Transformer<Collection<ConfigurationParameter>, Collection<ConfigurationParameter>> {
	/**
	 * Holds exactly two filters, fixed at creation; the list is never changed afterwards.
	 */
	private List<ConfigurationParameterFilter> myFilters;

	private ConfigurationParameterPipe(List<ConfigurationParameterFilter> filters) {
		this.myFilters = filters;
	}

	/**
	 * Creates a new pipe given the filters.
	 * 
	 * @param serviceFilter
	 *            the "service" filter, applied first
	 * @param searchFilter
	 *            the "search" filter, applied to the output of the service
	 *            filter
	 * @return a new pipe entity
	 * @throws IllegalArgumentException
	 *             if any of the filters is <tt>null</tt>
	 */
	public static ConfigurationParameterPipe create(ConfigurationParameterFilter serviceFilter,
			ConfigurationParameterFilter searchFilter) {
		if (serviceFilter == null || searchFilter == null) {
			throw new IllegalArgumentException("Filters cannot be null.");
		}
		// The list order is the application order: the service filter runs first and the search
		// filter sees only what it kept.
		return new ConfigurationParameterPipe(Arrays.asList(serviceFilter, searchFilter));
	}

	/**
	 * Transforms the input by applying the filters in the pipe one after the
	 * other.
	 */
	@Override
	public Collection<ConfigurationParameter> transform(Collection<ConfigurationParameter> input) {
		Collection<ConfigurationParameter> ret = input;
		for (ConfigurationParameterFilter pf : myFilters) {
			// Each filter runs on the previous filter's output, so an element must pass every
			// filter to remain; an empty input stays empty.
			ret = CollectionUtils.filter(ret, pf);
		}
		return ret;
	}
}
