/*
 * Tests a string field against a list of entries parsed from one XML text block split on line
 * breaks, tabs, semicolons and commas, using begins-with, ends-with, contains or exact-match
 * comparison, optionally ignoring case. Contains and exact match loop over the split array, while
 * begins-with and ends-with use a CharacterTree built from the whole text, reversed for ends-with
 * so suffix checks become prefix checks on the reversed input. When case is ignored, the list is
 * lowercased once at construction and each input at test time. The hash code is computed in the
 * constructor after every field is set, then cached.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.Arrays;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A StringList is a condition that tests if the input string begins with, ends
 * with, contains or exactly matches any of the strings in a list, optionally
 * ignoring case
 */

@Immutable
public final class StringList extends AbstractImmutableStringCondition implements FieldMappable, TraceableV2, ContextCondition
{
  /**
   * Each separator splits on its own, so "a;;b" gives "a", "", "b" and "a\r\nb" also leaves an
   * empty entry between the two characters.
   */
  private static final String SPLIT_REGEXP = "\n|\t|\r|;|,"; //line breaks, tabs, semicolons and commas
  private final boolean myMatchCase;
  private final int myComparation;
  /**
   * Built only for begins-with and ends-with and null otherwise; doTest reaches it only in those
   * two branches.
   */
  private final CharacterTree myCompareTree;
  private final String [] mySplits;

  //tag details
  public static final String TAG_TYPE="Type";
  public static final String TAG_COMPARATION="Comparation";
  public static final String TAG_STRING="String";
  public static final String TAG_CASE="MatchCase";

  //values of tag "Comparation"
  public static final int TAG_COMPARE_BEGINS_WITH=0;
  public static final int TAG_COMPARE_ENDS_WITH=1;
  public static final int TAG_COMPARE_CONTAINS=2;
  public static final int TAG_COMPARE_EXACT_MATCH=3;
  
  
  public static StringList create(ParseContext ctx, TariffStructureNode [] children){
    return new StringList(ctx);
  }

