/*
 * Node factory that optimizes nodes through a progressive cache when the cache created for the
 * repository is one. Each node is optimized singly as it is wrapped, and the whole structure is
 * optimized again in finish. With any other cache, both steps pass the node through or defer to
 * the superclass.
 */
package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

public class ProgressiveCacheSelectionTreeNodeFactory extends WrappingSelectionTreeNodeFactory {

    private ProgressiveTariffStructureNodeCache myProgressiveCache;

    public ProgressiveCacheSelectionTreeNodeFactory(ClassRepository repository, SelectionTreeNodeFactory delegate){
        super(delegate);
        TariffStructureNodeCache cache = SelectionTreeNodeFactoryImpl.createCache(repository);
        if(cache instanceof ProgressiveTariffStructureNodeCache){
            myProgressiveCache = (ProgressiveTariffStructureNodeCache)cache;
        }
    }
    
    protected TariffStructureNode createWrapper(TariffStructureNode tn, Node config){
        return myProgressiveCache != null ? myProgressiveCache.optimizeSingle(tn) : tn;
    }

    /**
     * Clears the parent of the node and of each direct child; deeper descendants keep their parent
     * links.
     */
    protected void updateParentOfChildren(TariffStructureNode tn){
        tn.setParent(null);
        int len = tn.getChildCount();
        for(int i = 0; i < len; i++){
            tn.getChildAt(i).setParent(null);
        }
    }
    
    public TariffStructureNode finish(TariffStructureNode structure){
        return myProgressiveCache != null ? myProgressiveCache.optimize(structure) : super.finish(structure);
    }
}
