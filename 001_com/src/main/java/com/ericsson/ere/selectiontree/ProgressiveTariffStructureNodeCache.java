/*
 * A TariffStructureNodeCache that can also optimize one node at a time through optimizeSingle.
 */
package com.ericsson.ere.selectiontree;

import ericsson.ere.interfaces.TariffStructureNode;

public interface ProgressiveTariffStructureNodeCache extends TariffStructureNodeCache {
    TariffStructureNode optimizeSingle(TariffStructureNode structure);
}
