/*
 * Node factory for syntax checking, built on SelectionTreeNodeFactoryImpl with a class repository
 * and a rating plan name. Each create method forwards only the node's own DOM element to the
 * superclass and replaces the supplied children with a shared empty array. Every node is therefore
 * created from its own XML alone, and the subtrees the builder made are never handed on. finish
 * returns the structure as it is.
 */
package ericsson.ere.ratingrules;

import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

public class SyntaxCheckingRatingFactory extends SelectionTreeNodeFactoryImpl {

   /**
    * One shared zero-length array stands in for every children argument.
    */
   private static final TariffStructureNode[] NO_CHILDREN = new TariffStructureNode[0];

   public SyntaxCheckingRatingFactory(ClassRepository rep,
         String ratingPlan) {
      super(rep, ratingPlan);
   }

   /**
    * The children parameter is ignored, so what the resulting node contains depends only on how
    * the superclass handles an empty array.
    */
   @Override
   public TariffStructureNode createCondition(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {
      // don't check children
      return super.createCondition(iterator, NO_CHILDREN);
   }

   @Override
   public TariffStructureNode createModifier(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {

      // don't check children
      return super.createModifier(iterator, NO_CHILDREN);
   }

   @Override
   public TariffStructureNode createNode(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {

      // don't check children
      return super.createNode(iterator, NO_CHILDREN);
   }

   @Override
   public TariffStructureNode createTariffStructure(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {
      // don't check children
      return super.createTariffStructure(iterator, NO_CHILDREN);
   }

   /**
    * Overriding finish with a pass-through means any finishing step of the superclass is not run
    * for this factory.
    */
   @Override
   public TariffStructureNode finish(TariffStructureNode structure) {
      return structure;
   }

}
