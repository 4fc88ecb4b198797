/*
 * Evaluates a rating condition that compares a named unsigned-integer field of the rating data
 * with a fixed long, using one of five operators. init reads the comparison value and an operator
 * token from the condition's XML children and stores them as myLong and an operator index.
 * setFieldName supplies the key that test later looks up. test picks the comparison by that index,
 * writes a trace line when tracing is on, and returns the result. equals and hashCode both cover
 * the value and the operator index on top of the superclass state.
 */
package ericsson.ere.condition.number;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.datatype.interfaces.UnsignedInt;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.number.UnsignedIntCondition.class)
public class UnsignedIntCondition extends AbstractCondition {
  public static final String TAG_OPERATOR = "Operator";
  /**
   * The switch in test hard-codes these positions, from 0 for equality to 4 for less-or-equal, so
   * a token's place in this array fixes which comparison it selects; the profiles rely on the same
   * order.
   */
  public static final String[] numericOperatorArr = { "=", "GT", "LT", "GTE", "LTE" };
  private long myLong;
  /**
   * Index into numericOperatorArr; it stays 0, meaning equality, unless setOperatorId finds a
   * matching token.
   */
  private int myOperatorId = 0;


  /**
   * Returns "LongValue" whatever field name is passed.
   */
  private String getTagName(String fieldName) {
    return "LongValue";
  }
  
  @Override
  public XMLInitializable init(Node node) throws Exception {
    // The superclass reads its part of the node first.
    super.init(node);
    String tagName = "LongValue";
    String theValue = "";
    String operator = "=";

    // The condition name is the trimmed value of the node's first child.
    setConditionName(node.getChildNodes().item(0).getNodeValue().trim());
    tagName = getTagName(key);

    if (node.hasChildNodes()) {
      NodeList children = node.getChildNodes();
      int childIndex = 0;
      for (childIndex = 0; childIndex < children.getLength(); childIndex++) {
        // Element names are compared by lower-casing both sides, so "longvalue" and "LONGVALUE"
        // both match.
        if (children.item(childIndex).getNodeName().toLowerCase().equals(tagName.toLowerCase())) {
          if (children.item(childIndex).hasChildNodes()) {
            NodeList value = children.item(childIndex).getChildNodes();
            int valueIndex = 0;
            // only the first child node holds the value
            for (valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
              theValue = value.item(valueIndex).getNodeValue();
              break;
            }
          }
        } else if (children.item(childIndex).getNodeName().toLowerCase().equals(
            TAG_OPERATOR.toLowerCase()) && children.item(childIndex).hasChildNodes()) {
          // As with the value, only the first child's text is read as the operator token.
          NodeList value = children.item(childIndex).getChildNodes();
          int valueIndex = 0;
          for (valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
            operator = value.item(valueIndex).getNodeValue();
            break;
          }

        }
      }
    }

    // If no LongValue element with content was found, theValue is still "" and parseLong throws
    // NumberFormatException, which propagates out of init; a value such as 4294967295 fits in a
    // long.
    myLong = Long.parseLong(theValue);
    // An unrecognised token leaves the operator index at its current value.
    setOperatorId(operator);

    return this;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCodeImpl();
    // Folds the 64-bit value into an int by XOR-ing its high and low halves; for myLong 5 the high
    // half is 0, so the term is 5.
    result = prime * result + (int) (myLong ^ (myLong >>> 32));
    result = prime * result + myOperatorId;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    // The superclass fields are compared before the class check, and a mismatch there returns
    // false early.
    if (obj == null || !super.equalsImpl(obj)) { return false; }
    if (getClass() != obj.getClass()) { return false; }
    UnsignedIntCondition other = (UnsignedIntCondition) obj;
    if (myLong != other.myLong) { return false; }
    if (myOperatorId != other.myOperatorId) { return false; }
    return true;    
  }

  /**
   * Linear scan without a break; for example "GTE" sets the index to 3, and a token that matches
   * nothing leaves the index unchanged.
   */
  private void setOperatorId(String operator) {
    for (int i = 0; i < numericOperatorArr.length; i++) {
      if (operator.equals(numericOperatorArr[i])) {
        myOperatorId = i;
      }
    }
  }

  @Override
  public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception {
    // Reads the object stored under key and widens it with longValue; a non-UnsignedInt object
    // causes a ClassCastException. Example: with "GT" and myLong 100, a field value of 150 returns
    // true.
    long numberToCheck = ((UnsignedInt) theData.getValueObject(key)).longValue();
    switch (myOperatorId) {
      // In every case the trace line is printed only when tracing is enabled, and it never alters
      // the returned result.
      case 0: // EQUAL
        if (numberToCheck == myLong) {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tLongCondtion.test == TRUE (" + key + "(" + numberToCheck + ") == " + myLong + ")");
          return true;
        } else {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tUnsignedCondition.test == FALSE (" + key + "(" + numberToCheck + ") == " + myLong + ")");
          return false;
        }
      case 1: // GT
        if (numberToCheck > myLong) {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tLongCondtion.test == TRUE (" + key + "(" + numberToCheck + ") > " + myLong + ")");
          return true;
        } else {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tUnsignedCondition.test == FALSE (" + key + "(" + numberToCheck + ") > " + myLong + ")");
          return false;
        }
      case 2: // LT
        if (numberToCheck < myLong) {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tLongCondtion.test == TRUE (" + key + "(" + numberToCheck + ") < " + myLong + ")");
          return true;
        } else {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tUnsignedCondition.test == FALSE (" + key + "(" + numberToCheck + ") < " + myLong + ")");
          return false;
        }
      case 3: // GTE
        if (numberToCheck >= myLong) {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tLongCondtion.test == TRUE (" + key + "(" + numberToCheck + ") >= " + myLong + ")");
          return true;
        } else {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tUnsignedCondition.test == FALSE (" + key + "(" + numberToCheck + ") >= " + myLong + ")");
          return false;
        }
      case 4: // LTE
        if (numberToCheck <= myLong) {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tLongCondtion.test == TRUE (" + key + "(" + numberToCheck + ") <= " + myLong + ")");
          return true;
        } else {
          if (theData.useTrace())
            theData.getTrace().println(
                "\tUnsignedCondition.test == FALSE (" + key + "(" + numberToCheck + ") <= " + myLong + ")");
          return false;
        }
      // This branch only logs; control then falls out of the switch to return false.
      default:
        if (theData.useTrace())
          theData.getTrace().println("\tCould not perform condition operatorId " + myOperatorId + " unknown ");
    }

    return false;
  }


  @Override
  public boolean needsFieldToBeSet() {
    // Always true for this condition; the field name it needs arrives through setFieldName.
    return true;
  }

  @Override
  public void setFieldName(String fieldName) {
    // The field name becomes key, the lookup name that test reads from the rating data.
    setKey(fieldName);    
  }  
 
}
