package com.ericsson.ere.selectiontree.mdu.filter;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.MDUTreeElement;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

public class SelectionTreeElementFilterHelper {
    
    /** Filter used to pass all elements in a selection tree. */
    public static final SelectionTreeElementFilter ALL_ELEMENTS_FILTERS = new SelectionTreeElementFilter() {
        @Override
        public boolean test(TariffStructureNode object) {
            return true;
        }

        @Override
        public String getDisplayString() {
            return "all elements";
        }
    };

    /** Filter to block all elements in a selection tree. */
    public static final SelectionTreeElementFilter NO_ELEMENTS_FILTERS = new SelectionTreeElementFilter() {
        @Override
        public boolean test(TariffStructureNode object) {
            return false;
        }

        @Override
        public String getDisplayString() {
            return "no elements";
        }
    };

    /** Filter to only pass elements with no product tag. */
    public static final SelectionTreeElementFilter NO_TAG_ELEMENT_FILTER = new SelectionTreeElementFilter() {
        @Override
        public boolean test(TariffStructureNode object) {
            // Casts without checking, so a node that is not an MDUTreeElement gives a
            // ClassCastException; a null or empty tag counts as no tag.
            return StringUtil.isEmptyString(((MDUTreeElement)object).getProductTag());
        }

        @Override
        public String getDisplayString() {
            return "no tag";
        }
    };

    /** Filter to only pass elements with a non-empty product tag. */
    public static final SelectionTreeElementFilter TAG_ELEMENT_FILTER = new SelectionTreeElementFilter() {
        @Override
        public boolean test(TariffStructureNode object) {
            // Exactly the complement of NO_TAG_ELEMENT_FILTER for the same node.
            return !StringUtil.isEmptyString(((MDUTreeElement)object).getProductTag());
        }

        @Override
        public String getDisplayString() {
            return "tag";
        }
    };

    /** Filter used to pass all parameters in a node. */
    public static final ConfigurationParameterFilter ALL_PARAMETERS = new ConfigurationParameterFilter() {
        // These parameter filters have no display string, since ConfigurationParameterFilter does
        // not extend SelectionTreeElementFilter.
        @Override
        public boolean test(ConfigurationParameter object) {
            return true;
        }
    };

    /** Filter to block all parameters in a node. */
    public static final ConfigurationParameterFilter NO_PARAMETERS_FILTER= new ConfigurationParameterFilter() {
        @Override
        public boolean test(ConfigurationParameter object) {
            return false;
        }
    };

}
