package com.ericsson.ere.dataset;

import com.ericsson.calendar.CalendarDate;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.Time;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.management.Service;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The DefaultDataSet class is the default implementation of {@link AbstractDataSet}.
 *
 */
public class DefaultDataSet extends AbstractDataSet {

    private static final DefaultDataSetPrinter DATASET_INFO_PRINTER = new DefaultDataSetPrinter();

    /** The internal hash map to store all data set values. */
    protected Map<Object,Object> myValues = new HashMap<Object,Object>();

    /** The internal flag to indicate stop of a currently running account plan. */
    protected boolean myStopFlag = false;

    private static final long DAY_IN_MILLIS = 86400000;

    /**
     * Creates a new DefaultDataSet
     */
    public DefaultDataSet() {
    }

    /**
     * Creates a new DefaultDataSet object.
     *
     * @param service  the Service for which this dataset shall be used initially
     */
    public DefaultDataSet(Service service) {
        super(service);
    }

    /**
     * Create a new DefaultDataSet based on an existing one.
     *
     * @param orig  point to the DefaultDataSet to create a duplicate of
     *
     * @deprecated this constructor is no longer supported.
     *
     * @throws UnsupportedOperationException if this constructor is used
     */
    @Deprecated
    public DefaultDataSet(DefaultDataSet orig) {
        throw new UnsupportedOperationException("Cloning via copy constructor not supported.");
    }

    /**
     * Overridden version of clone.
     *
     * @return returns an identical clone of this object
     *
     * @throws CloneNotSupportedException when the object cannot be cloned.
     */
   public Object clone() throws CloneNotSupportedException {
   	DefaultDataSet theSet = (DefaultDataSet) super.clone();
		// super.clone() copies the field reference only, so the map must be replaced here, or both
		// sets would write into the same map.
		theSet.myValues = recursiveCloner(myValues);
   	return theSet;
	}

	/**
	 * Deep-copies nested maps so a clone never shares a mutable map with the original. Arrays get
	 * a shallow clone, so their elements are still shared. All other values are shared by
	 * reference. Every nested map becomes a HashMap, even one that was a TreeMap before.
	 */
	private Map<Object, Object> recursiveCloner(final Map<?, ?> aMap) {
		final HashMap<Object, Object> theHashMap = new HashMap<Object, Object>();
		for (final Map.Entry<?, ?> theCurrentEntry : aMap.entrySet()) {
			final Object theValue = theCurrentEntry.getValue();
			if (theValue instanceof Map<?, ?>) {
				theHashMap.put(theCurrentEntry.getKey(), recursiveCloner((Map<?, ?>) theValue));
			} else if (theValue != null && theValue.getClass().isArray()) {
				// Copied via reflection so that primitive arrays such as int[] are handled too.
				final int theLength = Array.getLength(theValue);
				final Object theCopy = Array.newInstance(theValue.getClass().getComponentType(), theLength);
				System.arraycopy(theValue, 0, theCopy, 0, theLength);
				theHashMap.put(theCurrentEntry.getKey(), theCopy);
			} else {
				theHashMap.put(theCurrentEntry.getKey(), theValue);
			}
		}
		return theHashMap;
	}

    /**
     * Set and replace the complete map of values.
     *
     * @param map the map to use
     */
    public void setValueMap(Map<Object,Object> map) {
        // The given map is stored as is, not copied, so later changes by the caller show up in
        // this data set.
        myValues = map;
    }

    /**
     * @see com.ericsson.ere.dataset.AbstractDataSet#hasDataForKey(
     * 		int, com.ericsson.ere.dataset.Key)
     */
    public boolean hasDataForKey(int tag, Key key) {
    	checkForNullKey(key);
		try {
			Object mapOrArray = getDataAsObject(tag);
			return handleHasDataForKey(mapOrArray, key);
		} catch (DataSetValueNotFoundException e) {
			return false;
		}
    }

    /**
     * @see com.ericsson.ere.dataset.AbstractDataSet#hasDataForKey(
     * 		java.lang.Object, com.ericsson.ere.dataset.Key)
     */
    public boolean hasDataForKey(Object name, Key key) {
    	checkForNullKey(key);
		try {
			Object mapOrArray= getDataAsObject(name);
			return handleHasDataForKey(mapOrArray, key);
		} catch (DataSetValueNotFoundException e) {
			return false;
		}
    }

	/**
	 * A missing map key surfaces as ArrayIndexOutOfBoundsException from handleGetDataForKey and is
	 * turned into false here. IncompatibleDataSetValueException is not caught and still
	 * propagates. An array index out of range returns false only if the helper throws this same
	 * exception type.
	 */
	private boolean handleHasDataForKey(Object mapOrArray, Key key) {
		try {
			handleGetDataForKey(mapOrArray, key);
			return true;
		} catch (ArrayIndexOutOfBoundsException ex) {
			return false;
		}
	}

    /**
     * This method checks if there are information available for
     * this account plan.
     *
     * @param tag   an ASN.1 Tag value as key
     *
     * @return true if the specified item is available for this account plan.
     */
    public boolean hasData (int tag) {
        return(myValues.containsKey(tag));
    }

