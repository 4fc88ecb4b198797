package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedLong;

import java.math.BigInteger;
import java.util.BitSet;
import java.util.Objects;
import java.util.StringTokenizer;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The BitPatternValue class contains the current value and mask of a Bit
 * Pattern variable. All values are stored as unsigned.
 * 
 */
public class BitPatternValue {

    /** Default bit pattern value, used when no value/mask is given */
    public static final String DFLT_BP_VALUE = "0";

    /**
     * Value used when updateData finds neither one nor two fields.
     */
    private static final BigInteger DFLT_VALUE = new BigInteger(DFLT_BP_VALUE);
    
    /**
     * Separates value from mask in the text form, as in "16;255".
     */
    public static final String MASK_SEP = ";";
    
    /** The current value */
    private BigInteger myValue;

    /** The current mask */
    private BigInteger myMask;

    /** This variable indicates if any changes have made to this data. */
    private boolean changesMade = false;

    /** The listener list for change event */
    protected EventListenerList changeListeners = new EventListenerList();

    /** The event for every change */
    protected ChangeEvent changeEvent = null;

    /** The datatype used */
    private final DataType myDataType;

    /** Creates a new instance of BitPatternValue */
    public BitPatternValue(DataType dataType) {
        myDataType = dataType;
	    setData(DFLT_BP_VALUE);
    }

    /**
     * Creates a new instance of BitPatternValue
     * 
     * @param data
     *            the bit pattern
     * @param dataType
     *            the datatype of the value
     */
    public BitPatternValue(String data, DataType dataType) {
        myDataType = dataType;
	    updateData(data);
    }

    /**
     * Returns a value with all bit in the DataType set to one. The value is
     * BigInteger and unsigned, e.g. given a DataType with 32 bits 0xFFFFFFFF
     * as an unsigned value is returned.
     * 
     * @return BigInteger unsigned value with all bits set to 1
     */
    public static BigInteger getValueWithAllBitsSet(DataType dataType) {
        // Signed and unsigned types of the same width share one all-ones mask. For example,
        // INTEGER gives 4294967295 (0xFFFFFFFF), not -1.
        switch (dataType) {
            case SHORT:
            case UNSIGNEDSHORT:
            	return new BigInteger(Integer.toString(0xffff));
            case INTEGER:
            case UNSIGNEDINT:
                return new BigInteger(Long.toString(0xffffffffL));
            case LONG:
            case UNSIGNEDLONG:
                return UnsignedLong.MAX_VALUE;
            default:
                throw new IllegalArgumentException(dataType.getTypeName() + " is not supported.");
        }
    }

    /**
     * Returns the data (value and mask) written in the bit pattern format
     * (e.g. 16;16). The mask is left out when all its bits are set.
     * 
     * @return String the bit pattern
     */
    public String getData() {
        String maskStr = "";

        String valueStr = getValue().toString();

        // An all-ones mask is the default, so it is left out. With 16 bits, value 5 and mask 65535
        // give "5", while mask 255 gives "5;255".
        if (!getMask().equals(getValueWithAllBitsSet(myDataType))) {
            maskStr = maskStr + MASK_SEP + getMask().toString();
        }

        return valueStr + maskStr;
    }

    /**
     * Sets the value and mask used.
     * 
     * @param data
     *            the bit pattern to use
     */
    public void setData(String data) {
        updateData(data);
        fireStateChanged();
    }

    /**
     * Sets the value and mask used.
     * 
     * @param value
     *            the used value
     * @param mask
     *            the used mask
     */
    public void setData(BigInteger value, BigInteger mask) {
        setValue(value);
        setMask(mask);
        fireStateChanged();
    }

    /**
     * Sets the value and mask used.
     * 
     * @param value
     *            the used value
     * @param mask
     *            the used mask
     */
    public void setData(BitSet value, BitSet mask) {
        setData(parseBitSetToBigInt(value), parseBitSetToBigInt(mask));
    }

    /**
     * Returns the value to calculate with.
     * 
     * @return BigInteger containing the value
     */
    public BigInteger getValue() {
        return myValue;
    }

    /**
     * Returns the value to calculate with, converted using the given DataType.
     * 
     * @return BigInteger containing the value
     */
    public BigInteger getValueWithConversionByDataType() {
        return convertBigIntegerByDataType(myValue, myDataType);
    }

