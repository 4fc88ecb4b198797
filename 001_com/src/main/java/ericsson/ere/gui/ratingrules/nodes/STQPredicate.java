package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.defs.STQRepositories;
import com.ericsson.ere.defs.STQRepository;

import ericsson.ere.interfaces.ClassProfile;

/**
 * Use this predicate to find elements that have a particular STQ
 */
public class STQPredicate implements NodePredicate
{
   static final long serialVersionUID = 1;

   private final String myQualifierToMatch;
   public static final int EQUALS = 0;
   public static final int CONTAINS = 1;
   public static final int STARTS_WITH = 2;
   public static final int ENDS_WITH = 3;
   
   //  one of: equals, contains, starts with, ends with
   private final int myOperatorId;

   /**
    * Constructor
    * @param stqToMatch the STQ to match with the tree elements in the deep search
    * @param operatorIndex the index representing the operator of the comparison
    * (equals, ends with etc).
    *
    * @see #getOperator()
    * @see #getQualifier()
    */
   public STQPredicate(String stqToMatch, int operatorIndex)
   {
      myQualifierToMatch = stqToMatch;
      myOperatorId = operatorIndex;
   }

   /**
    * Function implementing the required method from the Predicate interface
    * 
    * @param node the node to test whether the tree element has a specific STQ 
    * @return whether the tree element has the same @STQ by evaluating the 
    * condition as per the current search query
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
         SelectionTreeQualifier currentStq = stqRepository.getSTQFor(classProfile);
         if (currentStq == null)
         {
            return false;
         }
         //  See if the STQ has the right value
         else
         {
            return checkIfSTQMatches(currentStq);
         }
      }
      //  If it's not a tree element, the predicate test will fail
      else
      {
         return false;
      }
   }

   /**
    * Method that evaluates whether the STQ matches or not by searching in the way
    * specified in the search query.
    * @param stq the STQ which should be checked if it matches or not
    * @return whether the STQ matches or not
    */
   private boolean checkIfSTQMatches(SelectionTreeQualifier stq)
   {
      switch (myOperatorId)
      {
         case EQUALS :
            //  The input STQ has to be transformed
            try
            {
               // EQUALS parses the search text into a qualifier; text that does not parse matches
               // nothing rather than throwing.
               SelectionTreeQualifier qualifierToMatch = SelectionTreeQualifier.valueOf(myQualifierToMatch);
               return qualifierToMatch.equals(stq);
            }
            //  If the input STQ is invalid, return false
            catch (IllegalArgumentException nfe)
            {
               return false;
            }
         case CONTAINS :
            // The other operators compare against the qualifier's string form and are
            // case-sensitive.
            return String.valueOf(stq).contains(myQualifierToMatch);
         case STARTS_WITH :
            return String.valueOf(stq).startsWith(myQualifierToMatch);
         case ENDS_WITH :
            return String.valueOf(stq).endsWith(myQualifierToMatch);
         default:
            // Any other operator id throws on the first TSNode tested.
            throw new UnsupportedOperationException("The operation is not supported in this predicate.");
      }
   }

   /**
    * @return the filter criterion for the search which was defined by the user
    * @see STQPredicate#STQPredicate(String, int)
    */
   public String getQualifier()
   {
      return myQualifierToMatch;
   }

   /**
    * @return the filter criterion for the search which was defined by the user
    * @see STQPredicate#STQPredicate(String, int)
    */
   public int getOperator()
   {
      return myOperatorId;
   }
}
