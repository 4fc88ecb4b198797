package com.ericsson.ere.dataset;

/**
 * A factory for creating "legacy" data sets.
 */
public class LegacyDataSetFactory extends DefaultDataSetFactory
{

}