    /**
     * Returns the mask to calculate with.
     * 
     * @return BigInteger containing the mask
     */
    public BigInteger getMask() {
        return myMask;
    }

    /**
     * Returns the mask to calculate with, converted using the given DataType.
     * 
     * @return BigInteger containing the mask
     */
    public BigInteger getMaskWithConversionByDataType() {
        return convertBigIntegerByDataType(myMask, myDataType);
    }

    /**
     * Creates a default all bits set mask.
     */
    public void dfltMask() {
        setMask(getValueWithAllBitsSet(myDataType));
    }

    /**
     * Sets the BigInteger value used.
     * 
     * @param value
     *            the value
     */
    private void setValue(BigInteger value) {
        // This compares references, not numeric values. An equal but distinct BigInteger still
        // counts as a change and fires listeners.
        if (myValue != value) {
            changesMade = true;
            // Negative input is stored in its unsigned form for the type. For example, SHORT -1 is
            // stored as 65535.
            myValue = convertBigIntegerToUnsignedByDataType(value, myDataType);
        }
    }

    /**
     * Sets the BigInteger mask used.
     * 
     * @param mask
     *            the new mask value
     */
    private void setMask(BigInteger mask) {
        // This is the same reference check as in setValue.
        if (myMask != mask) {
            changesMade = true;
            myMask = convertBigIntegerToUnsignedByDataType(mask, myDataType);
        }
    }

    /**
     * Returns the mask as a bit set
     * 
     * @return BitSet the mask
     */
    public BitSet getMaskAsBitSet() {
        return getBitSet(getMask().toString(2));
    }

    /**
     * Returns the value as a bit set
     * 
     * @return BitSet the value
     */
    public BitSet getValueAsBitSet() {
        return getBitSet(getValue().toString(2));
    }

    /**
     * Returns the bit pattern written in the bit pattern format
     * (e.g. 16;16).
     * 
     * @return the bitpattern
     */
    public String toString() {
        return getData();
    }

    /**
     * Adds a listener to list that's notified each time a change to the data
     * model occurs.
     * 
     * @param cl
     *            the added listener
     */
    public void addChangeListener(ChangeListener cl) {
        changeListeners.add(ChangeListener.class, cl);
    }

    /**
     * Removes a listener from the list that's notified each time a change to
     * the data model occurs.
     * 
     * @param cl
     *            the removed listener
     */
    public void removeChangeListener(ChangeListener cl) {
        changeListeners.remove(ChangeListener.class, cl);
    }

    /**
     * Returns whether the value and mask are equal to those of the given
     * bit pattern value.
     */
    public boolean isEqualTo(BitPatternValue aBPValue) {
        return Objects.equals(getValue(), aBPValue.getValue())
                && Objects.equals(getMask(), aBPValue.getMask());
    }