    /**
     * This method retrieves information from this account plan.
     * The availability of information should have been checked before with the method
     * hasData().
     *
     * @param tag   an ASN.1 Tag value as key
     *
     * @return the specified item as an Object.
     *
     * @exception DataSetValueNotFoundException if the specified name isn't available
     * for this account plan (as key).
     */
    public Object getDataAsObject (int tag) {
        Object object = myValues.get(tag);

        // A key mapped to null counts as absent here, yet hasData still returns true for it.
        if (object == null) {
            throw new DataSetValueNotFoundException();
        }

        return(object);
    }

    /**
     * This method retrieves information from this account plan.
     * The availability of information should have been checked before with the method
     * hasData().
     *
     * @param  name the key to search for
     *
     * @return the specified item as an object
     *
     * @exception DataSetValueNotFoundException if the specified name isn't available
     * for this account plan.
     */
    public Object getDataAsObject (Object name) {
        Object retObjValue = myValues.get(name);

        if (retObjValue == null) {
            throw new DataSetValueNotFoundException(String.valueOf(name));
        }

        return(retObjValue);
    }

    /**
     * This method checks if there are information available for
     * this account plan.
     *
     * @param name  a key for getting the item
     *
     * @return true if the specified item is available for this account plan
     */
    public boolean hasData (Object name) {
       return(myValues.containsKey(name));
    }

    /**
     * This method sets an hash map entry.
     *
     * @param tag   an ASN.1 Tag value as key
     * @param value the value to put with a key
     */
    public void setDataAsObject (int tag, Object value) {
        myValues.put(tag, value);
    }

    /**
     * This method sets an hash map entry.
     *
     * @param name  a key for getting the item
     * @param value the value to put with a key
     */
    public void setDataAsObject (Object name, Object value) {
        myValues.put(name, value);
    }

    /**
     * This method retrieves a byte value from this account plan.
     * The availability of information should have been checked before with the method
     * hasData().
     *
     * @param tag   an ASN.1 Tag value as key
     *
     * @return the value as byte
     *
     * @exception DataSetValueNotFoundException if the specified name isn't found
     * for this account plan.
     */
    public byte getDataAsByte(int tag) {
        Object value = getDataAsObject(tag);

        if (value instanceof Number) {
            return(((Number) value).byteValue());
        } else {
            // Non-numeric values are parsed from their text, so "abc" throws
            // NumberFormatException. Number values narrow silently, so 300 becomes 44.
            return(Byte.parseByte(value.toString()));
        }
    }

    /**
     * This method retrieves a byte value from this account plan.
     * The availability of information should have been checked before with the method
     * hasData().
     *
     * @param   name    a key for getting the item
     *
     * @return  the value as byte
     *
     * @exception DataSetValueNotFoundException if the specified name isn't available
     * for this account plan.
     */
    public byte getDataAsByte(Object name) {
        Object value = getDataAsObject(name);

        if (value instanceof Number) {
            return(((Number) value).byteValue());
        } else {
            return(Byte.parseByte(value.toString()));
        }
    }

    /**
     * This method sets an hash map entry.
     *
     * @param tag   an ASN.1 Tag value as key
     * @param value a byte value
     */
    public void setDataAsByte(int tag, byte value) {
        setDataAsObject(tag, Byte.valueOf(value));
    }

    /**
     * This method sets an hash map entry.
     *
     * @param name  a key for getting the item
     * @param value a byte value
     */
    public void setDataAsByte(Object name, byte value) {
        setDataAsObject(name, Byte.valueOf(value));
    }

    public short getDataAsShort(int tag) {

        Object value = getDataAsObject(tag);
        return (convertToShort( value ));
    }

    public short getDataAsShort(Object name) {

        Object value = getDataAsObject(name);
        return (convertToShort( value ));
    }

    public void setDataAsShort(int tag, short value) {

        setDataAsObject(tag, Short.valueOf(value));
    }

    public void setDataAsShort(Object name, short value) {
        setDataAsObject(name, Short.valueOf(value));
    }

    public int getDataAsInt(int tag) {

        Object value = getDataAsObject(tag);
        return (convertToInteger( value ));
    }

    public int getDataAsInt(Object name) {

        Object value = getDataAsObject(name);
        return (convertToInteger( value ));
    }

    public void setDataAsInt(int tag, int value) {

        setDataAsObject(tag, Integer.valueOf(value));
    }

    public void setDataAsInt(Object name, int value) {

        setDataAsObject(name, Integer.valueOf(value));
    }

    public long getDataAsLong(int tag) {

        Object value = getDataAsObject(tag);
        return (convertToLong( value ));
    }

    public long getDataAsLong(Object name) {

        Object value = getDataAsObject(name);
        return (convertToLong( value ));
    }

    public void setDataAsLong(int tag, long value) {

        setDataAsObject(tag, Long.valueOf(value));
    }

