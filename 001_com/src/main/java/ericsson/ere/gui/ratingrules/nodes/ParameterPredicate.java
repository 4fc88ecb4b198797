/*
 * Tests whether a tree node has a parameter whose name contains a given text and whose value
 * satisfies a chosen comparison. The match value is lower-cased once in the constructor, and each
 * value's string form is lower-cased before it is compared. Text operators are therefore
 * case-insensitive. Numeric operators parse both sides as doubles. A null parameter value is
 * handled apart from the other comparisons.
 */
package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.util.StringUtil;

import java.util.Iterator;
import java.util.Map;

/**
 * A Predicate that tests whether a particular parameter
 * in the node has a particular value .
 */
public class ParameterPredicate implements NodePredicate
{
   static final long serialVersionUID = 1;
   /**
    * Display names, indexed by the operator constants below.
    */
   public static final String[] OPERATORS = {"equals", "not equals", "greater than", "less than", "contains", "starts with", "ends with"};
   public static final int EQUALS = 0;
   public static final int NOT_EQUAL_TO = 1;
   public static final int GREATER_THAN = 2;
   public static final int LESS_THAN = 3;
   public static final int CONTAINS = 4;
   public static final int STARTS_WITH = 5;
   public static final int ENDS_WITH = 6;

   private final String myParameterName;
   private final int myOperator;	//  index into OPERATORS
   private final String myMatch;

   public ParameterPredicate(String parameter, int operator, String match)
   {
      myParameterName = parameter;
      myOperator = operator;
      // Lower-cased here so that evaluate can compare it against the lower-cased value text.
      myMatch = match == null ? null : match.toLowerCase();
   }

   public boolean test(TariffDAGNode node)
   {
      Map<?, ?> params = null;
      try
      {
         // Any failure to read the parameters is reported through ExceptionUtil, and the node then
         // counts as not matching.
         params = node.getParameters();
      }
      catch (Exception e)
      {
         ExceptionUtil.handleException(e,
                                       "ratingperiod",
                                       0,
                                       "Unexpected response when requesting parameter " +
                                       "on node during search.",
                                       false);
         return false;
      }
      Iterator<?> i = params.keySet().iterator();
      while (i.hasNext())
      {
         String key = (String)i.next();
         // Case-sensitive substring test on the key, so "rate" selects both "rate" and
         // "ratePeriod". The node matches as soon as any selected key's value passes.
         if (key.indexOf(myParameterName) >= 0)
         {
            Object paramValue = params.get(key);
            if (evaluate(paramValue))
            {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * A null value equals an empty match. With match "" it gives true, and false for NOT_EQUAL_TO.
    * With match "x" it gives false, and true for NOT_EQUAL_TO. All other operators behave like
    * EQUALS here.
    */
   private boolean evaluateNull()
   {
      boolean matchIsEmpty = false;
      if (myMatch == null || "".equals(myMatch))
      {
         matchIsEmpty = true;
      }
      if (myOperator == NOT_EQUAL_TO)
      {
         //  true if myMatch is not empty, false if myMatch is empty
         return !matchIsEmpty;
      }
      //  true if myMatch is empty, false if myMatch is not empty
      return matchIsEmpty;
   }

   private boolean evaluate(Object value)
   {
      boolean rc = false;
      if (value == null)
      {
         return evaluateNull();
      }
      String text = value.toString().toLowerCase();

      // For a non-null value, an empty match yields false for every operator, NOT_EQUAL_TO
      // included.
      if (!StringUtil.isEmptyString(myMatch))
      {
         switch (myOperator)
         {
            case EQUALS:
            case NOT_EQUAL_TO:
               // Numbers are compared numerically within 1e-10, so the match "5.0" equals an
               // Integer 5, while a text comparison of "5" with "5.0" would fail.
               if (value instanceof Number)
               {
                  try
                  {
                     double match = Double.parseDouble(myMatch);
                     double val = ((Number)value).doubleValue();
                     if (Math.abs(match - val) < 0.0000000001)
                     {
                        rc = true;
                     }
                  }
                  catch (NumberFormatException x)
                  {
                     // An unparsable match counts as unequal, so NOT_EQUAL_TO then yields true.
                     rc = false;
                  }
               }
               else
               {
                  rc = text.equals(myMatch);
               }
               // NOT_EQUAL_TO reuses the equality test and inverts it.
               if (myOperator == NOT_EQUAL_TO)
               {
                  rc = !rc;
               }
               break;
            case GREATER_THAN:
            case LESS_THAN:
               try
               {
                  double match = Double.parseDouble(myMatch);
                  // The value's text must also parse as a number. For example, "abc" > 3 is false,
                  // and so is "abc" < 3.
                  double val = Double.parseDouble(text);
                  if (myOperator == GREATER_THAN)
                  {
                     rc = val > match;
                  }
                  else
                  {
                     rc = val < match;
                  }
                  break;
               }
               catch (NumberFormatException x)
               {
                  rc = false;
                  break;
               }
            case CONTAINS:
               rc = (text.indexOf(myMatch) >= 0);
               break;
            case STARTS_WITH:
               rc = text.startsWith(myMatch);
               break;
            case ENDS_WITH:
               rc = text.endsWith(myMatch);
               break;
            default:
               // Reached only when the match is non-empty. An invalid operator with an empty match
               // silently returns false.
               throw new IllegalArgumentException("Unknown operation in ParameterPredicate: " + myOperator);
         }
      }

      return rc;
   }

   public String getParameterName()
   {
      return myParameterName;
   }
   public int getOperator()
   {
      return myOperator;
   }
   public String getParameterValue()
   {
      // Returns the lower-cased form, not the text given to the constructor.
      return myMatch;
   }
}