    /**
     * Run ChangeListeners to notify about changes.
     */
    public void fireStateChanged() {
        // No need to run ChangeListeners if no changes have been made.
        if (changesMade) {
            // Guaranteed to return a non-null array
            Object[] listeners = changeListeners.getListenerList();
            // Process the listeners last to first, notifying
            // those that are interested in this event
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == ChangeListener.class) {
                    // A new event object is created for each listener, even though all of them
                    // share one source.
                    changeEvent = new ChangeEvent(this);
                    ((ChangeListener) listeners[i + 1])
                            .stateChanged(changeEvent);
                }
            }
            // The flag is cleared only after the listeners have run, so a listener that changes
            // the data again is not notified a second time.
            changesMade = false;
        }
    }

    /**
     * Returns the value as a bitset.
     * 
     * @param s
     *            the string used
     */
    private BitSet getBitSet(String s) {

        // The binary string is read from its right end, so bit i of the set is the i-th least
        // significant digit. For example, "101" sets bits 0 and 2. Digits above bitSize are
        // dropped.
        BitSet tmpBitSet = new BitSet(myDataType.bitSize());

        for (int i = 0; i < myDataType.bitSize(); i++) {
            if (i < s.length()) {
                if (s.substring(s.length() - i - 1, s.length() - i)
                        .equals("1")) {
                    tmpBitSet.set(i);
                } else {
                    tmpBitSet.clear(i);
                }
            } else {
                tmpBitSet.clear(i);
            }
        }
        return tmpBitSet;
    }

    static String convertBigIntegerToDecimalString(
            BigInteger bigInt, DataType dataType) {

        switch (dataType) {
            case SHORT:
                // SHORT, INTEGER and LONG are shown as signed by narrowing. For example, stored
                // 65535 as SHORT prints "-1".
                return Short.toString(bigInt.shortValue());
                
            case UNSIGNEDSHORT:
            case UNSIGNEDINT:
            case UNSIGNEDLONG:
                return bigInt.toString();

            case INTEGER:
                return Integer.toString(bigInt.intValue());
                
            case LONG:
                return Long.toString(bigInt.longValue());
                
            default:
                throw new IllegalArgumentException(dataType.getTypeName() + " is not supported.");
            }
    }

    /**
     * The dataType argument is unused. The stored value is already unsigned, so for example 65535
     * prints as "FFFF".
     */
    static String convertBigIntegerToHexString(BigInteger bigInt, DataType dataType) {

        // Hex is always unsigned.
        return bigInt.toString(16).toUpperCase();
	}

    /**
     * This is the reverse of convertBigIntegerToUnsignedByDataType for the signed types. Stored
     * 4294967295 as INTEGER becomes -1.
     */
    private static BigInteger convertBigIntegerByDataType(
            BigInteger bigInt, DataType dataType) {

        switch (dataType) {
            case SHORT:
                return BigInteger.valueOf(bigInt.shortValue());
                
            case UNSIGNEDSHORT:
            case UNSIGNEDINT:
            case UNSIGNEDLONG:
                return bigInt;
                
            case INTEGER:
                return BigInteger.valueOf(bigInt.intValue());
                
            case LONG:
                return BigInteger.valueOf(bigInt.longValue());
                
            default:
                throw new IllegalArgumentException(dataType.getTypeName() + " is not supported.");
            }
        }

    private static BigInteger convertBigIntegerToUnsignedByDataType(
        BigInteger bigInt, DataType dataType) {

        switch (dataType) {
            case SHORT:
                return new BigInteger(DataType.UShortParser(bigInt.shortValue()));
                
            case UNSIGNEDSHORT:
            case UNSIGNEDINT:
            case UNSIGNEDLONG:
                return bigInt;
                
            case INTEGER:
                return new BigInteger(DataType.UIntegerParser(bigInt.intValue()));
                
            case LONG:
                return new BigInteger(DataType.ULongParser(bigInt.longValue()));
                
            default:
                throw new IllegalArgumentException(dataType.getTypeName() + " is not supported.");
            }
    }

    /**
     * Parses any BitSet to BigInteger.
     * 
     * @param bs
     *            the BitSet used
     * @return BigInteger the BigInteger
     */
    private BigInteger parseBitSetToBigInt(BitSet bs) {

        String binStr = "";

        // The most significant bit comes first, giving a string exactly bitSize long. Bits of bs
        // above bitSize are ignored.
        for (int i = myDataType.bitSize() - 1; i >= 0; i--) {
            if (bs.get(i)) {
                binStr += "1";
            } else {
                binStr += "0";
            }
        }

        return new BigInteger(binStr, 2);
    }

    private void updateData(String aValue) {
        // Empty separator fields are skipped by StringTokenizer. So ";7" is read as value 7 with
        // the default mask, and "" or "1;2;3" falls back to value 0 with an all-ones mask.
        StringTokenizer tokenizer = new StringTokenizer(aValue, MASK_SEP);
    
        BigInteger value = DFLT_VALUE;
        BigInteger mask = getValueWithAllBitsSet(myDataType);

        // If we only have one field, then we assume that this is the value.
        if (tokenizer.countTokens() == 1) {
            // A non-numeric or hexadecimal token throws NumberFormatException to the caller, and
            // the stored value and mask are left unchanged.
            value = new BigInteger(tokenizer.nextToken());
            // If we have two fields, then we assume that this is value+mask.
        } else if (tokenizer.countTokens() == 2) {
            value = new BigInteger(tokenizer.nextToken());
            mask = new BigInteger(tokenizer.nextToken());
        }

        setValue(value);
        setMask(mask);
    }

}
