/*
 * Reads a comparison code, a text and a match-case flag once from the condition's XML config, then
 * tests string values from either a DataSet or an ExecutionContext against them. Both test paths
 * end in doTest, and both describeTrace paths end in doDescribeTrace. doDescribeTrace formats the
 * tested value and the configured text and joins them with a wording of the comparison. equals and
 * hashCode combine the superclass state with the three config fields.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

/**
 * Condition which evaluates a data set according to certain string filters
 * (begins with, ends with, etc). Fetches a string value from a given field and
 * applies a string filter defined by the config data.
 * 
 */
@Immutable
public final class StringCondition extends AbstractImmutableStringCondition
    implements TraceableV2, ContextCondition {

  private final String myString;
  /**
   * Expected to be one of the TAG_COMPARE_ codes 0 to 3. Any other number is kept, and doTest then
   * returns false for every non-empty configured text.
   */
  private final int myComparation;
  private final boolean myMatchCase;

  static final String TAG_TYPE = "Type";
  public static final String TAG_COMPARATION = "Comparation";
  public static final String TAG_TEXT = "Text";
  public static final String TAG_CASE = "MatchCase";

  /**
   * Values of the Comparation element, on which doTest and describeComparation switch.
   */
  static final int TAG_COMPARE_BEGINS_WITH = 0;
  static final int TAG_COMPARE_ENDS_WITH = 1;
  static final int TAG_COMPARE_CONTAINS = 2;
  static final int TAG_COMPARE_EXACT_MATCH = 3;

  /**
   * Get a new instance of StringCondition
   * 
   * @param ctx
   *          Context with config data for this condition
   * @param children
   *          Not used
   * @return A new instance of StringCondition
   */
  @SuppressWarnings("unused")
  public static StringCondition create(ParseContext ctx, TariffStructureNode[] children) {
    // Only ctx is used; children is ignored.
    return new StringCondition(ctx);
  }

  private StringCondition(ParseContext ctx) {
    super(ctx);
    String theText = "";
    // Defaults used when the matching element is absent: code 0 (begins with) and case-sensitive.
    int theComparation = 0;
    boolean theMatchCase = true;

    Node config = ctx.getXMLNode();
    Node comparisonType = XMLUtil.getNamedElement(TAG_COMPARATION, config.getChildNodes());
    if (comparisonType != null) {
      // Integer.parseInt throws NumberFormatException on non-numeric text, so a malformed
      // Comparation element makes construction fail.
      theComparation = Integer.parseInt(XMLUtil.getFirstTextContent(comparisonType));
    }

    // Unlike Comparation and MatchCase, Text is read without checking that the element exists.
    theText = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_TEXT, config.getChildNodes()));

    Node matchCaseTag = XMLUtil.getNamedElement(TAG_CASE, config.getChildNodes());
    if (matchCaseTag != null) {
      // Boolean.valueOf returns true only for "true", ignoring case. Any other text turns matching
      // case-insensitive.
      theMatchCase = Boolean.valueOf(XMLUtil.getFirstTextContent(matchCaseTag));
    }

    myComparation = theComparation;
    myString = theText;
    myMatchCase = theMatchCase;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCodeImpl();
    result = prime * result + myComparation;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = prime * result + (myMatchCase ? 1231 : 1237);
    result = prime * result + ((myString == null) ? 0 : myString.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The superclass comparison runs before the class check, so equalsImpl must accept an
    // arbitrary object.
    if (obj == null || !super.equalsImpl(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    StringCondition other = (StringCondition) obj;
    if (myComparation != other.myComparation) {
      return false;
    }
    if (myMatchCase != other.myMatchCase) {
      return false;
    }
    if (myString == null) {
      if (other.myString != null) {
        return false;
      }
    } else if (!myString.equals(other.myString)) {
      return false;
    }
    return true;
  }

  /**
   * Evaluate the given DataSet according to certain string filters (begins with,
   * ends with, etc).
   * 
   * @param theData
   *          DataSet to be evaluated.
   * 
   * @return <i>true</i> if theData String matches the defined condition, else
   *         <i>false</i>
   */
  @Override
  public boolean test(DataSet theData) {
    String value = null;
    try {
      // A field missing from the data set is treated like a null value, which makes doTest return
      // false.
      value = getStringValue(theData);
    } catch (DataSetValueNotFoundException e) {
      value = null;
    }
    return doTest(value);
  }

  @Override
  public boolean test(ExecutionContext exeCtx) {
    // The cast assumes the context returns a String when asked for DataType.STRING.
    String value = (String) exeCtx.getValue(DataType.STRING);
    return doTest(value);
  }

  /**
   * A null value never matches. An empty configured text matches only an empty value, whatever the
   * comparison code. For example, with "" and contains, "abc" gives false, although
   * "abc".indexOf("") would be 0.
   */
  private boolean doTest(String value) {
    boolean retVal = false;
    if (value != null) {
      if (myString.length() == 0) {
        retVal = value.length() == 0;
      } else {
        // Case-insensitive mode lowercases both sides. Example: value "HelloWorld", text "hello",
        // code 0, match case false gives "helloworld".startsWith("hello"), which is true.
        String valueString = myMatchCase ? value : value.toLowerCase();
        String compareString = myMatchCase ? myString : myString.toLowerCase();
        switch (myComparation) {
        case TAG_COMPARE_BEGINS_WITH:
          retVal = valueString.startsWith(compareString);
          break;
        case TAG_COMPARE_ENDS_WITH:
          retVal = valueString.endsWith(compareString);
          break;
        case TAG_COMPARE_CONTAINS:
          retVal = valueString.indexOf(compareString) > -1;
          break;
        case TAG_COMPARE_EXACT_MATCH:
          retVal = valueString.equals(compareString);
          break;
        // An unknown code leaves retVal false.
        default:
          break;
        }
      }
    }

    return retVal;
  }

  @Override
  public String describeTrace(TracePoint tp) {

    // Builds the data set from the trace point's pre-data and reads the field value the same way
    // test(DataSet) does.
    TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
    String selectedFieldName = describeFieldName(dataSet);
    String dataSetFieldValue = null;
    try {
      dataSetFieldValue = getStringValue(dataSet);
    } catch (DataSetValueNotFoundException e) {
      dataSetFieldValue = null;
    }
    return doDescribeTrace(dataSet, selectedFieldName, dataSetFieldValue);
  }

  @Override
  public String describeTrace(TraceContext traceCtx) {
    // The context already carries the field description and the traced value, so nothing is
    // re-read from the data set.
    return doDescribeTrace(TraceDataSet.createPreDataSet(traceCtx.getTracePoint()),
        traceCtx.getFieldDescription(), traceCtx.getTraceValue());
  }

  private String doDescribeTrace(TraceDataSet dataSet, String selectedFieldName,
      String testedFieldValue) {
    // Both the tested value and the configured text are formatted against the same data set, so
    // they are shown consistently.
    String fieldValue = describeStringValue(testedFieldValue, dataSet);

    String conditionConfigValue = describeStringValue(myString, dataSet);
    return createTraceDescriptionText("String", selectedFieldName, fieldValue, describeComparation(),
        conditionConfigValue);
  }

  /**
   * Example: code 2 with match case false gives "contains (case insensitive)". An unknown code
   * yields only the case suffix, with its leading space.
   */
  private String describeComparation() {
    String operationText = "";
    switch (myComparation) {
    case TAG_COMPARE_BEGINS_WITH:
      operationText = "begins with";
      break;
    case TAG_COMPARE_ENDS_WITH:
      operationText = "ends with";
      break;
    case TAG_COMPARE_CONTAINS:
      operationText = "contains";
      break;
    case TAG_COMPARE_EXACT_MATCH:
      operationText = "equals";
      break;
    default:
      break;
    }
    operationText = operationText + (myMatchCase ? " (case sensitive)" : " (case insensitive)");
    return operationText;
  }

  @Override
  public void setTracePointInfo(TracePoint tp) {
    // Nothing to do here
  }

  @Override
  public void setPreTracePointInfo(TracePoint tp) {
    // Stores the selected field's value in the trace point as pre-data. describeTrace(TracePoint)
    // builds its data set from that pre-data.
    PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
  }
}
