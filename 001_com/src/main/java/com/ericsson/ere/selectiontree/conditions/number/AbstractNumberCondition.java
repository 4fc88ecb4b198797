package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.conditions.util.EnumParser;
import com.ericsson.ere.selectiontree.interfaces.EnumMap;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexSupport;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.TraceNodeInterface;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * @deprecated conditions now extend {@link AbstractImmutableNumberCondition}
 *
 */
@Deprecated
public abstract class AbstractNumberCondition extends AbstractCondition
		implements FieldMappable, EnumMap, FieldKeyIndexSupport
{

    /**
     * Same trace info key as in AbstractImmutableNumberCondition; describeTrace reads it back as a
     * String.
     */
    protected static final String TESTED_VALUE = "Tested_Value";
    private int myOperatorId;
    /**
     * The array index is the operator id used by the switch statements below: 0 "=", 1 "GT", 2
     * "LT", 3 "GTE", 4 "LTE".
     */
    private static final String[] numericOpertorArr = {"=", "GT", "LT", "GTE", "LTE"};
    private ClassRepository myRepository;
    protected Map<String,String> myEnumMap = null;
    protected FieldIndexKeyContainer myKeyContainer;

    /**
     * The operator id is set last, so the value is parsed before the operator and a parse failure
     * leaves the id untouched.
     */
    @Override
    public XMLInitializable init(Node iterator) throws Exception
    {
        String theValue;
        String operator = "=";

        super.init(iterator);
        
        // Parse enum values
        setEnumMap(EnumParser.extractEnumMap(myRepository, this.getKey()));

        theValue = "";
        operator = "=";

        // Set the field to test
        setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
        // Get value
    	theValue = getValueString(iterator);

        Element e = XMLUtil.getNamedElement("Operator", iterator.getChildNodes());
        if (e != null)
        	operator = XMLUtil.getFirstTextContent(e);
        else
        	operator = "=";
 
		parseValue(theValue);
       
        setOperatorId(operator);
        
        return this;
    }
    
    @Override
    protected int hashCodeImpl() {
    	final int prime = 31;
    	int result = super.hashCodeImpl();
    	result = prime * result + (myEnumMap == null ? 0 : myEnumMap.hashCode());
    	result = prime * result + (myKeyContainer == null ? 0 : myKeyContainer.hashCode());
    	result = prime * result + myOperatorId;
    	result = prime * result + (myRepository == null ? 0 : myRepository.hashCode());
    	return result;
    }
    
    /**
     * The key container is compared by identity, unlike the other fields, which are compared with
     * equals.
     */
    @Override
    protected boolean equalsImpl(Object obj) {
    	if (this == obj)
    		return true;
    	if (obj == null || !super.equalsImpl(obj))
    		return false;
    	if (getClass() != obj.getClass())
    		return false;
    	AbstractNumberCondition other = (AbstractNumberCondition)obj;
    	if (myEnumMap == null) {
    		if (other.myEnumMap != null)
    			return false;
    	} else if (!myEnumMap.equals(other.myEnumMap))
    		return false;
    	if (myOperatorId != other.myOperatorId)
    		return false;
    	if (myKeyContainer == null) {
    		if (other.myKeyContainer != null)
    			return false;
    	} else if (myKeyContainer != other.myKeyContainer)
    		return false;
    	if (myRepository == null) {
    		if (other.myRepository != null)
    			return false;
    	} else if (!myRepository.equals(other.myRepository))
    		return false;
    	return true;
    }
       
    /**
     * @param theValue The string containing the value to parse
     */
    protected abstract void parseValue(String theValue);

    protected abstract String getTypeText();

    /**
     * Recieves a string containing the value needed by the condition.
     * Return string can be the value from the xml or a value extracted
     * from the data set, depending on the condition type. 
     * 
     * @param theNode The configuration node
     * @return A string containing the needed value.
     */
    protected abstract String getValueString(Node theNode);
    
	@Override
	public boolean needsFieldToBeSet()
	{
		return true;
	}

	@Override
	public void setFieldName(String f)
	{
		setKey(f);
	}

    /**
     * @param longToTest
     *                The number this object is testing
     * @param numberToCheck
     *                The number to compare to longToTest using the operator
     * @return True if the test passed, otherwise false
     */
    protected boolean testUInteger(long longToTest, long numberToCheck)
    {
    	// Same unsigned logic as in AbstractImmutableNumberCondition; ids outside 0 to 4 never
    	// match.
    	switch (myOperatorId)
        {
            case 0:
                return numberToCheck == longToTest;
            case 1:
                return compareUnsignedGT(longToTest, numberToCheck);
            case 2:
                return compareUnsignedLT(longToTest, numberToCheck);
            case 3:
                return (numberToCheck == longToTest) || compareUnsignedGT(longToTest, numberToCheck);
            case 4:
                return (numberToCheck == longToTest) || compareUnsignedLT(longToTest, numberToCheck);
            default:
                return false;
        }
    }
    
    /**
     * With different signs the negative value is the larger unsigned one, e.g. numberToCheck -1
     * counts as greater than longToTest 5.
     */
    private boolean compareUnsignedGT(long longToTest, long numberToCheck) {
        if (longToTest >= 0 && numberToCheck >= 0 ||
        		longToTest < 0 && numberToCheck < 0) {
            return numberToCheck > longToTest;
		} else {
			//  Problem can be if compared numbers have different sign,
			// but this is needed due to missing unsigned types in java.
	        return numberToCheck <=  longToTest;
		}
    }
    
    private boolean compareUnsignedLT(long longToTest, long numberToCheck) {
        if (longToTest >= 0 && numberToCheck >= 0 ||
        		longToTest < 0 && numberToCheck < 0) {
            return numberToCheck < longToTest;
		} else {
			//  Problem can be if compared numbers have different sign,
			// but this is needed due to missing unsigned types in java.
	        return numberToCheck >=  longToTest;
		}
    }

    /**
     * @param longToTest
     *                The number this object is testing
     * @param numberToCheck
     *                The number to compare to longToTest using the operator
     * @return True if the test passed, otherwise false
     */
    protected boolean testInteger(long longToTest, long numberToCheck)
    {
    	switch (myOperatorId)
        {
            case 0:
                return numberToCheck == longToTest;
            case 1:
                return numberToCheck > longToTest;
            case 2:
                return numberToCheck < longToTest;
            case 3:
                return numberToCheck >= longToTest;
            case 4:
                return numberToCheck <= longToTest;
            default:
                return false;
        }
    }

    /**
     * @param doubleToTest
     *                The number this object is testing
     * @param doubleToCheck
     *                The number to compare to doubleToTest using the operator
     * @return True if the test passed, otherwise false
     */
    protected boolean testDouble(double doubleToTest, double doubleToCheck)
    {
        switch (myOperatorId)
        {
            case 0:
                return doubleToCheck == doubleToTest;
            case 1:
                return doubleToCheck > doubleToTest;
            case 2:
                return doubleToCheck < doubleToTest;
            case 3:
                return doubleToCheck >= doubleToTest;
            case 4:
                return doubleToCheck <= doubleToTest;
            default:
                return false;
        }
    }

    @Override
	public boolean getAllowsChildren()
    {
        return false;
    }

    /**
     * Sets the condition operator
     * 
     * @param operator
     *                The string containing the name of the operator
     */
    private void setOperatorId(String operator)
    {
        // An unmatched operator text leaves the id unchanged, at its default of 0, which means
        // equality. No break is used, but the entries are distinct, so at most one matches.
        for (int i = 0; i < numericOpertorArr.length; i++)
        {
            String op = numericOpertorArr[i];
            if (operator.equals(op))
            {
                myOperatorId = i;
            }
        }
    }

    /**
     * @return The operatorId found
     */
    protected int getOperatorId()
    {
        return myOperatorId;
    }
    
    /** 
     * Describes its condition's trace instance in a readable way.
     * @param tp trace point
     * @return the trace String
     */
    @Override
	public String describeTrace(TracePoint tp)
    {
    	StringBuffer buf = new StringBuffer();

        boolean result;

        result = ((Boolean)tp.getInfo(TraceNodeInterface.TEST_RESULT)).booleanValue();
        String resultDescr = result ? "TRUE" : "FALSE";
        String testType = "";
        switch (myOperatorId) {
            case 0: testType = " == ";
                break;
            case 1: testType = " > ";
                break;
            case 2: testType = " < ";
                break;
            case 3: testType = " >= ";
                break;
            case 4: testType = " <= ";
                break;
        }

        // Unreachable through setOperatorId, which only assigns 0 to 4; it protects against ids
        // set by subclasses or a bad default.
        if (myOperatorId < 0 || myOperatorId > 4)
        {
            buf.append("\tCould not perform condition operatorId " + myOperatorId + " unknown ");
        } else {
            String usedValue = getUsedValueAsString();

        	// If a testedValue was stored, get it
	        String testedValue = (String)tp.getInfo(TESTED_VALUE);

	        // Enum labels replace the raw values only when a mapping exists; unmapped values are
	        // printed as they are.
	        if (myEnumMap != null) {
	        	String enumUsedValue = myEnumMap.get(usedValue);
	        	String enumTestedValue = myEnumMap.get(testedValue);

	        	if (enumUsedValue != null)
	        		usedValue = enumUsedValue;
	        	if (enumTestedValue != null)
	        		testedValue = enumTestedValue;
	        }
	        // Key information is taken from the post data set, while TESTED_VALUE was recorded
	        // before the test ran.
	        DataSet theData = tp.getPostDataSet();
	        String fieldNameString = FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(key, myKeyContainer, theData);
	        buf.append("\t"+getTypeText()+".test == " + resultDescr + " (" + fieldNameString + " (" + testedValue + ")" + testType + usedValue + ")");
        }

        return buf.toString();
    }

    protected abstract String getUsedValueAsString();

	@Override
	public void setEnumMap(Map<String, String> enumMap) {
		myEnumMap = enumMap;
	}
	
	@Override
	public boolean needsClassRepository() {
		return true;
	}
	
	/**
	 * Throws NullPointerException if the repository does not know this key, since fd is used
	 * without a check.
	 */
	@Override
	public void setClassRepository(ClassRepository repository) {
		myRepository = repository;
		FieldDefinition fd = myRepository.getFieldDefinitionByName(this.getKey());
		this.tagIsSet = fd.usesTagNumber();
		// When the field uses a tag number, lookups go by tag instead of by key name.
		if (this.tagIsSet)
			this.tag = fd.getTagNumber();
	}

	@Override
	public void setKeyIndex(FieldIndexKeyContainer keyContainer) {
		myKeyContainer = keyContainer;
	}
	
	public void setIndex(int index) {
		//  do nothing, won't support index
	}

	/**
	 * Uses only the first key from the container, so for multi-valued fields only one entry is
	 * tested.
	 */
	protected Number fetchNumberFromDataSet(DataSet theData)
	{
		Number resultingNumber;
		if (myKeyContainer == null)
		{						
			if (tagIsSet) {
				resultingNumber = (Number) theData.getDataAsObject(this.tag);
			} else {
				resultingNumber = (Number) theData.getDataAsObject(this.key);
			}
		} else {
			if (tagIsSet) {
				resultingNumber = (Number) theData.getDataAsTypedObjectForKey(this.tag, myKeyContainer.getFirstKey(theData), null);
			} else {
				resultingNumber = (Number) theData.getDataAsTypedObjectForKey(this.key, myKeyContainer.getFirstKey(theData), null);
			}
		}
		return resultingNumber;
	}
}
