/*
 * Evaluates a rule condition that compares a short read from rating data against a constant taken
 * from XML. init reads the condition name, then the ShortValue and Operator children. It turns the
 * operator token into an index 0–4 that test switches on. test looks up the field named by key in
 * RatingData, parses it as a short, compares it and, when tracing is on, writes a TRUE or FALSE
 * line. equals and hashCode add the constant and the operator index to what the superclass
 * compares.
 */
package ericsson.ere.condition.number;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents Condition objects of type Short. The condition is defined
 * by the short, an operator and a field name. The field name
 * will be used to obtain an object from the rating data, and if this object is
 * a Short, this will be used in the test, together with the short
 * that was defined in the contract.
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.number.ShortCondition.class)
public class ShortCondition extends AbstractCondition {
  /**
   * Parsed from the ShortValue element. Missing text or an out-of-range number such as "40000"
   * makes init throw NumberFormatException.
   */
  private short myShort;
  /**
   * Index into numericOpertorArr: 0 is =, 1 is GT, 2 is LT, 3 is GTE, 4 is LTE. An unrecognised
   * token leaves it at its current value, initially 0 (equality).
   */
  private int myOperatorId = 0;

  /**
   * The order must match the case numbers in test.
   */
  private static final String[] numericOpertorArr = {"=", "GT", "LT", "GTE", "LTE"};

  /**
   * Conditions don't allow children
   * @return boolean
   */
  public boolean getAllowsChildren(){
    return false;
  }

  /**
   * @see ericsson.ere.interfaces.EDMTestable#getConditionSatisfiedDuration(RatingData)
   */
  public long getConditionSatisfiedDuration(RatingData theData){
    // Returns Long.MAX_VALUE whatever data is passed, as does the unsatisfied variant below.
    return Long.MAX_VALUE;
  }

  /**
   * @see ericsson.ere.interfaces.EDMTestable#getConditionUnsatisfiedDuration(RatingData)
   */
  public long getConditionUnsatisfiedDuration(RatingData theData){
    return Long.MAX_VALUE;
  }

