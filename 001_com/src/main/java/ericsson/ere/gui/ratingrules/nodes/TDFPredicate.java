package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldUser2;

import java.util.List;

/**
 * Use this predicate to find elements that have a particular TDF
 */
public class TDFPredicate implements NodePredicate
{
   static final long serialVersionUID = 1;

   private final String myStringMatch;
   public static final int CONTAINS = 1;

   /**
    * Constructor
    * @param tdfToMatch the TDF to match with the tree elements in the deep search
    *
    * @see #getSearchString()
    */
   public TDFPredicate(String tdfToMatch)
   {
      myStringMatch = tdfToMatch;
   }

   /**
    * Function implementing the required method from the Predicate interface
    *
    * @param node the node to test whether the tree element has a specific TDF
    * @return whether the tree element has the same @TDF by evaluating the
    * condition as per the current search query
    */
   public boolean test(TariffDAGNode node)
   {
      boolean result = false;

      // Only TSElement nodes are tested, and an empty or null search string matches nothing.
      if (node instanceof TSElement && !StringUtil.isEmptyString(myStringMatch))
      {
         TSElement tsElement = (TSElement) node;
         ClassProfile profile = tsElement.getClassProfile();

         // Only profiles implementing TreeDefinedFieldUser2 can report which TDFs they use.
         if (profile instanceof TreeDefinedFieldUser2)
         {
            TreeDefinedFieldUser2 tdfUser = (TreeDefinedFieldUser2) profile;
            List<Variable> variables = node.getVariablesForEditing(null);
            String[] tdfs = tdfUser.getTreeDefinedFieldInUse(variables);
            for (int i = 0; i < tdfs.length; i++) {
               String currentTDF = tdfs[i];
               // A case-insensitive contains test; a single matching TDF is enough.
               if (currentTDF.toLowerCase().contains(myStringMatch.toLowerCase()))
               {
                  result = true;
                  break;
               }
            }
         }
      }

      return result;
   }
   /**
    * @return the filter criterion for the search which was defined by the user
    * @see TDFPredicate#TDFPredicate(String)
    */
   public String getSearchString()
   {
      return myStringMatch;
   }
}
