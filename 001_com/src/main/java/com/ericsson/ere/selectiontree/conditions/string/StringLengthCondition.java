/*
 * Checks whether a string field's length stands in a chosen relation (=, >, <, >=, <=) to a fixed
 * count, reading the operator token and the count from the condition's XML child elements when it
 * is built. Both test entry points, one reading the field from a DataSet and one taking the value
 * from an execution context, pass the value to doTest, which returns false for null. The trace
 * methods build a readable sentence using the symbol form of the operator. The static token/symbol
 * converters let the editor profile translate between the token stored in XML and the symbol it
 * displays.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public final class StringLengthCondition extends ImmutableFieldMappableCondition
    implements FieldKeyIndexUser, TraceableV2, ContextCondition
{
  /**
   * Index into both operator arrays and equal to one of the EQUALS..LESS_THAN_EQUALS constants,
   * which doTest switches on.
   */
  private final int myOperator;
  private final int myLength;

  /**
   * The two arrays are parallel: position i names the same comparison in symbol and token form,
   * and i equals the matching constant below, so reordering either array changes the meaning of
   * stored conditions.
   */
  static final String [] numericOperatorArr = {"=", ">", "<", ">=", "<="};
  static final String [] tokenOperatorArr =   {"=", "GT", "LT", "GTE", "LTE"};

  protected static final int EQUALS = 0;
  protected static final int GREATER_THAN = 1;
  protected static final int LESS_THAN = 2;
  protected static final int GREATER_THAN_EQUALS = 3;
  protected static final int LESS_THAN_EQUALS = 4;

  protected static final String TAG_OPERATOR = "Operator";
  protected static final String TAG_LENGTH = "Length";

  private StringLengthCondition(ParseContext ctx) {
	super(ctx);
	NodeList children = ctx.getXMLNode().getChildNodes();

	Node operatorNode = XMLUtil.getNamedElement(TAG_OPERATOR, children);
	String operator = XMLUtil.getFirstTextContent(operatorNode);

	Node lengthNode = XMLUtil.getNamedElement(TAG_LENGTH, children);
	String length = XMLUtil.getFirstTextContent(lengthNode);

	int operatorIntValue = 0;

	// Only tokens are matched, so a token absent from the list, including a symbol such as ">",
	// leaves the index at 0 and the condition tests equality.
	for (int i = 0; i < tokenOperatorArr.length; i++) {
	  if (operator.equals(tokenOperatorArr[i])) {
		//found operator
		operatorIntValue = i;
	  }
	}

	myOperator = operatorIntValue;

	// Integer.parseInt throws NumberFormatException for non-numeric Length text, so building the
	// condition fails rather than picking a default.
	myLength = Integer.parseInt(length);

  }

  public static StringLengthCondition create(ParseContext ctx, TariffStructureNode[] children){
	return new StringLengthCondition(ctx);
  }

  @Override
  public int hashCode() {
	final int prime = 31;
	// Combines the inherited hash with length and operator, the same fields equals compares, so
	// equal conditions hash alike.
	int result = super.hashCodeImpl();
	result = prime * result + myLength;
	result = prime * result + myOperator;
	return result;
  }

  @Override
  public boolean equals(Object obj) {
	if (this == obj)
	  return true;
	if (obj == null || !super.equalsImpl(obj))
	  return false;
	if (getClass() != obj.getClass())
	  return false;
	StringLengthCondition other = (StringLengthCondition) obj;
	if (myLength != other.myLength)
	  return false;
	if (myOperator != other.myOperator)
	  return false;
	return true;
  }

  @Override
  public boolean test(DataSet theData){
	String value = null;
	try {
	  // A null field value is kept as null, so doTest returns false for it.
	  Object fieldValue = extractFieldValueFromDataSet(theData, myField);
	  // Non-string field values are measured by their text, e.g. an Integer 12345 becomes "12345"
	  // with length 5.
	  value = fieldValue != null ? String.valueOf(fieldValue) : null;
	} catch (DataSetValueNotFoundException e) {
	  //No value exists return false
	}
	return doTest(value);
  }

  @Override
  public boolean test(ExecutionContext exeCtx) {
	// The value is requested as STRING and cast; a null result reaches doTest and yields false.
	return doTest((String) exeCtx.getValue(DataType.STRING));
  }

  /**
   * Compares value.length() with myLength using the stored operator, e.g. operator GTE with length
   * 3 gives true for "abc" (3 >= 3) and false for "ab".
   */
  private boolean doTest(String value) {
	boolean retVal = false;
	if (value != null) {
	  switch (myOperator) {
		case EQUALS:
		retVal = value.length() == myLength;
		break;
		case GREATER_THAN:
		retVal = value.length() > myLength;
		break;
		case LESS_THAN:
		retVal = value.length() < myLength;
		break;
		case GREATER_THAN_EQUALS:
		retVal = value.length() >= myLength;
		break;
		case LESS_THAN_EQUALS:
		retVal = value.length() <= myLength;
		break;
		// Reached only if myOperator were outside 0..4, which the constructor never produces.
		default:
		retVal = false;
	   }
	 }
	return retVal;
  }

  @Override
  public String describeTrace(TracePoint tp) {
	// The pre-data set carries the field value stored by setPreTracePointInfo before the test ran.
	TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp); 
	String fieldNameString = describeFieldName(dataSet);
	Object fieldValue = null;
	try {
	  fieldValue = extractFieldValueFromDataSet(dataSet, myField);
	} catch (DataSetValueNotFoundException e) {
	  //No value exists null value will be used
	}
	return doDescribeTrace(fieldNameString, fieldValue != null ? fieldValue.toString() : null, dataSet);
  }
  
  @Override
  public String describeTrace(TraceContext traceCtx) {
	return doDescribeTrace(traceCtx.getFieldDescription(), traceCtx.getTraceValue(), TraceDataSet.createPreDataSet(traceCtx.getTracePoint()));
  }
  
  private String doDescribeTrace(String selectedFieldName, String fieldValue, DataSet dataSet) {
	String testedFieldValue = describeStringValue(fieldValue,dataSet);
	// Only counts above 1 get the plural, e.g. 2 gives "2 characters", while 0 and 1 give "0
	// character" and "1 character".
	String text = myLength + " character" + (myLength > 1? "s" : "");

	String length = "has length " + numericOperatorArr[myOperator] ;
    return createTraceDescriptionText("StringLength", selectedFieldName,
								testedFieldValue, length, text);
  }
  
  @Override
  public void setPreTracePointInfo(TracePoint tp) {
	// Stores the tested field value in the trace point before evaluation, so
	// describeTrace(TracePoint) can read it back later.
	PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
  }

    @Override
  public void setTracePointInfo(TracePoint tp) {
  }

  /**
   * Maps a stored token to its display symbol, e.g. "GTE" to ">="; input that matches no token is
   * returned unchanged.
   */
  protected static String tokenToOperator(String token) {
	for (int i = 0; i < tokenOperatorArr.length; i++) {
	  if (tokenOperatorArr[i].equals(token)) {
		return numericOperatorArr[i];
	  }
	}

	return token;
  }

  /**
   * Inverse of tokenToOperator, e.g. ">=" to "GTE"; the profile uses it when writing the condition
   * back to XML.
   */
  protected static String operatorToToken(String operator) {
	for (int i = 0; i < numericOperatorArr.length; i++) {
	  if (numericOperatorArr[i].equals(operator)) {
		return tokenOperatorArr[i];
	  }
	}

	return operator;
  }

  @Override
  protected DataSetField createDataSetField(ParseContext ctx) {
	return createDataSetField(ctx, DataType.STRING);
  }
}
