package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.interfaces.MetaDataHolder;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * The branch tree element is a wrapper for TariffStructureNodes that have their configuration
 * attached. It also provides meta data control.
 */
public interface BranchTreeElement extends MetaDataHolder {
    
    TariffStructureNode getElement();
}
