/*
 * Tests whether a field of the rating data, fetched as an array of unsigned ints, contains the
 * integer given in the condition's Value element. init reads the condition name and the Value
 * text, and test scans the array until it finds a match. equals and hashCode add this value to the
 * superclass comparison.
 */
package ericsson.ere.condition.number;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.datatype.interfaces.UnsignedInt;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @deprecated
 * Same as the UnsignedIntInArrayCondition
 */
@Deprecated
public class UnsIntInArrayCondition extends AbstractCondition {
  /**
   * Parsed with Integer.parseInt, so empty or non-numeric text makes init throw
   * NumberFormatException.
   */
  private int myValue;

  /**
   * @see ericsson.ere.interfaces.XMLInitializable#init(java.lang.Object)
   */
  public XMLInitializable init(Node iterator) throws Exception{
    super.init(iterator);
    String theValue="";
    String tagName="Value";
    // The node's first child must be a text node holding the name, or trim throws on a null value.
    setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
    tagName = getTagName(key);
    if (iterator.hasChildNodes()){
      NodeList children = iterator.getChildNodes();
      for(int i=0; i<children.getLength(); i++){
        // Matches "Value" ignoring case, takes the first child node's text, and a later duplicate
        // overrides an earlier one.
        if(children.item(i).getNodeName().toLowerCase().equals(tagName.toLowerCase())) {
          if (children.item(i).hasChildNodes()) {
            NodeList value = children.item(i).getChildNodes();
            if (value.getLength() > 0) {
              theValue = value.item(0).getNodeValue();
            }
          }
        }
      }
    }
    myValue = Integer.parseInt(theValue);
    return this;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCodeImpl();
    // With a superclass hash of 2 and a value of 9, the result is 2*31+9 = 71.
    result = prime * result + myValue;
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null || ! super.equalsImpl(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    UnsIntInArrayCondition other = (UnsIntInArrayCondition) obj;
    if (myValue != other.myValue)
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
    setKey(fieldName);
  }

  /**
   * @see ericsson.ere.interfaces.EDMTestable#test(RatingData,
   *                               ericsson.ere.values.DoubleValue,
   *                               ericsson.ere.values.LongValue)
   */
  public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception{
    // Returns true at the first non-null element whose longValue equals myValue. An empty array
    // returns false, and a non-UnsignedInt element throws ClassCastException. myValue is an int
    // widened to long, so an element of 3000000000 never matches.
    Object[] objArray = theData.getObjectArray(key);
    for (int i=0; i < objArray.length; i++) {
      UnsignedInt in  = (UnsignedInt)  objArray[i];
      if (in != null  && in.longValue() == myValue){
        if (theData.useTrace()) {
          theData.getTrace().println("\tUnsignedIntInArrayCondition.test == TRUE (" + key +"(" +in +") == " +myValue +")");
          }
        return true;
      }
    }
    if (theData.useTrace()) {
      // Concatenating the array prints its identity string, not its elements.
      theData.getTrace().println("\tUnsignedIntInArrayCondition.test == FALSE (" + key +"(" +objArray +") == " +myValue +")");
      }
    return false;
  }

  private String getTagName(String fieldName){
    return "Value";
  }
}
