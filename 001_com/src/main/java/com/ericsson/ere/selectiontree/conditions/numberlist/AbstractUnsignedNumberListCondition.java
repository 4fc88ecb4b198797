/*
 * Extends the number list condition to unsigned data types by parsing numbers and ranges with
 * BigInteger, so input values above Long.MAX_VALUE are accepted. Each value is then narrowed to a
 * Short, Integer or Long according to the data type, and test compares the field value against the
 * set directly instead of widening it to long.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

@Immutable
public abstract class AbstractUnsignedNumberListCondition extends AbstractNumberListCondition
{
	public AbstractUnsignedNumberListCondition( ParseContext ctx, DataType dataType )
	{
		super( ctx, dataType );
	}

	@Override
	protected List<Number> extractNumbersFromRange( String startNumberString, String stopNumberString, DataType dataType )
	{
		BigInteger start = new BigInteger( startNumberString );
		BigInteger stop = new BigInteger( stopNumberString );

		List<Number> numberList = new ArrayList<Number>();
		BigInteger theNumber = start;
		while ( theNumber.compareTo( stop ) <= 0 )
		{
			Number number;
			switch ( dataType )
			{
				case UNSIGNEDSHORT:
					// shortValue keeps the low 16 bits, so 65535 is stored as the short -1; the
					// field value must use the same representation to match.
					number = theNumber.shortValue();
					break;
				case UNSIGNEDINT:
					number = theNumber.intValue();
					break;
				case UNSIGNEDLONG:
					number = theNumber.longValue();
					break;
				default:
					throw new IllegalArgumentException( "Data type: " + dataType + " is not supported" );
			}
			numberList.add( number );
			theNumber = theNumber.add( BigInteger.ONE );
		}

		return numberList;
	}

	@Override
	protected Number interpretNumber( String aNumber, DataType aDataType )
	{
		// Any text that BigInteger cannot parse throws NumberFormatException, which the caller
		// turns into a PluginCreationException.
		BigInteger bigInt = new BigInteger( aNumber );
		Number number;

		switch ( aDataType )
		{
			case UNSIGNEDSHORT:
				number = bigInt.shortValue();
				break;
			case UNSIGNEDINT:
				number = bigInt.intValue();
				break;
			case UNSIGNEDLONG:
				number = bigInt.longValue();
				break;
			default:
				throw new IllegalArgumentException( "Data type: " + aDataType + " is not supported" );
		}
		return number;
	}

	@Override
	protected boolean rangeIsValid( String startNumberString, String stopNumberString )
	{
		BigInteger start = new BigInteger( startNumberString );
		BigInteger stop = new BigInteger( stopNumberString );

		// Unlike the signed rule, equal bounds are allowed, so "7-7" yields the single value 7.
		return start.compareTo( stop ) <= 0;
	}

	@Override
	public boolean test( DataSet dataset )
	{
		try
		{
			Number theNumber = (Number) myField.getValueFromDataSet( dataset );
			// No widening happens here, since the set holds the boxed type chosen by
			// interpretNumber for this data type.
			return myNumbers.contains( theNumber );
		}
		catch ( DataSetValueNotFoundException e )
		{
			return false;
		}
	}
}
