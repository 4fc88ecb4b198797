/*
 * Implements a selection-tree condition that is true when a numeric field of a data set holds one
 * of a fixed set of numbers. The constructor reads the number text from the XML node, builds the
 * field accessor and then parses the text into a sorted, unmodifiable set; subclasses choose the
 * data type and may override how numbers and ranges are parsed. At test time the field value is
 * looked up in that set. The trace methods report the field value taken from a trace point's
 * pre-data.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@Immutable
public abstract class AbstractNumberListCondition extends ImmutableCondition implements TraceableV2
{
	/**
	 * Sorted set of every accepted value, with ranges already expanded; the base parser fills it
	 * with Long values only.
	 */
	protected final Set<Number> 	myNumbers;
	protected final DataSetField	myField;
	
	protected AbstractNumberListCondition( ParseContext ctx, DataType dataType )
	{
		super( ctx );
		// The field is built before the numbers are parsed because extractNumbers reads
		// myField.getDataType(); subclass overrides it calls run during this super constructor, so
		// they must not rely on subclass fields.
		String values = getValuesString( ctx.getXMLNode() );
		FieldDefinition def = ctx.getClassRepository().getFieldDefinitionByName( key );
		myField = (def == null) ? new DataSetField( key, tag, tagIsSet, dataType, false ) : new DataSetField( def, dataType );
		myNumbers = Collections.<Number>unmodifiableSortedSet( extractNumbers( values ) );
		
		// This check comes after parsing, so a malformed number list is reported before a missing
		// field definition.
		if( def == null )
			throw new PluginCreationException( "Referenced field " + key + " does not exist." );
	}
	
	static final String TAG_VALUES = "Values";
	protected static String getValuesString( Node node )
	{
		// the values may be stored under one of several tag names
		String[] tags = new String[] { TAG_VALUES,"Class","Type","Id","K","Zone" }; 
		
		// Tags are tried in array order and the first one present anywhere below the node wins; if
		// none is present, PluginCreationException is thrown.
		for( String tagToTest : tags )
		{
			if( ((Element)node).getElementsByTagName( tagToTest ).getLength() > 0 )
				return XMLUtil.getFirstTextContent( XMLUtil.getNamedElement( tagToTest, node.getChildNodes() ) );
		}
		throw new PluginCreationException( "No valid tag for value was found." );
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Combines the superclass hash with the field and the number set, matching the fields that
		// equals compares.
		int result = super.hashCodeImpl();
		result = prime * result + ((myField == null) ? 0 : myField.hashCode());
		result = prime * result + ((myNumbers == null) ? 0 : myNumbers.hashCode());
		return result;
	}

	@Override
	public boolean equals( Object obj )
	{
		if( this == obj )
			return true;
		if( obj == null || !equalsImpl( obj ) )
			return false;
		// Requires the exact same runtime class, so lists of different number types are never
		// equal even if they hold the same values.
		if( getClass() != obj.getClass() )
			return false;
		AbstractNumberListCondition other = (AbstractNumberListCondition) obj;
		if( myField == null )
		{
			if( other.myField != null )
				return false;
		}
		else if( !myField.equals( other.myField ) )
			return false;
		if( myNumbers == null )
		{
			if( other.myNumbers != null )
				return false;
		}
		else if( !myNumbers.equals( other.myNumbers ) )
			return false;
		return true;
	}

	@Override
	public boolean test( DataSet dataset )
	{
		try 
		{
			// The value is widened to long because the set holds Long entries; for example an
			// INTEGER field holding 7 is matched as 7L. A missing value makes the condition false
			// rather than failing.
			Number theNumber = (Number) myField.getValueFromDataSet( dataset );
			return myNumbers.contains( theNumber.longValue() );
			
		} catch( DataSetValueNotFoundException e )
		{
			return false;
		}
	}
	
	private TreeSet<Number> extractNumbers( String theNumbers )
	{
		TreeSet<Number> numbers = new TreeSet<Number>();
		// Space, comma, tab, newline, carriage return and NUL all separate tokens, so "1, 3-5"
		// gives the tokens "1" and "3-5".
		StringTokenizer tokenizer = new StringTokenizer( theNumbers, " ,\t\n\r\0", false );
		
		while( tokenizer.hasMoreTokens() )
		{
			String token = tokenizer.nextToken();
			// Any '-' marks a range split at its first occurrence, so a token containing '-' is
			// never read as a single negative number.
			int rangeIndicatorPos = token.indexOf( "-" );

			if ( rangeIndicatorPos == -1 ) // if this is not a range
			{
				try
				{
					Number number = interpretNumber( token, myField.getDataType() );
					numbers.add( number );
				}
				catch ( NumberFormatException nfe )
				{
					throw new PluginCreationException( "Failed to parse number '" + token + "'", nfe );
				}
			}
			else // if range 
			{
				try
				{
					String firstNumber = token.substring( 0, rangeIndicatorPos );
					String lastNumber = token.substring( rangeIndicatorPos + 1, token.length() );
										
					if ( rangeIsValid( firstNumber, lastNumber ) )
					{
						// For example "3-5" adds 3, 4 and 5; values already in the set stay single
						// because it is a set.
						numbers.addAll( extractNumbersFromRange( firstNumber, lastNumber, myField.getDataType() ) );
					}
					else
					{
						throw new PluginCreationException( "Invalid format of input " + firstNumber + "-" + lastNumber + ", incorrect number range" );
					}
					
				}
				catch ( NumberFormatException nfe )
				{
					throw new PluginCreationException( "Could not parse number range '" + token + "', malformed input.", nfe );
				}
				catch ( NullPointerException npe )
				{
					throw new PluginCreationException( "Could not parse number range '" + token + "', malformed input.", npe );
				}
			} // if range
		
		} // while
		return numbers;
	}
	
	protected Number interpretNumber( String aNumber, DataType aDataType )
	{
		return Long.parseLong( aNumber );
	}
	
	protected boolean rangeIsValid( String startNumberString, String stopNumberString ) 
	{
		long startValue = (Long) DataType.LONG.parseValue( startNumberString );
		long stopValue = (Long) DataType.LONG.parseValue( stopNumberString );
				
		// The base rule needs a strictly increasing range, so "5-5" and "6-2" are both rejected.
		return startValue < stopValue;
	}
	
	protected List<Number> extractNumbersFromRange( String startNumberString, String stopNumberString, DataType dataType )
	{
		// Only signed types are expanded here, because the loop below unboxes each bound as a
		// Long.
		if ( dataType != DataType.SHORT && dataType != DataType.INTEGER && dataType != DataType.LONG )
		{
			throw new IllegalArgumentException( "Data type: " + dataType + " is not supported" );
		}
		
		long startValue = (Long) interpretNumber( startNumberString, dataType );
		long stopValue = (Long) interpretNumber( stopNumberString, dataType );
		
		List<Number> numbers = new ArrayList<Number>();
		
		// Both bounds are included.
		for ( long currentValue = startValue; currentValue <= stopValue; currentValue += 1 )
		{
			numbers.add( currentValue );
		}
		
		return numbers;		
	}		
	
	@Override
	public String describeTrace(TracePoint tp)
	{
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		// Stays null when the pre-data holds no value for the field, and that null is passed to
		// the description text.
		String fieldValueString = null;
		try
		{
			Object fieldValue = myField.getValueFromDataSet(dataSet);
			fieldValueString = describeValue(fieldValue, dataSet);
		}
		catch (DataSetValueNotFoundException e)
		{
		}
		return createTraceDescriptionText(getConditionNameForTrace(), getKey(), fieldValueString, "is found", "in list");
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp)
	{
		// Stores the field value in the trace point as pre-data, which describeTrace later reads
		// back.
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, null, tp);
	}

	@Override
	public void setTracePointInfo(TracePoint tp)
	{
	}

	/**
	 * Returns an unique string for the condition (example "TimeRange") that is used in the printout of the trace data.
	 * @return Identifying string.
	 */
	public String getConditionNameForTrace()
	{
		// Subclasses return their own name; the base class gives an empty name.
		return "";
	}
}
