/*
 * Decides whether one field of the rating data is accepted by a list of strings read from XML.
 * init reads the condition name, the text of the String element and the MatchCase flag. It then
 * builds a CharacterTree over that text, lowercased when case is ignored. setFieldName stores the
 * field name through setKey; test reads the value under that key, checks it against the tree and
 * may negate the result.
 */
package ericsson.ere.condition.string;

import com.ericsson.ere.selectiontree.conditions.string.CharacterTree;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @deprecated replaced by {@link com.ericsson.ere.selectiontree.conditions.string.StringList}
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.string.StringList.class)
public class StringList extends AbstractCondition
{
	static final String TAG_STRING= "String";
	static final String TAG_CASE = "MatchCase";
		
	/**
	 * Decides whether test returns the tree check as it is or negated; init leaves it at true.
	 */
	private boolean iAmTrueIfInList=true;
	private CharacterTree myStrings;
	/**
	 * When false, the tree holds lowercased text and test lowercases each value, so "ABC" in the
	 * list matches a value "Abc" because both become "abc".
	 */
	private boolean myMatchCase = true;
	
	
	public XMLInitializable init(Node element) throws Exception
	{
		super.init(element);
		
		String theStrings	="";
		boolean theMatchCase = true;
		
		setConditionName(element.getChildNodes().item(0).getNodeValue().trim());
		
		if (element.hasChildNodes()) 
		{
			NodeList children = element.getChildNodes();
		
			// Each inner loop breaks at once, so only the first child node of an element gives its
			// value. If a String element repeats, the later one wins. The String tag must match
			// exactly, while MatchCase is matched ignoring case.
			for (int i = 0; i < children.getLength(); i++)
			{
				if (children.item(i).getNodeName().equals(TAG_STRING))
				{
					if (children.item(i).hasChildNodes())
					{
						NodeList value = children.item(i).getChildNodes();
						for (int i1 = 0; i1 < value.getLength(); i1++) 
						{
							theStrings = value.item(i1).getNodeValue();
							break;
						}
					}
				}
				
				if (children.item(i).getNodeName().toLowerCase().equals(TAG_CASE.toLowerCase()))
				{
					if (children.item(i).hasChildNodes())
					{
						NodeList value = children.item(i).getChildNodes();
						for (int i1 = 0; i1 < value.getLength(); i1++) 
						{
							// Boolean.valueOf gives true only for "true" in any case, so "yes" or
							// "1" turns case matching off; a missing MatchCase element keeps the
							// default true.
							theMatchCase = Boolean.valueOf(
								value.item(i1).getNodeValue()).booleanValue();
							break;
						}
					}
				}
			}
		}
		
		myMatchCase = theMatchCase;
		if (myMatchCase == false)
		{
			myStrings = new CharacterTree(theStrings.toLowerCase());
		}
		else
		{
			myStrings = new CharacterTree(theStrings);
		}
		
		return this;
	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		// 1231 and 1237 are the values Boolean.hashCode uses, and the fields hashed here are the
		// ones equals compares.
		result = prime * result + (iAmTrueIfInList ? 1231 : 1237);
		result = prime * result + (myMatchCase ? 1231 : 1237);
		result = prime * result
				+ ((myStrings == null) ? 0 : myStrings.hashCode());
		return result;
	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || !super.equalsImpl(obj))
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		StringList other = (StringList) obj;
		if (iAmTrueIfInList != other.iAmTrueIfInList)
		{
			return false;
		}
		if (myMatchCase != other.myMatchCase)
		{
			return false;
		}
		if (myStrings == null)
		{
			if (other.myStrings != null)
			{
				return false;
			}
		}
		else if (!myStrings.equals(other.myStrings))
		{
			return false;
		}
		return true;
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean needsFieldToBeSet()
	{
		// Tells the caller that this condition reads a named field, which setFieldName supplies.
		return true;
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFieldName(String fieldName)
	{
		setKey(fieldName);
	}



	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		String stringToCheck = theData.getValueObject(key).toString();
		
		boolean result;
	    
	    // Both branches lowercase the value only when case is ignored, to match the lowercased
	    // list built in init.
	    if (iAmTrueIfInList)
	    {
	        if (myMatchCase == true)
			{
				result = myStrings.checkString(stringToCheck);
			}
	        else
	        {
		        result = myStrings.checkString(stringToCheck.toLowerCase());
	        }
	    }
	    else
        {
            if (myMatchCase == true)
			{
				result = !myStrings.checkString(stringToCheck);
			}
            else
            {
    	        result = !myStrings.checkString(stringToCheck.toLowerCase());
            }
        }
			
		if (theData.useTrace())
		{
			theData.getTrace().println("\tStringList.test "+ stringToCheck + " => " + ((result) ? ("TRUE") : ("FALSE")));
		}
		
		return result;
	}


}