  /**
   * @see ericsson.ere.interfaces.XMLInitializable#init(java.lang.Object)
   */
  public XMLInitializable init(Node iterator) throws Exception{
    super.init(iterator);

    String tagName="ShortValue";
    String theValue="";
    String operator = "=";

    // Requires the node's first child to be a text node holding the name. Otherwise item(0) or
    // getNodeValue gives null, and trim throws before the hasChildNodes check below is reached.
    setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
    // The key argument is ignored, so the tag is always "ShortValue".
    tagName = getTagName(key);

    if (iterator.hasChildNodes()){
      NodeList children = iterator.getChildNodes();
      for(int i=0; i<children.getLength(); i++){
        // Matches names case-insensitively and reads only the first child node of a matching
        // element. A later duplicate element overrides an earlier one.
        if(children.item(i).getNodeName().toLowerCase().equals(tagName.toLowerCase())) {
          if (children.item(i).hasChildNodes()) {
            NodeList value = children.item(i).getChildNodes();
            if (value.getLength() > 0) {
              theValue = value.item(0).getNodeValue();
            }
          }
        }else if(children.item(i).getNodeName().toLowerCase().equals("Operator".toLowerCase())){
          if(children.item(i).hasChildNodes()){
            NodeList value = children.item(i).getChildNodes();
            if (value.getLength() > 0) {
              // The token is taken untrimmed, so " GT " matches no entry and the index keeps its
              // current value.
              operator = value.item(0).getNodeValue();
            }
          }
        }
      }
    }

    // Parsing waits until every child has been seen, so the order of elements in the XML does not
    // matter.
    myShort = Short.parseShort(theValue);
    // For example, "GTE" sets index 3.
    setOperatorId(operator);
    return this;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Folds the superclass hash, the operator index and the short together with prime 31. A
    // superclass hash of 7, operator 1 and value 5 give (7*31+1)*31+5 = 6763.
    final int prime = 31;
    int result = super.hashCodeImpl();
    result = prime * result + myOperatorId;
    result = prime * result + myShort;
    return result;
  }


  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    // The superclass comparison runs before the exact-class check.
    if (obj == null || ! super.equalsImpl(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    ShortCondition other = (ShortCondition) obj;
    if (myOperatorId != other.myOperatorId)
      return false;
    if (myShort != other.myShort)
      return false;
    return true;
  }

  /**
   * @see ericsson.ere.condition.Condition#needsFieldToBeSet()
   */
  public boolean needsFieldToBeSet(){
    return true;
  }

  /**
   * @see ericsson.ere.condition.Condition#setFieldName(String)
   */
  public void setFieldName(String fieldName){
    // The field name becomes key, which test uses to look up the value in the rating data.
    setKey(fieldName);
  }

  /**
   * @see ericsson.ere.interfaces.EDMTestable#test(RatingData,
   *                               ericsson.ere.values.DoubleValue,
   *                               ericsson.ere.values.LongValue)
   */
  public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception{
    // Whatever object is stored under key is turned into text and parsed. Non-numeric or
    // out-of-range text throws NumberFormatException, and a null object throws on toString.
    Short s = new Short(new String(theData.getValueObject(this.key).toString()));
    short numberToCheck = s.shortValue();
    // Each case compares, traces the field, the read value and the constant, then returns. For
    // example, case 3 with data 10 and constant 10 returns true.
    switch (myOperatorId) {
    case 0: //equal
      if (numberToCheck == myShort) {
        if (theData.useTrace()) {
          theData.getTrace().println("\tShortCondition.test == TRUE (" + this.key +
            "(" +numberToCheck +") == " +myShort +")");
          }
        return true;
      } else {
        if (theData.useTrace()) {
          theData.getTrace().println("\tShortCondition.test == FALSE (" + key
            +"(" + numberToCheck + ") == "+ myShort + ")");
          }
        return false;
      }
    case 1: //bigger
      if (numberToCheck > myShort) {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == TRUE (" + key
                                     +"(" + numberToCheck + ") > "+ myShort + ")");
          }
        return true;
      } else {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == FALSE (" + key
                                     +"(" + numberToCheck + ") > "+ myShort + ")");
          }
        return false;
      }
    case 2: //less
      if (numberToCheck < myShort) {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == TRUE (" + key
                                     +"(" + numberToCheck + ") < "+ myShort + ")");
          }
        return true;
      } else {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == FALSE (" + key
                                     +"(" + numberToCheck + ") < "+ myShort + ")");
          }
        return false;
      }
    case 3: //bigger or equal than
      if (numberToCheck >= myShort) {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == TRUE (" + key
                                     +"(" + numberToCheck + ") >= "+ myShort + ")");
          }
        return true;
      } else {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == FALSE (" + key
                                     +"(" + numberToCheck + ") >= "+ myShort + ")");
          }
        return false;
      }
    case 4: //less or equal than
      if (numberToCheck <= myShort) {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == TRUE (" + key
                                     +"(" + numberToCheck + ") <= "+ myShort + ")");
          }
        return true;
      } else {
        if (theData.useTrace())
        {
          theData.getTrace().println("\tShortCondition.test == FALSE (" + key
                                     +"(" + numberToCheck + ") <= "+ myShort + ")");
          }
        return false;
      }
    // Any index outside 0..4 yields false, with a trace line if tracing is on.
    default:
      if (theData.useTrace())
      {
        theData.getTrace().println("\tCould not perform condition operatorId "
            + myOperatorId + " unknown ");
      }
      return false;
    }
  }


  private String getTagName(String fieldName){
    return "ShortValue";
  }

  /**
   * Exact, case-sensitive match. The tokens are distinct, so at most one index is assigned.
   */
  private void setOperatorId(String operator){
    for(int i=0; i<numericOpertorArr.length; i++){
      if(operator.equals(numericOpertorArr[i])){
        myOperatorId = i;
      }
    }
  }
}
