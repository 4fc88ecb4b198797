package com.ericsson.ere.selectiontree;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Caching facilities for nodes in a tariff structure.
 *
 */
public interface TariffStructureNodeCache {
    /**
     * Optimizes the specified tree for use with this cache.
     * @param root Root of tree.
     * @return Optimized tree where parts, or the entire tree, may have been
     *         replaced with cache proxies.
     */
    public TariffStructureNode optimize(TariffStructureNode root);

    /**
     * Sets the class repository to be used for generated classes during
     * caching.
     * @param repos The repository.
     */
    public void setClassRepository(ClassRepository repos);
}
