/*
 * Tests whether any value of a map field in a data set equals one configured value. The value is
 * read once from the condition's XML and normalized according to the field's data type. test, the
 * trace hooks and describeTrace all fetch the map through one helper, which uses the tag or the
 * key. The pre trace hook stores the map so that describeTrace can show whether it was present.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * Checks whether the values of a map field contain the configured value.
 */
@Immutable
public final class ValueInArrayCondition extends ImmutableFieldMappableCondition implements
        TraceableV2 {

  /**
   * Holds the configured value in string form. Matching goes through String.valueOf on each map
   * value, so both sides must use the same textual format.
   */
  private final String myValueString;

  private ValueInArrayCondition(ParseContext ctx) {
    super(ctx);

    Node config = ctx.getXMLNode();

    // If there is no Value child, this stays empty. For a non-string field, Long.parseLong then
    // throws NumberFormatException.
    String theValue = "";
    if (config.hasChildNodes()) {
      for(Node node : XMLUtil.getElementChildren(config)) {
        // The element name is matched case-insensitively, and only the first matching child is
        // used.
        if(node.getNodeName().equalsIgnoreCase("Value")) {
          theValue = XMLUtil.getFirstTextContent(node);
          break;
        }
      }
    }
    // The field's data type, looked up by key, decides how the value is normalized.
    DataType dataType = ctx.getClassRepository().getFieldDefinitionByName(this.key).getTypedDataType();
    if (dataType == DataType.STRING) {
      myValueString = theValue;
    }
    else {
      // Round-tripping through Long gives the canonical decimal form. For example, "007" becomes
      // "7", which equals String.valueOf of a numeric 7 in the data.
      myValueString = String.valueOf(Long.parseLong(theValue));
    }

  }

  /**
   * Creates the ValueInArrayCondition
   */
  public static ValueInArrayCondition create(ParseContext ctx, TariffStructureNode[] theData) {
    // theData is not used; the condition is built from the parse context alone.
    return new ValueInArrayCondition(ctx);
  }

  /**
   * Returns status of the test. Result is <code>true</code> if some value of
   * the map field matches the configured value
   */
  @Override
  public boolean test(DataSet theData) {
    Map< ? , ? > data;
    try {
      data = getMapFromDataSet(theData);
    }
    catch (DataSetValueNotFoundException e) {
      // A missing map field counts as no match rather than an error.
      return false;
    }
    boolean result = false;
    // The loop stops at the first matching value. An empty map leaves the result false.
    for (Object dataValue : data.values()) {
      if (valueMatches(dataValue)) {
        result = true;
        break;
      }
    }
    return result;
  }

  private boolean valueMatches(Object dataValue) {
      // The comparison is textual, so a data value of 7 matches "7" whatever its numeric type.
      return myValueString.equals(String.valueOf(dataValue));
  }
  
  /* (non-Javadoc)
   * @see com.ericsson.ere.trace.TraceableV2#describeTrace(com.ericsson.ere.trace.TracePoint)
   */
  @Override
  public String describeTrace(TracePoint tp) {
    TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
    String describedConditionValue = describeValue(myValueString, dataSet);
    // The map is not printed. The placeholder only records that the field was found when the pre
    // trace point was filled.
    String testedFieldValue = tp.getInfo(DATA) != null ? "<ARRAY>" : null;
    return createTraceDescriptionText("ValueInArray", describeFieldName(dataSet), testedFieldValue,
        "contains", describedConditionValue);
  }
  
  /**
   * A private key object for the trace point's info, so other entries cannot share this key.
   */
  private static final Object DATA = new Object();
  
  /* (non-Javadoc)
   * @see com.ericsson.ere.trace.TraceableV2#setPreTracePointInfo(com.ericsson.ere.trace.TracePoint)
   */
  @Override
  public void setPreTracePointInfo(TracePoint tp) {
    try {
      // The map is stored only when the field exists. describeTrace uses its presence to choose
      // between "<ARRAY>" and null.
      tp.addInfo(DATA, getMapFromDataSet(tp.getPreDataSet()));
    }
    catch (DataSetValueNotFoundException e) {
      // Does not matter
    }
  }
  
  /* (non-Javadoc)
   * @see com.ericsson.ere.trace.TraceableV2#setTracePointInfo(com.ericsson.ere.trace.TracePoint)
   */
  @Override
  public void setTracePointInfo(TracePoint tp) {
    // No additional info
  }

  private Map< ? , ? > getMapFromDataSet(DataSet ds) {
    // The tag is used when one is set; otherwise the field key is used.
    return this.tagIsSet ? ds.getDataAsMap(this.tag, null) : ds.getDataAsMap(this.key, null);
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    // Combines the base class hash with the configured value, matching the fields compared in
    // equals.
    int result = super.hashCodeImpl();
    result = prime * result + ((myValueString == null) ? 0 : myValueString.hashCode());
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // The base-class comparison runs before the class check, so the superclass settings must match
    // as well.
    if (!super.equalsImpl(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ValueInArrayCondition other = (ValueInArrayCondition)obj;
    if (myValueString == null) {
      if (other.myValueString != null) {
        return false;
      }
    }
    else if (!myValueString.equals(other.myValueString)) {
      return false;
    }
    return true;
  }

}
