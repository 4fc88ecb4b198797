package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.util.BooleanPredicate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;

/**
 * This predicate performs boolean operations on a set of other predicates. The
 * types of boolean operations that may be performed are AND, OR, and NOT. NOT
 * is a unary operation, while the other two take an unlimited number of
 * operants.
 *
 */
public class BooleanTest implements NodePredicate {

  /**
   * myTestPredicate is transient, so it is rebuilt in readObject; only myOp and myPred are
   * serialized.
   */
  static final long serialVersionUID = 1;

  public static final String AND = "AND";

  public static final String OR = "OR";

  public static final String NOT = "NOT";

  private String myOp;

  private NodePredicate[] myPred;

  private transient BooleanPredicate<TariffDAGNode> myTestPredicate;

  /**
   * Constructor
   *
   * @param op
   *          the boolean operation
   * @param predicates
   *          a list of predicates the results of which the operation is applied
   *          to
   */
  public BooleanTest(final String op, final List<NodePredicate> predicates) {
    // An empty list is rejected for every operation.
    if (predicates == null || predicates.isEmpty()) {
      throw new IllegalArgumentException("Empty predicate list");
    }
    if (op == null || !(op.equals(AND) || op.equals(OR) || op.equals(NOT))) {
      throw new IllegalArgumentException("Unknown operation: " + op);
    }
    myOp = op;
    // NOT takes exactly one predicate; AND and OR accept one or more.
    if (myOp.equals(NOT) && predicates.size() > 1) {
      throw new IllegalArgumentException("NOT Operation requires a single predicate");
    }
    // The list is copied into an array, so later changes to the caller's list do not affect this
    // test.
    myPred = predicates.toArray(new NodePredicate[predicates.size()]);
    createTestPredicate();
  }

  /**
   * Maps the string operation onto the BooleanPredicate enum. The constructor has already checked
   * the value, so anything other than AND or OR is NOT.
   */
  private void createTestPredicate() {
    BooleanPredicate.Operation op;
    if (myOp.equals(AND)) {
      op = BooleanPredicate.Operation.AND;
    } else if (myOp.equals(OR)) {
      op = BooleanPredicate.Operation.OR;
    } else {
      op = BooleanPredicate.Operation.NOT;
    }
    myTestPredicate = new BooleanPredicate<TariffDAGNode>(op, Arrays.asList(myPred));
  }

  @Override
  public boolean test(final TariffDAGNode node) {
    return myTestPredicate.test(node);
  }

  /**
   * Without this step test would fail after deserialization, because the transient predicate would
   * be null.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    createTestPredicate();
  }

  /**
   * Returns the predicates associated with this object
   *
   * @return the predicates associated with this object
   */
  public NodePredicate[] getPredicates() {
    // Returns the internal array, not a copy.
    return myPred;
  }

  /**
   * Returns the operation for this predicate
   *
   * @return the operation for this predicate
   */
  public String getOperation() {
    return myOp;
  }
}
