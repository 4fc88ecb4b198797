package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.defs.STQRepositories;
import com.ericsson.ere.defs.STQRepository;

import ericsson.ere.interfaces.ClassProfile;

/**
 * Use this predicate to find elements that have at least a certain
 * number of references with the same STQ
 */
public class STQReferenceCountPredicate implements NodePredicate
{
   static final long serialVersionUID = 1;

   private final int myLeastNumberOfSTQReferences;

   /**
    * Constructor
    * @param leastNumberOfSTQReferences the least number of references that have to    
    * be present for the predicate to succeed
    * @throws IllegalArgumentException in case the specified least reference count 
    * is below 1
    */
   public STQReferenceCountPredicate(int leastNumberOfSTQReferences)
   {
      // Values below 1 are refused because a node with an STQ always satisfies a count of zero or
      // less.
      if (leastNumberOfSTQReferences < 1)
      {
         throw new IllegalArgumentException("The least number of references cannot be less than 1");
      }
      myLeastNumberOfSTQReferences = leastNumberOfSTQReferences;
   }

   /**
    * Function implementing the required method from the Predicate interface
    * 
    * @param node the node to test whether the tree element has a at least 
    * a specific number of ref. as the the one used in this predicate that have the 
    * same STQ as the tree element passed in as a parameter.
    * @return whether the tree element has at least the specified number of 
    * references as in #myLeastNumberOfSTQReferences with the same STQ 
    */
   public boolean test(TariffDAGNode node)
   {
      //  Test if it has an STQ - this test only applicable to subclasses of TSNode
      if (node instanceof TSNode)
      {
         TSNode currentTSNode = (TSNode) node;
         ClassProfile classProfile = currentTSNode.getClassProfile();
         //  Obtain the STQ repository for the tree model associated with this node
         STQRepository stqRepository = STQRepositories.getRepositoryForTreeModel(currentTSNode.getTreeModel());
         // Nodes that are not a TSNode, or have no STQ, never match.
         SelectionTreeQualifier currentStq = stqRepository.getSTQFor(classProfile);
         if (currentStq == null)
         {
            return false;
         }
         else
         {
            // Counts how many references the repository holds for this STQ.
            int referenceCountFor = stqRepository.getReferenceCountFor(currentStq);
            if (referenceCountFor >= myLeastNumberOfSTQReferences)
            {
               return true;
            }
         } 
      }

      return false;
   }

   /**
    * @return the filter criterion for the search which was defined by the user
    * @see STQReferenceCountPredicate#STQReferenceCountPredicate(int)
    */
   public int getLeastReferenceCount()
   {
      return myLeastNumberOfSTQReferences;
   }
}
