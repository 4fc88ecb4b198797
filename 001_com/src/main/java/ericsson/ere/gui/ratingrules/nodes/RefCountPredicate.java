/*
 * Tests a tree node's referer count against a fixed integer, using one of four comparisons chosen
 * by index.
 */
package ericsson.ere.gui.ratingrules.nodes;

/**
 * A Predicate that tests whether a TariffDAGNode
 * has a particular reference count value
 */
public class RefCountPredicate implements NodePredicate
{
   static final long serialVersionUID = 1;
   /**
    * Display symbols, indexed by the constants below.
    */
   public static final String[] OPERATORS = { "=", "!=", ">", "<" };
   public static final int EQUALS = 0;
   public static final int NOT_EQUALS = 1;
   public static final int GREATER_THAN = 2;
   public static final int LESS_THAN = 3;
   
   private final int myMatch;
   private final int myOperator; // one of: =, !=, >, <
   
   public RefCountPredicate(int match, int operation)
   {
      myMatch = match;
      myOperator = operation;
   }
    
   public boolean test(TariffDAGNode node)
   {
      // Read anew on each test, so the result follows the node's current referer count.
      int refCount = node.getRefererCount();
      boolean rc;
      switch (myOperator)
      {
         case EQUALS:
            rc = refCount == myMatch;
            break;
         case NOT_EQUALS:
            rc = refCount != myMatch;
            break;
         case GREATER_THAN:
            // Strict comparison: with a match of 2, a count of 2 fails GREATER_THAN and LESS_THAN
            // but passes EQUALS.
            rc = refCount > myMatch;
            break;
         case LESS_THAN:
            rc = refCount < myMatch;
            break;
         default:
            // The operator is not checked in the constructor, so a bad index only fails here, on
            // the first node tested.
            throw new IllegalArgumentException("Unknown operation in RefCount: " + myOperator);
      }
      
      return rc;
   }
    
   public int getReferenceCount()
   {
      return myMatch;
   }
    
   public int getOperator()
   {
      return myOperator;
   }
}
