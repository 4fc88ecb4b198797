/*
 * Lets a SelectionTreeBuilder drive a RatingRuleTreeNodeFactory by implementing
 * SelectionTreeNodeFactory on top of it. Each create method asks the wrapped factory to make the
 * parent from its DOM node. It then connects the already built children to that parent in array
 * order and returns the parent cast to TariffStructureNode. The objects produced must therefore
 * implement both XMLInitializable and TariffStructureNode. finish hands the structure back
 * unchanged, and prepare creates a childless tariff structure only for its effect on the wrapped
 * factory.
 */
package ericsson.ere.ratingrules;

import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;

import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

import org.w3c.dom.Node;

public class SelectionTreeNodeFactoryAdapter implements SelectionTreeNodeFactory {
   private final RatingRuleTreeNodeFactory myFactory;
   /**
    * Shared zero-length array, so prepare's call runs no connect steps.
    */
   private static final TariffStructureNode[] NO_CHILDREN = new TariffStructureNode[0];

   public SelectionTreeNodeFactoryAdapter(RatingRuleTreeNodeFactory f) {
      myFactory = f;
   }

   public TariffStructureNode createCondition(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {
      XMLInitializable parent = myFactory.createCondition(iterator);

      // Children arrive fully built before their parent exists, so linking happens here, after
      // creation. A child's position in the array decides its connect order.
      for (TariffStructureNode child : children) {
         // Throws ClassCastException if a child produced elsewhere does not implement
         // XMLInitializable.
         myFactory.connect(parent, (XMLInitializable) child);
      }

      // The wrapped factory's object must also implement TariffStructureNode, or this cast fails.
      return (TariffStructureNode) parent;
   }

   public TariffStructureNode createModifier(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {
      XMLInitializable parent = myFactory.createModifier(iterator);

      for (TariffStructureNode child : children) {
         myFactory.connect(parent, (XMLInitializable) child);
      }

      return (TariffStructureNode) parent;
   }

   public TariffStructureNode createNode(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {
      XMLInitializable parent = myFactory.createNode(iterator);

      for (TariffStructureNode child : children) {
         myFactory.connect(parent, (XMLInitializable) child);
      }
      return (TariffStructureNode) parent;
   }

   public TariffStructureNode createTariffStructure(Node iterator,
         TariffStructureNode[] children) throws InstantiationException,
         IllegalAccessException, ClassNotFoundException, Exception {
      XMLInitializable parent = myFactory.createTariffStructure(iterator);

      for (TariffStructureNode child : children) {
         myFactory.connect(parent, (XMLInitializable) child);
      }

      return (TariffStructureNode) parent;
   }

   /**
    * No post-processing: the builder gets back the same object it passed in.
    */
   public TariffStructureNode finish(TariffStructureNode structure) {
      return structure;
   }

   @Override
   public void prepare(Node structureConfig) {
      // The created structure is discarded, and any Exception from creation is caught here, so
      // prepare itself never throws a checked exception.
      try {
         this.createTariffStructure(structureConfig, NO_CHILDREN);
      } catch (Exception e) {
      }

   }

}
