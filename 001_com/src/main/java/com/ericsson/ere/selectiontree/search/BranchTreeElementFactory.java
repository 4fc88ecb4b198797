package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.WrappingSelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.conditions.logic.ImmutableCompoundBoolean;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

public class BranchTreeElementFactory extends WrappingSelectionTreeNodeFactory {
    
	/**
	 * Accomodating the "logical" children that are being added to the elements
	 * children which is used for compound conditions only
	 */
	public static final String COMPOUND_BOOLEAN_NAME = "__CompoundBoolean";
	
	
	public BranchTreeElementFactory(ClassRepository rep, String ratingPlan) {
        super(new InnerFactory(rep, ratingPlan));
    }
		
	
    protected TariffStructureNode createWrapper(TariffStructureNode tn, Node xml) {
        return BranchTreeElementImpl.createBranchTreeElement(tn, xml);
    }


    /**
     * The tree is returned unchanged.
     */
    public TariffStructureNode finish(TariffStructureNode structure) {
        return structure;
    }
    
    
    /**
     * Purely to adjust the names passed due to compound boolean conditions which use
     * fake element nodes to represent the logical operators;
     */
    private static class InnerFactory extends SelectionTreeNodeFactoryImpl {
    	
		InnerFactory(ClassRepository rep, String ratingPlan) {
			super(rep, ratingPlan);
		}


		@Override
		protected String getConditionClassName(ClassRepository repository, String name) {
			if(COMPOUND_BOOLEAN_NAME.equals(name)){
				return ImmutableCompoundBoolean.class.getName();
			}else{
				return super.getConditionClassName(repository, name);
			}
		}
    }
}
