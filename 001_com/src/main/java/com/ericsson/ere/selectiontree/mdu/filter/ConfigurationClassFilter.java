/*
 * Passes only tree nodes that report having a configuration class, and shows the fixed label
 * "config class".
 */
package com.ericsson.ere.selectiontree.mdu.filter;

import com.ericsson.ere.selectiontree.mdu.MDUTreeElement;

import ericsson.ere.interfaces.TariffStructureNode;

public class ConfigurationClassFilter implements SelectionTreeElementFilter {

    @Override
    public boolean test(TariffStructureNode object) {
        // The cast below relies on every node being an MDUTreeElement; with assertions off, any
        // other node fails at the cast.
        assert object instanceof MDUTreeElement: "All elements must implement MDUTreeElement!";
        return ((MDUTreeElement)object).hasConfigurationClass();
    }

    @Override
    public String getDisplayString() {
        return "config class";
    }
}