    public void setDataAsLong(Object name, long value) {

        setDataAsObject(name, Long.valueOf(value));
    }

    public double getDataAsDouble(int tag) {
        Object value = getDataAsObject(tag);
        return (convertToDouble( value ));
    }

    public double getDataAsDouble(Object name) {
        Object value = getDataAsObject(name);
        return (convertToDouble( value ));
    }

	public void setDataAsRatingDecimal(final int tag, final RatingDecimal value) {
		setDataAsObject(tag, value);
	}

	public void setDataAsRatingDecimal(final Object name, final RatingDecimal value) {
		setDataAsObject(name, value);
	}

	public RatingDecimal getDataAsRatingDecimal(final int tag) {
		final Object value = getDataAsObject(tag);
		return (convertToRatingDecimal( value ));
	}

	public RatingDecimal getDataAsRatingDecimal(final Object name) {
		final Object value = getDataAsObject(name);
		return (convertToRatingDecimal( value ));
	}

    public void setDataAsDouble(int tag, double value) {
        // Boxed with new Double, so each call stores a distinct instance.
        setDataAsObject(tag, new Double(value));
    }

    public void setDataAsDouble(Object name, double value) {
        setDataAsObject(name, new Double(value));
    }

    public String getDataAsString(int tag) {
        Object value = getDataAsObject(tag);
        return (value.toString());
    }

    public String getDataAsString(Object name) {
        Object value = getDataAsObject(name);
        return (value.toString());
    }

    public void setDataAsString(int tag, String value) {
        setDataAsObject(tag, value);
    }

    public void setDataAsString(Object name, String value) {
        setDataAsObject(name, value);
    }

