/*
 * Builds a selection tree for MDU use. The inner factory turns each XML condition, modifier, node
 * or tariff structure into a placeholder that only resolves its target class through the class
 * repository, or into a plain link object when the XML is a link. createWrapper then wraps a node
 * in an MDU tree element. The wrapper's parse context reads the same repository and rating plan
 * that the inner factory was built with. Both factories return the structure unchanged from
 * finish.
 */
package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.WrappingSelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.conditions.ConditionLink;
import com.ericsson.ere.selectiontree.modifiers.ModifierLink;
import com.ericsson.ere.selectiontree.statements.StatementLink;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

public class MDUTreeElementFactory extends WrappingSelectionTreeNodeFactory {
    private ClassRepository myRepository;
    private String myRatingPlan;
    
    public MDUTreeElementFactory(ClassRepository rep, String ratingPlan) {
        super(new InnerFactory(rep, ratingPlan));
        
        myRepository = rep;
        myRatingPlan = ratingPlan;
    }

    @Override
    protected TariffStructureNode createWrapper(TariffStructureNode tn, Node config) {
    	// The new context captures only the config node given here; the repository and rating plan
    	// come from the enclosing factory's fields.
    	return MDUTreeElementImpl.createMDUTreeElement(tn, new CustomParseContext(config));
    }
    
    @Override
    public TariffStructureNode finish(TariffStructureNode structure) {
        return structure;
    }
    
    /**
     * A non-static inner class, so its getters read myRepository and myRatingPlan from the
     * enclosing factory at call time.
     */
    private class CustomParseContext implements ParseContext {
        private Node myConfig;
        
        CustomParseContext(Node config) {
            myConfig = config;
        }
        
        public ClassRepository getClassRepository() { return myRepository; }
        public String getRatingPlanName() { return myRatingPlan; }
        public Node getXMLNode() { return myConfig; }
    }

    private static class InnerFactory extends SelectionTreeNodeFactoryImpl {
        InnerFactory(ClassRepository rep, String ratingPlan) {
            super(rep, ratingPlan);
        }
    
        @Override
        public TariffStructureNode createCondition(Node iterator, TariffStructureNode[] children)
                throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception {
            // Links are initialised straight from the XML with no class lookup. The placeholder
            // branches resolve a class name and may throw ClassNotFoundException.
            if (isLink(iterator)) {
                return (TariffStructureNode) new ConditionLink().init(iterator);
            }
            // A null or empty children array gives a leaf MDUCondition. One or more children give
            // an MDUCompoundCondition holding them.
            if (children == null || children.length == 0) {
                return new MDUCondition(pc(iterator));
            }
            return new MDUCompoundCondition(pc(iterator), children);
        }

        @Override
        public TariffStructureNode createModifier(Node iterator, TariffStructureNode[] children)
                throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception {
            if (isLink(iterator)) {
                return (TariffStructureNode) new ModifierLink().init(iterator);
            }
            // The children argument is not used; a modifier placeholder is built from its own XML
            // alone.
            return new MDUModifier(pc(iterator));
        }

        @Override
        public TariffStructureNode createNode(Node iterator, TariffStructureNode[] children)
                throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception {
            if (isLink(iterator)) {
                return (TariffStructureNode) new StatementLink().init(iterator);
            }
            return new MDUNodeStatement(pc(iterator), children);
        }
        
        @Override
        public TariffStructureNode createTariffStructure(Node iterator, TariffStructureNode[] children)
                throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception {
            // Tariff structures get no link check here, so every one becomes an
            // MDUTariffStructure.
            return new MDUTariffStructure(pc(iterator), children);
        }
    
        @Override
        public TariffStructureNode finish(TariffStructureNode structure) {
            return structure;
        }
    
        /**
         * Delegates to the superclass's createParseContext, so every placeholder gets the standard
         * parse context for its node.
         */
        ParseContext pc(Node config) {
            return super.createParseContext(config);
        }
    }
}