  @SuppressWarnings("boxing")
  private StringList(ParseContext ctx)
  {
    super(ctx);
    NodeList children = ctx.getXMLNode().getChildNodes();

    String strings = XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_STRING, children));

    Node caseNode = XMLUtil.getNamedElement(TAG_CASE, children);

    // Boolean.valueOf is true only for "true" in any case; any other text, or none, gives
    // case-insensitive matching.
    myMatchCase = Boolean.valueOf(XMLUtil.getFirstTextContent(caseNode));

    if (!myMatchCase) {
      // Lowering the list once here means doTest only has to lowercase the input.
      strings = strings.toLowerCase();
    }

    strings = XMLUtil.unEscape(strings);

    // Empty entries from consecutive separators are kept here; doTest skips them under "contains".
    mySplits = strings.split(SPLIT_REGEXP);

    Node comparisonType = XMLUtil.getNamedElement(TAG_COMPARATION, children);
    if(comparisonType != null){
      myComparation = Integer.parseInt(XMLUtil.getFirstTextContent(comparisonType));
    }else{
      // Without a Comparation element the condition defaults to begins-with.
      myComparation = TAG_COMPARE_BEGINS_WITH;
    }
    if (myComparation==TAG_COMPARE_BEGINS_WITH || myComparation== TAG_COMPARE_ENDS_WITH) {
      if(myComparation==TAG_COMPARE_ENDS_WITH){
        // The whole text, separators included, is reversed, e.g. "abc;xy" becomes "yx;cba", so
        // input "zzxy", reversed to "yxzz" in doTest, is checked for a prefix.
        StringBuilder b = new StringBuilder(strings);
        strings = b.reverse().toString();
      }
      myCompareTree = new CharacterTree(strings);
    }
    else{
      myCompareTree=null;
    }
    // Computed last because internalHashCode reads every field set above.
    myHashCodeCache = internalHashCode();
  }

  
  private int internalHashCode() {
	final int prime = 31;
	int result = super.hashCodeImpl();
	result = prime * result + myComparation;
	result = prime * result + ((myCompareTree == null) ? 0 : myCompareTree.hashCode());
	// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
	result = prime * result + (myMatchCase ? 1231 : 1237);
	result = prime * result + Arrays.hashCode(mySplits);
	return result;
  }

  private int myHashCodeCache;
  
  @Override
  public int hashCode() {
	return myHashCodeCache;
  }
  
  

  @Override
  public boolean equals(Object obj) {
	if (this == obj)
	  return true;
	if (obj == null || !super.equalsImpl(obj))
	  return false;
	if (getClass() != obj.getClass())
	  return false;
	StringList other = (StringList) obj;
	// Differing cached hashes reject quickly, before the per-field comparisons.
	if (myHashCodeCache != other.myHashCodeCache)
	  return false;
	if (myComparation != other.myComparation)
	  return false;
	if (myCompareTree == null) {
	  if (other.myCompareTree != null)
		return false;
	}
	else if (!myCompareTree.equals(other.myCompareTree))
	  return false;
	if (myMatchCase != other.myMatchCase)
	  return false;
	if (!Arrays.equals(mySplits, other.mySplits))
	  return false;
	return true;
  }

  @Override
  public boolean test(DataSet theData) {
	boolean retVal = false;
	try{
	  // A missing field throws DataSetValueNotFoundException, caught below, so the result stays
	  // false.
	  String stringToCheck = getStringValue(theData);
	  retVal = doTest(stringToCheck);
	}catch(DataSetValueNotFoundException ex){
	}
	return retVal;
  }

  @Override
  public boolean test(ExecutionContext exeCtx) {
	String stringToCheck = (String) exeCtx.getValue(DataType.STRING);
	return doTest(stringToCheck);
  }

  private boolean doTest(String stringToCheck) {
  	boolean result = false;
  	// Input that StringUtil.isEmptyString reports as empty never matches, whatever the comparison.
  	if(!StringUtil.isEmptyString(stringToCheck)){
  	  if (!myMatchCase) {
  	    stringToCheck = stringToCheck.toLowerCase();
  	  }
  	  if(myComparation == TAG_COMPARE_CONTAINS){
  	    for (int i = 0; i < mySplits.length; i++) {
  	      // Empty entries are skipped because every string contains "", which would otherwise make
  	      // any input match.
  	      result = mySplits[i].length() > 0 && stringToCheck.contains(mySplits[i]);
  	      if(result){
  	        return result;
  	      }
  	    }
  	  }else if(myComparation==TAG_COMPARE_EXACT_MATCH){
  	    for (int i = 0; i < mySplits.length; i++) {
  	      result = mySplits[i].equals(stringToCheck);
  	      if(result){
  	        return result;
  	      }
  	    }
  	  }else if(myComparation== TAG_COMPARE_BEGINS_WITH){
  	    result = myCompareTree.checkString(stringToCheck);
  	  }else{
  	    // Reversing the input matches the reversed text the ends-with tree was built from.
  	    StringBuilder rev = new StringBuilder(stringToCheck);
  	    result = myCompareTree.checkString(rev.reverse().toString());
  	  }
  	}

  	return result;
  }


  @Override
  public String describeTrace(TracePoint tp)
  { 
	TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
	String fieldNameString = describeFieldName(dataSet);
	String dataSetFieldValue = null;

	try {
	  dataSetFieldValue = getStringValue(dataSet);
	} catch(DataSetValueNotFoundException ex) {
	  // No value exists. null will be used
	}

	return doDescribeTrace(dataSet, fieldNameString, dataSetFieldValue);
  }
  
  @Override
  public String describeTrace(TraceContext traceCtx) {
	return doDescribeTrace(TraceDataSet.createPreDataSet(traceCtx.getTracePoint()), traceCtx.getFieldDescription(), traceCtx.getTraceValue());
  }
  
  private String doDescribeTrace(TraceDataSet dataSet, String selectedFieldName, String testedFieldValue) {
	String fieldValue = describeStringValue(testedFieldValue, dataSet);
	
	return createTraceDescriptionText("StringList", selectedFieldName,
									  fieldValue, describeComparation(),
									  "an entry in list");
  }

  private String describeComparation(){
    // A comparation value outside 0..3 leaves the operation text empty, giving just " (case
    // sensitive)" or " (case insensitive)".
    String operationText="";
    switch(myComparation){
      case TAG_COMPARE_BEGINS_WITH:
        operationText = "begins with";
        break;
      case TAG_COMPARE_ENDS_WITH:
        operationText = "ends with";
        break;
      case TAG_COMPARE_CONTAINS:
        operationText = "is contained in";
        break;
      case TAG_COMPARE_EXACT_MATCH:
        operationText = "exactly matches";
        break;
    }
    operationText += myMatchCase ? " (case sensitive)": " (case insensitive)";
    return operationText;
  }
  
  @Override
  public void setPreTracePointInfo(TracePoint tp) {
	// Stores the tested field value before evaluation so describeTrace(TracePoint) can read it
	// from the pre-data set.
	PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
  }

  @Override
  public void setTracePointInfo(TracePoint tp) {
  }
}