    public BigDecimal getDataAsBigDecimal(int tag) {
        Object value = getDataAsObject(tag);
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        } else {
            return (new BigDecimal(value.toString()));
        }
    }

    public BigDecimal getDataAsBigDecimal(Object name) {
        Object value = getDataAsObject(name);
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        } else {
            return (new BigDecimal(value.toString()));
        }
    }

    public void setDataAsBigDecimal(int tag, BigDecimal value) {
        setDataAsObject(tag, value);
    }

    public void setDataAsBigDecimal(Object name, BigDecimal value) {
        setDataAsObject(name, value);
    }

    public BigInteger getDataAsBigInteger(int tag) {
        Object value = getDataAsObject(tag);
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else {
            return (new BigInteger(value.toString()));
        }
    }

    public BigInteger getDataAsBigInteger(Object name) {
        Object value = getDataAsObject(name);
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else {
            return (new BigInteger(value.toString()));
        }
    }

    public void setDataAsBigInteger(int tag, BigInteger value) {
        setDataAsObject(tag, value);
    }

    public void setDataAsBigInteger(Object name, BigInteger value) {
        setDataAsObject(name, value);
    }
    public Number getDataAsNumber(int tag) {

        Object value = getDataAsObject(tag);
        if (value instanceof Number) {
            return (Number) value;
        } else {
            // Strings holding digits are rejected here, unlike the other numeric getters, which
            // parse them.
            throw new java.lang.ClassCastException("Field is not an instance of " + "Number");
        }
    }

    public Number getDataAsNumber(Object name) {

        Object value = getDataAsObject(name);
        if (value instanceof Number) {
            return (Number) value;
        } else {
            throw new java.lang.ClassCastException("Field is not an instance of " + "Number");
        }
    }

    public void setDataAsNumber(int tag, Number value) {
        setDataAsObject(tag, value);
    }

    public void setDataAsNumber(Object name, Number value) {
        setDataAsObject(name, value);
    }

    /**
     * The stop flag is only read here. No interrupt or timeout is involved.
     */
    public boolean shallExecutionStop() {
        return myStopFlag;
    }

    public void stopExecution() {
        myStopFlag = true;
    }

    public void resumeExecution() {
        myStopFlag = false;
    }

    /**
     * Creates a string containing all variable names and values defined as "Values" for this account plan.
     *
     * @return a dataset string representation
     */
    public String toString() {
        return DATASET_INFO_PRINTER.getInfoString(this);
    }

    /**
     * Output all data set values currently in DataSet to the buffer.
     *
     * @param buf   The StringBuilder into which the string
     *              representation of this is stored.
     *
     * @deprecated no longer supported.
     */
    @Deprecated
    protected void valuesToString(StringBuilder buf) {
        // A null first argument is passed to the printer as is.
        DATASET_INFO_PRINTER.valuesToString(null, this, buf);
    }

    /**
     * Output all context data set values defined for this DataSet to the buffer.
     *
     * @param buf   The StringBuilder into which the string
     *              representation of this is stored.
     *
     * @deprecated no longer supported.
     */
    @Deprecated
    protected void contextValuesToString(StringBuilder buf) {
        DATASET_INFO_PRINTER.contextValuesToString(null, this, buf);

    }

	public boolean getDataAsBoolean(int tag) {
        Object value = getDataAsObject(tag);
        return (convertToBoolean( value ));
	}

	public boolean getDataAsBoolean(Object name) {
        Object value = getDataAsObject(name);
        return (convertToBoolean( value ));
	}

	public void setDataAsBoolean(int tag, boolean value) {
        setDataAsObject(tag, Boolean.valueOf(value));
	}

	public void setDataAsBoolean(Object name, boolean value) {
        setDataAsObject(name, Boolean.valueOf(value));
	}

	/**
	 * Has the same effect as resumeExecution.
	 */
	public void cancelStopExecution() {
        myStopFlag = false;
	}

	/** {@inheritDoc} */
	public void setDataAsUnsignedInt32(Object name, UnsignedInt32 value) {
        setDataAsObject(name, value);
	}

	/** {@inheritDoc} */
	public UnsignedInt32 getDataAsUnsignedInt32(Object name) {
        Object value = getDataAsObject(name);
        return (convertToUnsignedInt32( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsUnsignedInt32(int tag, UnsignedInt32 value) {
        setDataAsObject(tag, value);
	}

	/** {@inheritDoc} */
	public UnsignedInt32 getDataAsUnsignedInt32(int tag) {
        Object value = getDataAsObject(tag);
        return (convertToUnsignedInt32( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsUnsignedInt16(Object name, UnsignedInt16 value) {
        setDataAsObject(name, value);
	}

	/** {@inheritDoc} */
	public UnsignedInt16 getDataAsUnsignedInt16(Object name) {
        Object value = getDataAsObject(name);
        return (convertToUnsignedInt16( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsUnsignedInt16(int tag, UnsignedInt16 value) {
        setDataAsObject(tag, value);
	}

	/** {@inheritDoc} */
	public UnsignedInt16 getDataAsUnsignedInt16(int tag) {
        Object value = getDataAsObject(tag);
        return (convertToUnsignedInt16( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsUnsignedInt8(Object name, UnsignedInt8 value) {
        setDataAsObject(name, value);
	}

	/** {@inheritDoc} */
	public UnsignedInt8 getDataAsUnsignedInt8(Object name) {
        Object value = getDataAsObject(name);
        return (convertToUnsignedInt8( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsUnsignedInt8(int tag, UnsignedInt8 value) {
        setDataAsObject(tag, value);
	}

	/** {@inheritDoc} */
	public UnsignedInt8 getDataAsUnsignedInt8(int tag) {
        Object value = getDataAsObject(tag);
        return (convertToUnsignedInt8( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsMonetaryUnits(Object name, MonetaryUnits value) {
        setDataAsObject(name, value);
	}

	/** {@inheritDoc} */
	public MonetaryUnits getDataAsMonetaryUnits(Object name) {
        Object value = getDataAsObject(name);
        return (convertToMonetaryUnits( value ));
	}

	/** {@inheritDoc} */
	public void setDataAsMonetaryUnits(int tag, MonetaryUnits value) {
        setDataAsObject(tag, value);
	}

	/** {@inheritDoc} */
	public MonetaryUnits getDataAsMonetaryUnits(int tag) {
        Object value = getDataAsObject(tag);
        return (convertToMonetaryUnits( value ));
	}

	public Amount getDataAsAmount(final int tag){

		// No conversion is done, so a non-Amount value throws ClassCastException.
		return (Amount) getDataAsObject(tag);
	}

	public Amount getDataAsAmount(final Object name){

		return (Amount) getDataAsObject(name);
	}

	public void setDataAsAmount(final int tag, Amount value){

		setDataAsObject(tag, value);
	}

	public void setDataAsAmount(final Object name, Amount value){

		setDataAsObject(name, value);
	}

    public void setDataAsDecimal(Object name, Decimal value) {
        setDataAsObject(name, value);
    }

    public Decimal getDataAsDecimal(Object name) {
        Object value = getDataAsObject(name);
        return convertToDecimal( value );
    }

    public void setDataAsDecimal(int tag, Decimal value) {
        setDataAsObject(tag, value);
    }

    public Decimal getDataAsDecimal(int tag) {
        Object value = getDataAsObject(tag);
        return convertToDecimal( value );
    }

    public void setDataAsTime(Object name, Time value) {
        setDataAsObject(name, value);
    }

    public Time getDataAsTime(Object name) {
        Object value = getDataAsObject(name);
        // Non-Time values are rebuilt from their string form.
        return (value instanceof Time) ? ((Time) value) : new Time(value.toString());
    }

    public void setDataAsTime(int tag, Time value) {
        setDataAsObject(tag, value);
    }

    public Time getDataAsTime(int tag) {
        Object value = getDataAsObject(tag);
        return (value instanceof Time) ? ((Time) value) : new Time(value.toString());
    }

    public void setDataAsBcdString(Object name, BcdString value) {
        setDataAsObject(name, value);
    }

    public BcdString getDataAsBcdString(Object name) {
        Object value = getDataAsObject(name);
        return convertToBcdString( value );
    }

    public void setDataAsBcdString(int tag, BcdString value) {
        setDataAsObject(tag, value);
    }

    public BcdString getDataAsBcdString(int tag) {
        Object value = getDataAsObject(tag);
        return convertToBcdString( value );
    }

    public void setDataAsOctetString(Object name, OctetString value) {
        setDataAsObject(name, value);
    }

    public OctetString getDataAsOctetString(Object name) {
        Object value = getDataAsObject(name);
        return convertToOctetString( value );
    }

    public void setDataAsOctetString(int tag, OctetString value) {
        setDataAsObject(tag, value);
    }

    public OctetString getDataAsOctetString(int tag) {
        Object value = getDataAsObject(tag);
        return convertToOctetString( value );
    }

    public void setDataAsDate(Object name, Date value) {
        setDataAsObject(name, value);
    }

    public Date getDataAsDate(Object name) {
        Object value = getDataAsObject(name);
        // An EREDate is unwrapped, a Date is returned as stored, and anything else is parsed
        // through the deprecated Date(String) constructor, which throws IllegalArgumentException
        // on unparseable text.
        return (value instanceof EREDate) ? ((EREDate) value).asDate() :
			((value instanceof Date) ? (Date) value : new Date(value.toString()));
    }

    public void setDataAsDate(int tag, Date value) {
        setDataAsObject(tag, value);
    }

    public Date getDataAsDate(int tag) {
        Object obj = getDataAsObject(tag);
        return (obj instanceof EREDate) ? ((EREDate) obj).asDate() :
			((obj instanceof Date) ? (Date) obj : new Date(obj.toString()));
    }

	/**
	 * 	{@inheritDoc}
	 */
	public Long getCurrentTimeAsDaysSinceEpoch() {
		return getDaysForDate(getCurrentTime());
	}

	/**
	 * 	{@inheritDoc}
	 */
	public Long getStartTimeAsDaysSinceEpoch() {
		return getDaysForDate(getStartTime());
	}

	/**
	 * 	{@inheritDoc}
	 */
	public Long getDataAsDaysSinceEpoch(int tag) {
		return getDaysForDate(getDataAsObject(tag));
	}

	/**
	 * 	{@inheritDoc}
	 */
	public Long getDataAsDaysSinceEpoch(Object name) {
		return getDaysForDate(getDataAsObject(name));
	}

	/**
	 * Dates that know their own day count are asked for it directly; every other type goes through
	 * local-time milliseconds.
	 */
	private static long getDaysForDate(Object dateObject) {
		if (dateObject instanceof EREDate) {
			return ((EREDate)dateObject).getDaysSince19700101();
		}
		if (dateObject instanceof CalendarDate) {
			return ((CalendarDate)dateObject).getDaysSince19700101();
		}
		long millis = getMillisSecondsForDate(dateObject);
		// Keeps whole days by rounding down. For millis = 90000000 the result is 1; a negative
		// millis below the epoch gives the earlier day, not day 0.
		return Math.floorDiv(millis, DAY_IN_MILLIS);
	}

	private static long getMillisSecondsForDate(Object dateObject) {
		Object obj = dateObject;
		// A Time is unwrapped to its Calendar first, so it takes the Calendar branch below.
		if (obj instanceof Time) {
			obj = ((Time) obj).getCalendar();
		}
		if (obj instanceof Date) {
			Date date = (Date) obj;
			// Adds the local offset back to the UTC instant so the day boundary falls at local
			// midnight. getTimezoneOffset() returns minutes west of UTC, e.g. -60 for UTC+1, so 60
			// minutes are added.
			return date.getTime() - date.getTimezoneOffset() * 60 * 1000;
		}
		if (obj instanceof Calendar) {
			Calendar cal = (Calendar) obj;
			// Shifts the instant by the calendar's own raw zone and daylight offsets, so the day
			// count follows the calendar's zone, not the JVM default.
			return cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
		}
		// Any value that is not an EREDate, CalendarDate, Time, Date or Calendar ends up here.
		throw new IllegalArgumentException(obj.getClass() + " NOT supported.");
	}

	/**
     * Returns an object containing data that is available in the data set with the given name,
     * but without losing the specific object type.
     * <p>
     * The value is only returned if it is of the specified ERE portal DataType (or can be
     * converted into such).
     * <p>
     * If the actual value is of a more complex object type (e.g. an EREDate instead of just
     * a java.util.Date), a new object is created by implicit conversion so that the returned
     * object has again the more complex object type.
     *
     * @param name name of the value to look up
     * @param key key or index within the value
     * @param dataType ERE portal DataType the value shall be converted into
     *
     * @return the value as an Object
     */
    public Object getDataAsTypedObjectForKey(Object name, Key key, DataType dataType) {
		checkForNullKey(key);
        Object dataObject = getDataAsObject(name);
        Object returnObject = null;
        try {
            returnObject = convertToDataType(handleGetDataForKey(dataObject, key), dataType);
            return returnObject;
        } catch (IncompatibleDataSetValueException idsvex) {
            // Rethrown unchanged, so the broader catch below does not wrap it as a not-found
            // error.
            throw idsvex;
        } catch (RuntimeException rex) {
            // Any other runtime failure, including a missing map key, is reported as a not-found
            // error for this name and key.
            throw new DataSetValueForKeyNotFoundException(name.toString(), key, rex);
        }
    }

    /**
     * Returns an object containing data that is available in the data set with the given tag,
     * but without losing the specific object type.
     * <p>
     * The value is only returned if it is of the specified ERE portal DataType (or can be
     * converted into such).
     * <p>
     * If the actual value is of a more complex object type (e.g. an EREDate instead of just
     * a java.util.Date), a new object is created by implicit conversion so that the returned
     * object has again the more complex object type.
     *
     * @param tag tag of the value to look up
     * @param key key or index within the value
     * @param dataType ERE portal DataType the value shall be converted into
     *
     * @return the value as an Object
     */
    public Object getDataAsTypedObjectForKey(int tag, Key key, DataType dataType) {
    	checkForNullKey(key);
        Object dataObject = getDataAsObject(tag);
        Object returnObject = null;
        try {
            returnObject = convertToDataType(handleGetDataForKey(dataObject, key), dataType);
            return returnObject;
        } catch (IncompatibleDataSetValueException idsvex) {
            throw idsvex;
        } catch (RuntimeException rex) {
            throw new DataSetValueForKeyNotFoundException(tag, key, rex);
        }
   	}

    /**
     * A value that cannot be converted throws IncompatibleDataSetValueException. Types with no case
     * here pass through unchanged, and so do a null value and a null targetType.
     */
    public static Object convertValue(Object value, DataType targetType) {

        Object ret = value;

        try {
            switch ( targetType ) {
                case BCDSTRING:
                    ret = convertToBcdString(value);
                    break;
                case BOOLEAN:
                    ret = convertToBoolean(value);
                    break;
                case DATE:
                    ret = convertToEREDate(value);
                    break;
                case DECIMAL:
                    ret = convertToDecimal(value);
                    break;
                case DOUBLE:
                    ret = convertToDouble(value);
                    break;
                case INTEGER:
                // Unsigned variants use the signed conversion, so no range check on the sign is
                // applied here.
                case UNSIGNEDINT:
                    ret = convertToInteger(value);
                    break;
                case LONG:
                case UNSIGNEDLONG:
                    ret = convertToLong(value);
                    break;
                case MONETARYUNITS:
                    ret = convertToMonetaryUnits(value);
                    break;
                case OCTETSTRING:
                    ret = convertToOctetString(value);
                    break;
                case RATINGDECIMAL:
                    ret = convertToRatingDecimal(value);
                    break;
                case SHORT:
                case UNSIGNEDSHORT:
                    ret = convertToShort(value);
                    break;
                case STRING:
                    ret = value.toString();
                    break;
                case TIME:
                    ret = convertToERETime(value);
                    break;
                case UNSIGNEDINT16:
                    ret = convertToUnsignedInt16(value);
                    break;
                case UNSIGNEDINT32:
                    ret = convertToUnsignedInt32(value);
                    break;
                case UNSIGNEDINT8:
                    ret = convertToUnsignedInt8(value);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            if (value != null && targetType != null) {
                throw new IncompatibleDataSetValueException("Cannot convert " + value + " to " + targetType + ": " + ex);
            }
        }
        return(ret);
    }

	protected Object convertToDataType(Object value, DataType dt) {

		return convertValue(value, dt);
	}

    private static RatingDecimal convertToRatingDecimal(Object value) {
        return RatingDecimalUtil.createRatingDecimalFromNumericValue(value);
    }

    private static UnsignedInt8 convertToUnsignedInt8(Object obj) {

        UnsignedInt8 ret;
        if (obj instanceof UnsignedInt8) {
            ret = (UnsignedInt8) obj;
        } else {
            ret = new UnsignedInt8( obj.toString() );
        }
        return ret;
    }

    private static UnsignedInt32 convertToUnsignedInt32(Object obj) {

        UnsignedInt32 ret;
        if (obj instanceof UnsignedInt32) {
            ret = (UnsignedInt32) obj;
        } else {
            ret = new UnsignedInt32( obj.toString() );
        }
        return ret;
    }

    private static UnsignedInt16 convertToUnsignedInt16(Object obj) {

        UnsignedInt16 ret;
        if (obj instanceof UnsignedInt16) {
            ret = (UnsignedInt16) obj;
        } else {
            ret = new UnsignedInt16( obj.toString() );
        }
        return ret;
    }

    private static short convertToShort( Object obj ) {

        short ret;
        if ( obj instanceof Number ) {
            // Narrows without range checking, so a Long of 70000 becomes 4464.
            ret = ((Number) obj).shortValue();
        } else {
            ret = Short.parseShort( obj.toString() );
        }
        return ret;
    }

    private static OctetString convertToOctetString(Object obj) {

        OctetString ret;
        if (obj instanceof OctetString) {
            ret = (OctetString) obj;
        } else {
            ret = new OctetString( obj.toString() );
        }
        return ret;
    }

    private static MonetaryUnits convertToMonetaryUnits(Object obj) {

        MonetaryUnits ret;
        if (obj instanceof MonetaryUnits) {
            ret = (MonetaryUnits) obj;
        } else {
            ret = new MonetaryUnits( obj.toString() );
        }
        return ret;
    }

    private static long convertToLong( Object obj ) {

        long ret;
        if ( obj instanceof Number ) {
            ret = ((Number) obj).longValue();
        } else {
            ret = Long.parseLong( obj.toString() );
        }
        return ret;
    }

    private static int convertToInteger( Object obj ) {

        int ret;
        if ( obj instanceof Number ) {
            ret = ((Number) obj).intValue();
        } else {
            ret = Integer.parseInt( obj.toString() );
        }
        return ret;
    }

    private static double convertToDouble( Object obj ) {

        double ret;
        if ( obj instanceof Number ) {
            ret = ((Number) obj).doubleValue();
        } else {
            ret = Double.parseDouble( obj.toString() );
        }
        return ret;
    }

    private static Decimal convertToDecimal(Object obj) {

        Decimal ret;
        if ( obj instanceof Decimal ) {
            ret = (Decimal) obj;
        } else {
            ret = new Decimal( obj.toString() );
        }
        return ret;
    }

    private static boolean convertToBoolean(Object obj) {

        boolean ret;
        if ( obj instanceof Boolean ) {
            ret = ((Boolean) obj).booleanValue();
        } else {
            // Any text other than "true", ignoring case, yields false, with no error.
            ret = Boolean.parseBoolean( obj.toString() );
        }
        return ret;
    }

    private static BcdString convertToBcdString(Object obj) {

        BcdString ret;
        if (obj instanceof BcdString) {
            ret = (BcdString) obj;
        } else {
            ret = new BcdString( obj.toString() );
        }
        return ret;
    }

	private void checkForNullKey(Key key) {
		if (key == null) {
			throw new IllegalArgumentException("The key cannot be null");
		}
	}

	/**
	 * valueDataType is not used. Arrays are returned as maps and scalars as a single entry keyed
	 * by tag.
	 */
	public Map getDataAsMap(int tag, DataType valueDataType) {
		Object dataObject = getDataAsObject(tag);
		return handleGetAsMap(tag, dataObject);
	}

	public Map getDataAsMap(Object name, DataType valueDataType) {
		Object dataObject = getDataAsObject(name);
		return handleGetAsMap(name, dataObject);
	}

	private Map handleGetAsMap(Object key, Object dataObject) {
		if (dataObject instanceof Map) {
			return (Map) dataObject;
		}
		if (DataSetArrayHelper.isOneDimensionalArray(dataObject)) {
			return DataSetArrayHelper.convertArrayToMap(dataObject);
		}
		// Returns an immutable map, so callers cannot write through it.
		return Collections.singletonMap(key, dataObject);
	}

	public void setDataAsObjectForKey(int tag, Key key, Object value) {
		checkForNullKey(key);
		// A null dataObject means no entry exists yet, so a new map is created and stored.
		Object dataObject = hasData(tag) ? getDataAsObject(tag) : null;
		Object toPut = handleSetDataForKey(dataObject, key, value);
		// An array or existing map is updated in place, and the same reference comes back, so the
		// put is skipped. Only new containers are stored.
		if (dataObject == null || dataObject != toPut) {
			setDataAsObject(tag, toPut);
		}
	}

	public void setDataAsObjectForKey(Object name, Key key, Object value) {
		checkForNullKey(key);
		Object dataObject = hasData(name) ? getDataAsObject(name) : null;
		Object toPut = handleSetDataForKey(dataObject, key, value);
		if (dataObject == null || dataObject != toPut) {
			setDataAsObject(name, toPut);
		}
	}

	private Object handleSetDataForKey(Object dataObject, Key key, Object value) {
		Object toPut = dataObject;
		if (dataObject == null || dataObject instanceof Map<?, ?>) {
			Map<Object,Object> map;
			if (dataObject == null) {
				// Index keys start a TreeMap, which keeps array-like data in index order. Name
				// keys start a HashMap.
				if (key.containsIndex()) {
					map = new TreeMap<Object,Object>();
				} else {
					map = new HashMap<Object,Object>();
				}
			} else {
				map = (Map<Object,Object>) dataObject;
				// A TreeMap marks array-like data, which only accepts index keys.
				if (map instanceof TreeMap<?, ?> && key.containsKey()) {
					throw new IncompatibleDataSetValueException("Must use an index for array data.");
				}
			}
			// Index keys are stored as Integer, matching the lookup done in getKeyObject.
			map.put(getKeyObject(key), value);
			toPut = map;
		} else if (DataSetArrayHelper.isOneDimensionalArray(dataObject)) {
			if (!key.containsIndex()) {
				throw new IncompatibleDataSetValueException("Must use an index for array data.");
			}
			int index = key.getIndex();
			DataSetArrayHelper.setElementAtIndex(dataObject, index, value);
		} else {
			throw new IncompatibleDataSetValueException("Cannot set data, unsupported data object type: " + dataObject.getClass());
		}
		return toPut;
	}

	private Object handleGetDataForKey(Object dataObject, Key key) {
		if (dataObject instanceof Map<?,?>) {
			Map<?,?> map = (Map<?,?>) dataObject;
			Object keyObject = getKeyObject(key);
			// containsKey is checked first so that a key stored with a null value is still treated
			// as present.
			if (!map.containsKey(keyObject)) {
				throw new ArrayIndexOutOfBoundsException("Key/index not found in map: " + keyObject);
			}
			return map.get(keyObject);
		} else if (DataSetArrayHelper.isOneDimensionalArray(dataObject)) {
			if (!key.containsIndex()) {
				throw new IncompatibleDataSetValueException("Must use an index for array data.");
			}
			int index = key.getIndex();
			return DataSetArrayHelper.getElementAtIndex(dataObject, index);
		} else {
			// A scalar value cannot be addressed by key, so this throws.
			throw new IncompatibleDataSetValueException("Cannot get data, unsupported data object type: " + dataObject.getClass());
		}
	}

	private Object getKeyObject(Key k) {
		return k.containsIndex() ? Integer.valueOf(k.getIndex()) : k.getKey();
	}

	public void clearDataForKey(int tag, Key key) {
		// Only name keys can be cleared. A missing entry is silently ignored.
		if (key.containsIndex()) {
			throw new IllegalArgumentException("Array data is not supported for clearing.");
		}
		Object value = myValues.get(tag);
		if (value instanceof Map<?,?>) {
			Map<?,?> map = (Map<?, ?>) value;
			map.remove(key.getKey());
		} else if (value != null) {
			throw new IncompatibleDataSetValueException("Cannot clear data, unsupported data object type: " + value.getClass());
		}
	}

	public void clearDataForKey(Object name, Key key) {
		if (key.containsIndex()) {
			throw new IllegalArgumentException("Array data is not supported for clearing.");
		}
		Object value = myValues.get(name);
		if (value instanceof Map<?,?>) {
			Map<?,?> map = (Map<?, ?>) value;
			map.remove(key.getKey());
		} else if (value != null) {
			throw new IncompatibleDataSetValueException("Cannot clear data, unsupported data object type: " + value.getClass());
		}
	}

	public void clearData(int tag) {
		// Boxed explicitly so the removal matches the Integer keys that put uses for tags.
		myValues.remove(Integer.valueOf(tag));
	}

	public void clearData(Object name) {
		myValues.remove(name);
	}

	public EREDate getDataAsEREDate(Object name) {
		Object obj = getDataAsObject(name);
		return convertToEREDate(obj);
	}

	public EREDate getDataAsEREDate(int tag) {
		Object obj = getDataAsObject(tag);
		return convertToEREDate(obj);
	}

	public ERETime getDataAsERETime(Object name) {
		Object obj = getDataAsObject(name);
		return convertToERETime(obj);
	}

	public ERETime getDataAsERETime(int tag) {
		Object obj = getDataAsObject(tag);
		return convertToERETime(obj);
	}

	private static EREDate convertToEREDate(Object obj) {
		try {
			return EREDateUtil.convertToEREDate(obj);
		} catch (IllegalArgumentException ex) {
			// The cause is dropped, and only the value's class is reported.
			throw new IncompatibleDataSetValueException(
					"Value cannot be converted to EREDate: "
							+ obj.getClass());
		}
	}

	private static ERETime convertToERETime(Object obj) {
		try {
			return ERETimeUtil.convertToERETime(obj);
		} catch (IllegalArgumentException ex) {
			throw new IncompatibleDataSetValueException(
					"Value cannot be converted to ERETime: "
							+ obj.getClass());
		}
	}

	public void setDataAsEREDate(Object name, EREDate date) {
		setDataAsObject(name, date);
	}

	public void setDataAsEREDate(int tag, EREDate date) {
		setDataAsObject(tag, date);
	}

	public void setDataAsERETime(Object name, ERETime time) {
		setDataAsObject(name, time);
	}

	public void setDataAsERETime(int tag, ERETime time) {
		setDataAsObject(tag, time);
	}

	/**
	 * desiredDataType is not used, and the set is returned as stored, without conversion.
	 */
	public Set<?> getDataAsSet(int tag, DataType desiredDataType) {
		Object obj = getDataAsObject(tag);
		if (!(obj instanceof Set<?>)) {
			throw new IncompatibleDataSetValueException("Value is not a set: " + obj.getClass());
		}
		return (Set<?>) obj;
	}

	public Set<?> getDataAsSet(Object name, DataType desiredDataType) {
		Object obj = getDataAsObject(name);
		if (!(obj instanceof Set<?>)) {
			throw new IncompatibleDataSetValueException("Value is not a set: " + obj.getClass());
		}
		return (Set<?>) obj;
	}

	public void setDataAsSet(int tag, Set<?> value) {
		setDataAsObject(tag, value);
	}

	public void setDataAsSet(Object name, Set<?> value) {
		setDataAsObject(name, value);
	}
}
