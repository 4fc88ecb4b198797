/*
 * Base for parameter filters whose subclasses supply only the per-parameter test. transform runs
 * that test over a whole collection through CollectionUtils.filter and returns the parameters that
 * pass.
 */
package com.ericsson.ere.selectiontree.mdu.filter;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Predicate;
import com.ericsson.ere.util.Transformer;

import java.util.Collection;

/**
 * A filter that tests a given parameter for a match 
 *
 */
public abstract class ConfigurationParameterFilter
    implements
        Transformer<Collection<ConfigurationParameter>, Collection<ConfigurationParameter>>,
        Predicate<ConfigurationParameter> {

    /**
     * Being final, subclasses can change only test, so collection filtering always agrees with
     * single-parameter testing.
     */
    @Override
    public final Collection<ConfigurationParameter> transform(Collection<ConfigurationParameter> input) {
        return CollectionUtils.filter(input, this);
    }
}
