/*
 * Maps each supported value kind to its Java classes and to the rules for turning strings into
 * values and values back into strings. Each constant supplies a default instance and a
 * `_parseValue` hook, and may also supply custom parseable or display formatting and custom
 * equality. The public final methods check the value's type and then delegate to those hooks.
 * Static helpers find a constant by name, by identifier or by class, and rank integer types by
 * sign and bit width to choose the narrowest or the enclosing type. Context-aware overloads called
 * by ContextBasedValueResolver let DATE, TIME, BOOLEAN and AMOUNT adjust to a field definition, to
 * strict mode or to a data set.
 */
package ericsson.ere.datatype;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;
import com.ericsson.ere.selectiontree.util.AmountUtil;

import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;
import ericsson.ere.util.StringUtil;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * The DataType class represents data types used in the system.
 * 
 * In this class we have 2 different main methods:
 * <ol>
 *      <li>parseValue(String) - for retrieving value of the <b>DataType</b> from String
 *      <li>makeParseableString(Object) - for retrieving String representation of the given value of this <b>DataType</b>
 * </ol>
 * 
 * There are also some methods for computing some properties of this <b>DataType</b> (like isNumeric() for checking if 
 * data type is of the numeric type, isAssignableFrom(DataType) for checking if this type represents some ancestor of 
 * the given type,...)
 */
public enum DataType implements ValueResolver {

	/**
	 * Unsigned byte. Range: 0 to 255.
	 */
	UNSIGNEDINT8("UnsignedInt8", 2, UnsignedInt8.class) {

		@Override
		public Object createDefaultInstance() {
			return new UnsignedInt8((byte) 0);
		}

		// bitSize feeds isAssignableFrom and getLargerEnclosingDataType; an unsigned type is
		// compared by width only against other unsigned types.
		@Override
		public int bitSize() {
			return 8;
		}

		@Override
		protected Object _parseValue(String str) {
			// Any exception thrown here is swallowed by parseValue, which then returns null, so
			// invalid text never escapes to callers of the lenient API.
			return UnsignedInt8.valueOf(str);
		}

	},

	/**
	 * Unsigned character (16-bit). Range: 0 to 65535.
	 */
	UNSIGNEDINT16("UnsignedInt16", 1, UnsignedInt16.class) {

		@Override
		public Object createDefaultInstance() {
			return new UnsignedInt16((short) 0);
		}

		@Override
		public int bitSize() {
			return 16;
		}

		@Override
		protected Object _parseValue(String str) {
			return UnsignedInt16.valueOf(str);
		}

	},

	/**
	 * Unsigned long (32-bit). Range: 0 to 4294967295.
	 */
	UNSIGNEDINT32("UnsignedInt32", 0, UnsignedInt32.class) {

		@Override
		public Object createDefaultInstance() {
			return new UnsignedInt32(0);
		}

		@Override
		public int bitSize() {
			return 32;
		}

		@Override
		protected Object _parseValue(String str) {
			return UnsignedInt32.valueOf(str);
		}
	},

	/**
	 * Day time (calendar) values, held as {@link ERETime}, {@link Time} or {@link Calendar} objects.
	 */
	TIME("Time", 5, ERETime.class, Time.class, Calendar.class) {

		// The default is the current time, so two calls can return different values.
		@Override
		public Object createDefaultInstance() {
			return ERETimeFactory.now();
		}

		@Override
		protected String _makeDisplayString(Object o) {
			String retVal;
			// Boundary ERETime values print through toString; other ERETime values are built from
			// their fields with a zero-padded four-digit year and two-digit month, day, hour,
			// minute and second.
			if (o instanceof ERETime) {
				ERETime time = (ERETime) o;
				if(EREDateUtil.isBoundaryDate(o)){
					retVal = o.toString();
				} else {
					retVal = String.format("%04d-%02d-%02d %02d:%02d:%02d", time.getFullYear(), time.getMonthOfYear(), time.getDayOfMonth(),
									time.getHours(), time.getMinutes(), time.getSeconds());
				}
			} else if(o instanceof Time) {
				// Time and Calendar values share entry 3 of TIMEOFDAY_TEXT_FORMAT, so changing
				// that entry changes both outputs.
				Calendar cal = ((Time) o).getCalendar();
				retVal = DateUtil.format(cal.getTime(), DateUtil.TIMEOFDAY_TEXT_FORMAT[3]);
			} else {
				retVal = DateUtil.format(((Calendar) o).getTime(), DateUtil.TIMEOFDAY_TEXT_FORMAT[3]);
			}
			return retVal;
		}

		@Override
		protected String _makeParseableString(final Object o) {
			final String retVal;
			if(o instanceof ERETime) {
				// Boundary values keep their toString form; other ERETime values go through asDate
				// into the ISO date-time form.
				if(ERETimeUtil.isBoundaryDate(o)) {
					retVal = o.toString();
				} else {
					final ERETime time = (ERETime) o;
					final Date date = time.asDate();
					retVal = DateUtil.formatISODateTime(date, true);
				} 
			} else {
				// Only Time or Calendar can reach here, because makeParseableString has already
				// rejected objects outside TIME's three type classes.
				final Calendar cal = o instanceof Time ? ((Time)o).getCalendar() : (Calendar) o;
				retVal = DateUtil.formatISODateTime(cal, true);
			} 
			return retVal;
		}

		@Override
		protected Object _parseValue(String str) {
			return ERETimeFactory.parseTimeString(str);
		}

		@Override
		protected String makeDisplayString(final Object obj, final ContextBasedValueResolver.ValueResolverContext context) {
			final FieldDefinition field = context.getFieldDefinition();

			if (ERETimeUtil.isBoundaryDate(obj) && field != null) {
				return ERETimeUtil.getDisplayableStringForERETimeConstant((ERETime) obj, field);
			}

			return super.makeDisplayString(obj, context);
		}

		@Override
		public Object castObject(final Object o) {
			final Object obj;
			if (o == null) {
				obj = null;
			} else if (o instanceof EREDate) {
				obj = ERETimeUtil.convertToERETime(o);
			} else {
				obj = super.castObject(o);
			}
			return obj;
		}
	},

	/**
	 * Octet string
	 */
	OCTETSTRING("OctetString", 8, OctetString.class) {

		@Override
		public Object createDefaultInstance() {
			return new OctetString("");
		}

		@Override
		protected Object _parseValue(String str) {
			return OctetString.valueOf(str);
		}

	},

	/**
	 * Bcd string
	 */
	BCDSTRING("BcdString", 7, BcdString.class) {

		@Override
		public Object createDefaultInstance() {
			return new BcdString("");
		}

		@Override
		protected Object _parseValue(String str) throws Exception {
			// Failures here, whether checked or unchecked, reach callers of parseValue as null.
			return BcdString.valueOf(str);
		}

	},

	/**
	 * Units having monetary types (money).
	 */
	MONETARYUNITS("MonetaryUnits", 3, MonetaryUnits.class) {

		@Override
		public Object createDefaultInstance() {
			return new MonetaryUnits(0, 0, 0);
		}

		@Override
		protected Object _parseValue(String str) {
			return new MonetaryUnits(str);
		}

	},

	/**
	 * Decimal values.
	 */
	DECIMAL("Decimal", 4, Decimal.class) {

		@Override
		public Object createDefaultInstance() {
			return new Decimal(0, 1);
		}

		@Override
		protected Object _parseValue(String str) {
			return new Decimal(str);
		}

	},

	/**
	 * Arbitrary precision decimal numbers.
	 * 
	 * @see RatingDecimal
	 */
	RATINGDECIMAL("RatingDecimal", 20, RatingDecimal.class) {

		@Override
		public Object createDefaultInstance() {
			return RatingDecimal.ZERO;
		}

		@Override
		protected Object _parseValue(String str) {
			return new RatingDecimal(str);
		}

		@Override
		protected String _makeParseableString(Object o) {
			return RatingDecimalUtil.toString((RatingDecimal) o);
		} 
	},

	/**
	 * String type.
	 */
	STRING("String", 6, String.class) {

		@Override
		public Object createDefaultInstance() {
			return "";
		}

		@Override
		protected Object _parseValue(String str) {
			// Identity parse: parseValue returns null only when the input is null.
			return str;
		}

	},

	/**
	 * Signed 16-bit integral numbers (short), held as primitives (short) or
	 * {@code java.lang.Short} instances.
	 */
	SHORT("Short", 9, Short.class, short.class) {

		@Override
		public Object createDefaultInstance() {
			return Short.valueOf((short) 0);
		}

		@Override
		public int bitSize() {
			return 16;
		}

		@Override
		protected Object _parseValue(String str) {
			// parseShort throws on text outside the short range, for example "40000", and
			// parseValue turns that into null; getSmallestDataTypeForNumericValue relies on this
			// to move on to wider types.
			return Short.parseShort(str);
		}
	},

	/**
	 * Signed 32-bit integral numbers (int), held as primitives (int) or
	 * {@code java.lang.Integer} instances.
	 */
	INTEGER("Integer", 10, Integer.class, int.class) {

		@Override
		public Object createDefaultInstance() {
			return Integer.valueOf(0);
		}

		@Override
		public int bitSize() {
			return 32;
		}

		@Override
		protected Object _parseValue(String str) {
			return Integer.parseInt(str);
		}
	},

	/**
	 * Signed 64-bit integral numbers (long), held as primitives (long) or
	 * {@code java.lang.Long} instances.
	 */
	LONG("Long", 11, Long.class, long.class) {

		@Override
		public Object createDefaultInstance() {
			return Long.valueOf(0);
		}

		@Override
		public int bitSize() {
			return 64;
		}

		@Override
		protected Object _parseValue(String str) {
			return Long.parseLong(str);
		}
	},

	/**
	 * Floating-point (double) values, held as primitives (double) or
	 * {@code java.lang.Double} instances.
	 */
	DOUBLE("Double", 12, Double.class, double.class) {

		@Override
		public Object createDefaultInstance() {
			return Double.valueOf(0);
		}

		@Override
		protected Object _parseValue(String str) {
			return Double.parseDouble(str);
		}
	},

	/**
	 * Boolean values, held as primitives (boolean) or
	 * {@code java.lang.Boolean} instances.
	 */
	BOOLEAN("Boolean", 13, Boolean.class, boolean.class) {

		@Override
		public Object createDefaultInstance() {
			return false;
		}

		@Override
		protected Object _parseValue(String str) {
			// parseBoolean never throws: any text other than "true" in any case gives false, so
			// "yes" parses to false.
			return Boolean.parseBoolean(str);
		}

		@Override
		protected Object _parseString(final String str, final ContextBasedValueResolver.ValueResolverContext context) throws ParseException {
			final Object ret;
			if (context.isStrict()) {
				if ("true".equalsIgnoreCase(str)) {
					ret = true;
				} else if ("false".equalsIgnoreCase(str)) {
					ret = false;
				} else {
					throw new ParseException(str, 0);
				}
			} else {
				ret = parseValue(str);
			}

			return ret;
		}
	},

	/**
	 * Calendar date, held as {@link EREDate} or {@link Date} objects.
	 */
	DATE("Date", 14, EREDate.class, Date.class) {
		@Override
		protected String _makeParseableString(final Object o) {
			if (o instanceof EREDate) {
				if (EREDateUtil.isBoundaryDate(o)) {
					return o.toString();
				}

				return DateUtil.formatISODate((EREDate) o);
			}

			return DateUtil.formatISODateTime((Date) o, true);
		}

		@Override
		protected String _makeDisplayString(final Object o) {
			// Non-boundary EREDate values are shown as a zero-padded year-month-day built from
			// their fields; plain Dates use entry 0 of DATE_TEXT_FORMAT.
			if (o instanceof EREDate) {
				if (EREDateUtil.isBoundaryDate(o)) {
					return o.toString();
				}
				final EREDate date = (EREDate) o;
				return String.format("%04d-%02d-%02d", date.getFullYear(), date.getMonthOfYear(), date.getDayOfMonth());
			}

			return DateUtil.format((Date) o, DateUtil.DATE_TEXT_FORMAT[0]);
		}

		@Override
		public Object createDefaultInstance() {
			return EREDateFactory.today();
		}

		@Override
		protected Object _parseValue(String str) throws Exception {
			// DateStringParser tries EREDateFactory first and then a list of fallback patterns, so
			// the result is always an EREDate, even for text that carries a time.
			return DateStringParser.parseValue(str);
		}

		@Override
		protected boolean _areObjectsEqual(final Object firstObject, final Object secondObject) {
			final boolean firstObjectIsEREDate = firstObject instanceof EREDate;
			final boolean secondObjectIsEREDate = secondObject instanceof EREDate;
			if(firstObjectIsEREDate && secondObjectIsEREDate) {
				return ((EREDate) firstObject).compareTo((EREDate) secondObject) == 0;
			} else if (firstObjectIsEREDate) {
				return ((EREDate) firstObject).compareTo((Date) secondObject) == 0;
			} else if(secondObjectIsEREDate) {
				// Here the EREDate is the second argument, so the operands are swapped to let
				// EREDate.compareTo(Date) do the comparison.
				return ((EREDate) secondObject).compareTo((Date) firstObject) == 0;
			} else {
				final Calendar cal1 = Calendar.getInstance();
				cal1.setTime((Date) firstObject);
				final Calendar cal2 = Calendar.getInstance();
				cal2.setTime((Date) secondObject);
				return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
				                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
			}
		}

		@Override
		protected String makeDisplayString(final Object obj, final ContextBasedValueResolver.ValueResolverContext context) {
			final FieldDefinition field = context.getFieldDefinition();

			if (EREDateUtil.isBoundaryDate(obj) && field != null) {
				return EREDateUtil.getDisplayableStringForEREDateConstant((EREDate) obj, field);
			}

			return super.makeDisplayString(obj, context);
		}

		@Override
		public Object castObject(final Object o) {
			final Object obj;
			if (o == null) {
				obj = o;
			} else if (o instanceof ERETime) {
				obj = EREDateUtil.convertToEREDate(o);
			} else {
				obj = super.castObject(o);
			}
			return obj;
		}
	},

	/**
	 * Unsigned 16-bit integral numbers (unsigned short), held as
	 * {@code UnsignedShort} or {@code java.lang.Short} instances.
	 */
	UNSIGNEDSHORT("UShort", 15, Short.class, UnsignedShort.class) {

		// The main type class is Short, so createArray and getMainTypeClass give Short, and
		// UnsignedShort is only the second accepted class.
		@Override
		public Object createDefaultInstance() {
			return Short.valueOf((short) 0);
		}

		@Override
		public int bitSize() {
			return 16;
		}

		@Override
		public String _makeDisplayString(final Object o) {
			if (o instanceof UnsignedShort) {
				return ((UnsignedShort) o).toString();
			}
			return DataType.UShortParser(((Short) o).shortValue());
		}

		@Override
		protected Object _parseValue(final String str) throws Exception {
			return Integer.valueOf(str).shortValue();
		}
	},

	/**
	 * Unsigned 32-bit integral numbers (unsigned int), held as
	 * {@code UnsignedInteger} or {@code java.lang.Integer} instances.
	 */
	UNSIGNEDINT("UInteger", 16, Integer.class, UnsignedInteger.class) {

		@Override
		public Object createDefaultInstance() {
			return Integer.valueOf(0);
		}

		@Override
		public int bitSize() {
			return 32;
		}

		@Override
		public String _makeDisplayString(final Object o) {
			if (o instanceof UnsignedInteger) {
				return ((UnsignedInteger) o).toString();
			}
			// A plain Integer is shown unsigned, so -1 is displayed as "4294967295".
			return DataType.UIntegerParser(((Integer) o).intValue());
		}

		@Override
		protected Object _parseValue(final String str) throws Exception {
			return Long.valueOf(str).intValue();
		}
	},

	/**
	 * Unsigned 64-bit integral numbers (unsigned long), held as
	 * {@code UnsignedLong} or {@code java.lang.Long} instances.
	 */
	UNSIGNEDLONG("ULong", 17, Long.class, UnsignedLong.class) {

		@Override
		public Object createDefaultInstance() {
			return Long.valueOf(0);
		}

		@Override
		public int bitSize() {
			return 64;
		}

		@Override
		public String _makeDisplayString(final Object o) {
			if (o instanceof UnsignedLong) {
				return ((UnsignedLong) o).toString();
			}
			return DataType.ULongParser(((Long) o).longValue());
		}

		@Override
		protected Object _parseValue(final String str) throws Exception {
			// BigInteger accepts values above Long.MAX_VALUE, and longValue keeps the low 64 bits,
			// so the largest unsigned 64-bit text is stored as -1L and ULongParser shows it back
			// unsigned.
			return new BigInteger(str).longValue();
		}
	},

	/**
	 * Monetary amounts, held as Amount objects or as AmountStub placeholders, written as a
	 * three-character currency code, a space and a RatingDecimal balance.
	 */
	AMOUNT("Amount", 19, Amount.class, AmountStub.class) {

		@Override
		public Object createDefaultInstance() {
			// The currency of the default amount comes from the locale, through the default
			// factory.
			return DefaultAmountFactory.getInstance().create(AmountUtil.getCurrencyCodeForLocale());
		}

		@Override
		protected Object _parseValue(String str) throws Exception {
			return AmountStringParser.parseValue(str, null);
		}

		@Override
		protected Object createDefaultInstance(ContextBasedValueResolver.ValueResolverContext context) {
			final DataSet ds = context.getDataSet();
			if(context.preferLazyEvaluatedValue() && ds == null) {
				return AmountStub.create(createDefaultInstance().toString());
			}
			return ds != null ? AmountUtil.createDefaultAmount(ds) : createDefaultInstance();
		}

		@Override
		protected Object _parseString(final String str, final ContextBasedValueResolver.ValueResolverContext context) throws ParseException {
			final DataSet ds = context.getDataSet();
			final boolean preferLazy = context.preferLazyEvaluatedValue();
			if (preferLazy && ds == null) {
				return AmountStub.create(str);
			}
			return AmountStringParser.parseValue(str, ds != null ? ds.getAmountFactory() : null);
		}

		@Override
		protected boolean _areObjectsEqual(final Object firstObject, final Object secondObject) {
			return ((Amount) firstObject).isEqualTo((Amount) secondObject);
		}

	},

	/**
	 * <b>Warning:</b> DO NOT use this type unless you really have to!
	 * 
	 * This type is an alternative for {@link DataType#STRING}. For example, when
	 * inserting a
	 * mix of both String and some other data type into the same attribute of type String[]. One can use "Object"
	 * as the type for this attribute.
	 * <p>
	 * Its type class is <code>String.class</code>! What this means is, when the java type of this data type needs
	 * to be resolved, this type will automatically be resolved to a <code>java.lang.String</code>.
	 * 
	 */
	OBJECT("Object", 18, String.class) {

		@Override
		public Object createDefaultInstance() {
			return "";
		}

		@Override
		protected Object _parseValue(String s) {
			return s;
		}
	}

	;

	/**
	 * Separator between the values of a multi-value string.
	 */
	public static final String STRING_MULTI_SEPARATOR = ";";

	/**
	 * Integer types ordered from widest to narrowest, with non-increasing bit sizes.
	 * getSmallestDataTypeForNumericValue scans it from the narrowest end, and
	 * getLargerEnclosingDataType looks toward the wider end for a signed type.
	 */
	private static final DataType[] INT_NUMERIC_NARROWING_DATA_TYPES = {
                    DataType.UNSIGNEDLONG, DataType.LONG, DataType.UNSIGNEDINT, DataType.UNSIGNEDINT32,
                    DataType.INTEGER, DataType.UNSIGNEDSHORT, DataType.UNSIGNEDINT16, DataType.SHORT,
                    DataType.UNSIGNEDINT8 };

	/**
	 * Name matched case-insensitively by lookup(String).
	 */
	private String myTypeName;

	/**
	 * Numeric code matched by lookup(int).
	 */
	private int myTypeIdentifier;

	/**
	 * Accepted Java classes; element 0 is the main class used for arrays and casts.
	 */
	private Class<?>[] myTypeClasses;

	/**
	 * Bounds are held as BigInteger so that unsigned maxima beyond the signed ranges can be
	 * represented.
	 */
	private static final BigInteger USHORT_MAX = BigInteger.valueOf(UnsignedInt16.MAX_VALUE);

	private static final BigInteger UINT_MAX = new BigInteger("4294967295");

	private static final BigInteger ULONG_MAX = new BigInteger("18446744073709551615");

	private static final BigDecimal DOUBLE_MAX = BigDecimal.valueOf(Double.MAX_VALUE);

	private static final BigInteger UINT8_MAX = BigInteger.valueOf(UnsignedInt8.MAX_VALUE);

	private static final BigInteger SHORT_MAX = BigInteger.valueOf(Short.MAX_VALUE);

	private static final BigInteger INTEGER_MAX = BigInteger.valueOf(Integer.MAX_VALUE);

	private static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);

	/**
	 * The negated Double.MAX_VALUE is used here, because Double.MIN_VALUE is the smallest positive
	 * double and not the most negative one.
	 */
	private static final BigDecimal DOUBLE_MIN = BigDecimal.valueOf(-Double.MAX_VALUE);

	private static final BigInteger SHORT_MIN = BigInteger.valueOf(Short.MIN_VALUE);

	private static final BigInteger INTEGER_MIN = BigInteger.valueOf(Integer.MIN_VALUE);

	private static final BigInteger LONG_MIN = BigInteger.valueOf(Long.MIN_VALUE);

	/**
	 * The first class given becomes the main type class.
	 */
	private DataType(String typeName, int identifier, Class<?>... typeClasses) {
		myTypeName = typeName;
		myTypeClasses = typeClasses;
		myTypeIdentifier = identifier;
	}

	public String getTypeName() {
		return myTypeName;
	}

	public int getTypeIdentifier() {
		return myTypeIdentifier;
	}

	@Deprecated
	public Class<?> getTypeClass() {
		return getMainTypeClass();
	}

	public Class<?> getMainTypeClass() {
		// For example, UNSIGNEDSHORT returns Short, not UnsignedShort.
		return myTypeClasses[0];
	}

	public Class<?>[] getTypeClasses() {
		// Returns a copy, so callers cannot change the classes this constant accepts.
		Class<?>[] ret = new Class<?>[myTypeClasses.length];
		System.arraycopy(myTypeClasses, 0, ret, 0, ret.length);
		return ret;
	}

	public Object[] createArray() {
		return createArray(0);
	}

	public Object[] createArray(int length) {
		// The array's component type is the main class, so INTEGER.createArray(2) gives an
		// Integer[2].
		return (Object[]) Array.newInstance(getMainTypeClass(), length);
	}

	public Object[] createArray(Object... contents) {
		// At least one element is needed, and the first element picks the array's class. For TIME,
		// a Calendar first gives a Calendar[], and a later ERETime is then rejected even though
		// TIME accepts ERETime.
		final Class<?> argClass = contents[0].getClass();
		final Class<?> typeClass = getMatchingTypeClass(argClass);
		if (typeClass == null) {
			throw new IllegalArgumentException("Object class does not match any type class: " + argClass);
		}

		final Object[] arr = (Object[]) Array.newInstance(typeClass, contents.length);
		for (int i = 0; i < contents.length; i++) {
			if (typeClass.isInstance(contents[i])) {
				arr[i] = contents[i];
			} else {
				throw new IllegalArgumentException("Object class does not match type class: " + contents[i].getClass());
			}
		}
		return arr;
	}

	@Override
	public abstract Object createDefaultInstance();

	/**
	 * The first constant in declaration order whose name matches, ignoring case, is returned; null
	 * or an unknown name gives null.
	 */
	public static DataType lookup(String typeName) {
		if (typeName == null) {
			return null;
		}
		for (DataType dt : DataType.values()) {
			if (dt.myTypeName.equalsIgnoreCase(typeName)) {
				return dt;
			}
		}
		return null;
	}

	/**
	 * Unknown identifiers give null.
	 */
	public static DataType lookup(int identifier) {
		for (DataType dt : DataType.values()) {
			if (dt.myTypeIdentifier == identifier) {
				return dt;
			}
		}
		return null;
	}

	public static DataType fromObjectClass(Object o) {
		if (o == null) {
			return null;
		}
		return fromClass(o.getClass());
	}

	/**
	 * Array dimensions are stripped, so Integer[][] resolves like Integer. The first constant in
	 * declaration order that accepts the class wins, so Short resolves to SHORT rather than
	 * UNSIGNEDSHORT, and String resolves to STRING rather than OBJECT.
	 */
	public static DataType fromClass(Class<?> clazz) {
		if (clazz == null) {
			return null;
		}
		Class<?> valueClass = clazz;
		while (valueClass.isArray()) {
			valueClass = valueClass.getComponentType();
		}

		DataType ret = specialFromObjectClass(valueClass);

		if (ret == null) {
			for (DataType dt : DataType.values()) {
				if (dt.matchesAnyTypeClass(valueClass)) {
					ret = dt;
					break;
				}
			}
		}

		return ret;
	}

	private boolean matchesAnyTypeClass(Class<?> clazz) {
		return getMatchingTypeClass(clazz) != null;
	}

	private Class<?> getMatchingTypeClass(Class<?> clazz) {
		Class<?> ret = null;
		for (Class<?> tc : getTypeClasses()) {
			if (typeClassMatches(tc, clazz)) {
				ret = tc;
				break;
			}
		}
		return ret;
	}

	/**
	 * isAssignableFrom lets subclasses match, so a GregorianCalendar matches TIME through
	 * Calendar.
	 */
	private boolean typeClassMatches(Class<?> typeClass, Class<?> candidate) {
		return typeClass.isAssignableFrom(candidate);
	}
	private static DataType specialFromObjectClass(Class<?> valueClass) {
		// Special types: these types have non one-to-one type relations
		if (valueClass == UnsignedShort.class) {
			return DataType.UNSIGNEDSHORT;
		} else if (valueClass == UnsignedInteger.class) {
			return DataType.UNSIGNEDINT;
		} else if (valueClass == UnsignedLong.class) {
			return DataType.UNSIGNEDLONG;
		}
		return null;
	}

	/**
	 * A token that fails to parse discards the whole result and gives null instead of a partial
	 * array.
	 */
	public Object[] parseMultiValue(String stringValues) {
		try {
			return parseMultiString(stringValues, this);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Every exception is swallowed, so null input and invalid text both give null and callers
	 * cannot tell them apart.
	 */
	public Object parseValue(String str) {
		try {
			return parseValueThrow(str);
		} catch (Exception e) {
			return null;
		}
	}

	private Object parseValueThrow(String str) throws Exception {
		return str == null ? null : _parseValue(str);
	}

	protected abstract Object _parseValue(String str) throws Exception;

	/**
	 * Null gives an empty string. A value outside every type class raises
	 * IllegalArgumentException; any listed class passes, so TIME accepts a Calendar.
	 */
	public final String makeParseableString(Object o) {
		if (o == null) {
			return "";
		}

		if (!isInstanceOfAnyTypeClass(o)) {
			throw new IllegalArgumentException("o is not of the right type (got " + o.getClass() + ") for " + this + ".");
		}
		return _makeParseableString(o);
	}

	private boolean isInstanceOfAnyTypeClass(Object o) {
		return matchesAnyTypeClass(o.getClass());
	}

	/**
	 * Default used by the numeric and string types.
	 */
	protected String _makeParseableString(Object o) {
		// This is default implementation, will be used for numeric and string types.
		// Other types could override this method if necessary.
		return o.toString();
	}

	@Override
	public final String makeDisplayString(final Object o) {
		if (o == null) {
			return "";
		}
		else if (!isInstanceOfAnyTypeClass(o)) {
			throw new IllegalArgumentException("o is not of the right type (got " + o.getClass() + ") for " + this + ".");
		}

		return _makeDisplayString(o);
	}

	@Override
	public final Object parseValueString(final String s) {
		return parseValue(s);
	}

	@Override
	public final String makeValueString(final Object o) {
		return makeParseableString(o);
	}

	@Override
	public final DataType getDataType() {
		return this;
	}

	protected String _makeDisplayString(Object o) {
		// This is default implementation, will be used for numeric and string types.
		// Other types could override this method if necessary.
		return o.toString();
	}

	/**
	 * getMinimumValue and getMaximumValue throw AssertionError for a numeric type missing from
	 * their switches, so a new numeric constant must be added there as well.
	 */
	public boolean isNumeric() {
		return Number.class.isAssignableFrom(getMainTypeClass()) || getMainTypeClass().equals(Decimal.class);
	}

	public boolean isStringType() {
		return this == STRING || this == BCDSTRING || this == OCTETSTRING;
	}

	public boolean isIntegerNumeric() {
		// Integer types are the numeric ones minus the three fractional types.
		return isNumeric()
				&& this != DECIMAL && this != RATINGDECIMAL && this != DOUBLE;
	}

	/**
	 * -1 marks types with no fixed integer width.
	 */
	public int bitSize() {
		return -1;
	}

	/**
	 * LONG accepts INTEGER because 64 is at least 32. INTEGER rejects UNSIGNEDSHORT despite the
	 * range fitting, because the signs differ. DOUBLE accepts only itself, and RATINGDECIMAL
	 * accepts every numeric type.
	 */
	public boolean isAssignableFrom(DataType other) {
		if (this == other) {
			return true;
		} else if (this == RATINGDECIMAL && other.isNumeric()) {
			return true;
		} else if (isIntegerNumeric() && other.isIntegerNumeric()) {
			if (isUnsignedNumeric() == other.isUnsignedNumeric()) {
				return bitSize() >= other.bitSize();
			}
			return false;
		} else {
			return false;
		}
	}

	public boolean isUnsignedNumeric() {
		switch (this) {
			case UNSIGNEDINT8:
			case UNSIGNEDINT16:
			case UNSIGNEDINT32:
			case UNSIGNEDSHORT:
			case UNSIGNEDINT:
			case UNSIGNEDLONG:
				return true;
			default:
				return false;
		}
	}

	/**
	 * A null result means either a non-numeric type or an unbounded decimal type.
	 */
	public Number getMinimumValue() {
		if (!isNumeric()) {
			return null;
		}

		switch (this) {
			case UNSIGNEDINT8:
			case UNSIGNEDINT16:
			case UNSIGNEDINT32:
			case UNSIGNEDSHORT:
			case UNSIGNEDINT:
			case UNSIGNEDLONG:
				return BigInteger.ZERO;

			case SHORT:
				return SHORT_MIN;

			case INTEGER:
				return INTEGER_MIN;

			case LONG:
				return LONG_MIN;

			case DOUBLE:
				return DOUBLE_MIN;

			case DECIMAL:
			case RATINGDECIMAL:
				return null;

			default:
				throw new AssertionError("Numeric data type not handled: " + this);
		}
	}

	/**
	 * Integer bounds are BigInteger and the DOUBLE bound is BigDecimal, so callers should compare
	 * through Number-neutral types.
	 */
	public Number getMaximumValue() {
		if (!isNumeric()) {
			return null;
		}

		switch (this) {
			case UNSIGNEDINT8:
				return UINT8_MAX;

			case UNSIGNEDINT16:
			case UNSIGNEDSHORT:
				return USHORT_MAX;

			case UNSIGNEDINT32:
			case UNSIGNEDINT:
				return UINT_MAX;

			case UNSIGNEDLONG:
				return ULONG_MAX;

			case SHORT:
				return SHORT_MAX;

			case INTEGER:
				return INTEGER_MAX;

			case LONG:
				return LONG_MAX;

			case DOUBLE:
				return DOUBLE_MAX;

			case DECIMAL:
			case RATINGDECIMAL:
				return null;

			default:
				throw new AssertionError("Numeric data type not handled: " + this);
		}
	}

	/**
	 * Matching values pass through unchanged. A non-numeric target or a non-Number input is cast
	 * to the main class and can throw ClassCastException. A Number going to a numeric type is
	 * reparsed from its text, so INTEGER.castObject(Long 5) gives Integer 5, while Long 40000 to
	 * SHORT rethrows the NumberFormatException.
	 */
	public Object castObject(final Object o) {
		Object obj;
		if (o == null || isInstanceOfAnyTypeClass(o)) {
			obj = o;
		} else if (isInstanceOfAnyTypeClass(o) || !isNumeric() || !Number.class.isAssignableFrom(o.getClass())) {
			obj = getMainTypeClass().cast(o);
		} else {
			try {
				obj = parseValueThrow(o.toString());
			} catch (final NumberFormatException e) {
				throw e;
			} catch (final Exception e) {
				// Other parse failures give null instead of an exception.
				obj = null;
			}
		}
		return obj;
	}

	/**
	 * Each integer type is tried from the narrowest, and it is accepted only if the parse succeeds
	 * and the display string equals the input exactly. "70000" is rejected by SHORT, whose parse
	 * fails, and by UNSIGNEDSHORT, which shows "4464", before a wider type takes it.
	 */
	public static DataType getSmallestDataTypeForNumericValue(String value) {
		if (value == null || "".equals(value)) {
			throw new IllegalArgumentException("Not a number: " + value);
		}

		DataType ret = null;
		for (int i = INT_NUMERIC_NARROWING_DATA_TYPES.length - 1; i >= 0; i--) {
			final DataType dt = INT_NUMERIC_NARROWING_DATA_TYPES[i];
			final Object o = dt.parseValue(value);
			if (o != null && dt.makeDisplayString(o).equals(value)) {
				ret = dt;
				break;
			}
		}
		if (ret == null) {
			try {
				final Object o = RATINGDECIMAL.parseValue(value);
				// parseValue reports failure as null rather than by throwing, so this check is
				// what rejects text that is not a number.
				if (o == null) {
					throw new IllegalArgumentException("Not a number: " + value);
				}
				ret = RATINGDECIMAL;
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Not a number: " + value, e);
			}
		}

		return ret;
	}

	/**
	 * Fractional types win in the order RATINGDECIMAL, DECIMAL, DOUBLE. Integers of the same sign
	 * give the wider type, or dt2 on a tie. Mixed signs search for a signed type wide enough for
	 * both operands.
	 */
	public static DataType getLargerEnclosingDataType(DataType dt1, DataType dt2) {
		if (dt1 == null || dt2 == null) {
			throw new IllegalArgumentException("Both data types must be non-null.");
		}
		if (!dt1.isNumeric() || !dt2.isNumeric()) {
			throw new IllegalArgumentException("Both data types must be numeric.");
		}
		if (dt1 == dt2) {
			return dt1;
		} else if (dt1 == DataType.RATINGDECIMAL || dt2 == DataType.RATINGDECIMAL) {
			return DataType.RATINGDECIMAL;
		} else if (dt1 == DataType.DECIMAL || dt2 == DataType.DECIMAL) {
			return DataType.DECIMAL;
		} else if (dt1 == DataType.DOUBLE || dt2 == DataType.DOUBLE) {
			return DataType.DOUBLE;
		} else {
			final boolean differentSigns = dt1.isUnsignedNumeric() ^ dt2.isUnsignedNumeric();
			DataType ret;
			if (differentSigns) {
				DataType unsigned = dt1.isUnsignedNumeric() ? dt1 : dt2;
				DataType signed = dt1.isUnsignedNumeric() ? dt2 : dt1;
				int index = -1;

				// Finds the position of the unsigned operand in the widest-first list.
				for (int i = 0; index < 0 && i < INT_NUMERIC_NARROWING_DATA_TYPES.length; i++) {
					if (INT_NUMERIC_NARROWING_DATA_TYPES[i] == unsigned) {
						index = i;
					}
				}

				assert index >= 0 : "Data type not found in integer numeric list: " + unsigned;

				// UNSIGNEDLONG sits at index 0, and no signed integer type holds it, so the result
				// falls back to RATINGDECIMAL.
				if (index == 0) {
					ret = DataType.RATINGDECIMAL;
				} else {
					DataType found = null;
					// Moving toward wider entries, the first signed type at least as wide as the
					// signed operand is chosen. UNSIGNEDINT with SHORT starts at index 2 and stops
					// at LONG, and UNSIGNEDSHORT with INTEGER stops at INTEGER.
					for (int i = index - 1; found == null && i >= 0; i--) {
						DataType candidate = INT_NUMERIC_NARROWING_DATA_TYPES[i];
						if (!candidate.isUnsignedNumeric() && candidate.bitSize() >= signed.bitSize()) {
							found = candidate;
						}
					}

					ret = found == null ? DataType.RATINGDECIMAL : found;
				}
			} else {
				ret = dt1.bitSize() > dt2.bitSize() ? dt1 : dt2;
			}
			return ret;
		}
	}

	/**
	 * Classes with no matching type use String.valueOf, so a null value gives "null".
	 */
	public static String valueToString(Object value) {
		DataType dt = DataType.fromObjectClass(value);
		return dt == null ? String.valueOf(value) : dt.makeDisplayString(value);
	}

	
	/**
	 * Fallback patterns tried by DateUtil.stringToDate only when EREDateFactory rejects the text
	 * with an IllegalArgumentException; other exceptions propagate.
	 */
	private static class DateStringParser {
		static final String[] DATE_TEXT_FORMATS = {
			"EEE MMM dd HH:mm:ss zzz yyyy",
			"yyyyMMdd'T'HHmmssSSS",
			"yyyy-MM-dd HH:mm:ss",
			"yyyy-MM-dd",
			"yyyyMMdd"
		};

		static EREDate parseValue(String s) throws ParseException {
			try {
				return EREDateFactory.parseDateString(s);
			} catch (final IllegalArgumentException e) {
				final Date date = DateUtil.stringToDate(s, DATE_TEXT_FORMATS);
				return EREDateFactory.createFromDate(date);
			}
		}
	}
	
	
	/**
	 * (short) -1 gives "65535".
	 */
	public static String UShortParser(final short shortValue) {
		return Integer.toString(DataType.interpretAsUnsignedShort(shortValue));
	}

	public static int interpretAsUnsignedShort(final short value) {
		// Masking widens to int and keeps only the low 16 bits, giving a non-negative result.
		return value & 0xFFFF;
	}

	public static String UIntegerParser(final int intValue) {
		return Long.toString(DataType.interpretAsUnsignedInteger(intValue));
	}

	public static long interpretAsUnsignedInteger(final int value) {
		// The long mask keeps the value from being sign-extended, so -1 becomes 4294967295.
		return value & 0xFFFFFFFFL;
	}

	public static String ULongParser(final long longValue) {
		BigInteger d = DataType.interpretAsUnsignedLong(longValue);
		return d.toString();
	}

	public static BigInteger interpretAsUnsignedLong(final long value) {
		// toHexString writes the two's-complement bits as an unsigned hex string, so -1 becomes
		// sixteen hex f digits, which read as the largest unsigned 64-bit value.
		return new BigInteger(Long.toHexString(value), 16);
	}

	/**
	 * Only UNSIGNEDSHORT, UNSIGNEDINT and UNSIGNEDLONG convert. Any other type, and any value that
	 * already has the target wrapper class, is returned unchanged.
	 */
	public static Object convertSignedToUnsigned(final Object signed, final DataType dataType) {
		if (dataType == null || signed == null) {
			throw new IllegalArgumentException("Null argument(s).");
		}

		if (!(signed instanceof Number)) {
			throw new IllegalArgumentException("Value must be a number.");
		}

		Object ret = signed;
		switch (dataType) {

			case UNSIGNEDSHORT:
				if (!(signed instanceof UnsignedShort)) {
					final short val = ((Number) signed).shortValue();
					ret = new UnsignedShort(DataType.interpretAsUnsignedShort(val));
				}
				break;

			case UNSIGNEDINT:
				if (!(signed instanceof UnsignedInteger)) {
					final int val = ((Number) signed).intValue();
					ret = new UnsignedInteger(DataType.interpretAsUnsignedInteger(val));
				}
				break;

			case UNSIGNEDLONG:
				if (!(signed instanceof UnsignedLong)) {
					final long val = ((Number) signed).longValue();
					ret = new UnsignedLong(DataType.interpretAsUnsignedLong(val));
				}
				break;

			default:
				break;
		}

		return ret;
	}
	public ContextBasedValueResolver createContextBasedValueResolver() {
		// The resolver is bound to this type; the static variant below passes null for a resolver
		// not tied to any type.
		return new ContextBasedValueResolver(this);
	}

	public static ContextBasedValueResolver createTypeIndependentContextBasedValueResolver() {
		return new ContextBasedValueResolver(null);
	}

	/**
	 * The default ignores the context; AMOUNT overrides this to use the data set.
	 */
	protected Object createDefaultInstance(final ContextBasedValueResolver.ValueResolverContext context) {
		return createDefaultInstance();
	}

	protected final Object parseString(final String str, final ContextBasedValueResolver.ValueResolverContext context) throws ParseException {
		// RuntimeExceptions from the hook are rethrown as a ParseException at offset 0, and
		// ParseExceptions pass through unchanged.
		try {
			return _parseString(str, context);
		} catch (final RuntimeException ex) {
			throw new ParseException(str, 0);
		}
	}

	protected Object _parseString(final String str, final ContextBasedValueResolver.ValueResolverContext context) throws ParseException {
		// The default ignores the context and uses the lenient parse, so a failure comes back as
		// null rather than as an exception.
		return parseValue(str);
	}

	protected String makeParseableString(final Object obj, final ContextBasedValueResolver.ValueResolverContext context) {
		return makeParseableString(obj);
	}

	protected String makeDisplayString(final Object obj, final ContextBasedValueResolver.ValueResolverContext context) {
		return makeDisplayString(obj);
	}

	/**
	 * The default instance's class sets the array type, so INTEGER gives an Integer[]. An empty
	 * string gives an empty array, and every token must parse to non-null or a ParseException
	 * names the token.
	 */
	public static Object[] parseMultiString(String values, ValueResolver resolver) throws ParseException {
		final Object templateObject = resolver.createDefaultInstance();
		final Class<?> templateClass = templateObject != null ? templateObject.getClass() : Object.class;

		final Object[] ret;
		if (values.length() == 0) {
			ret = (Object[]) Array.newInstance(templateClass, 0);
		} else {
			final String[] tokens = StringUtil.splitSemiColonSeparatedString(values);
			int i = 0;
			ret = (Object[]) Array.newInstance(templateClass, tokens.length);
			for (String str : tokens) {
				final Object o = resolver.parseValueString(str);
				if (o == null) {
					throw new ParseException(str, 0);
				}
				ret[i++] = o;
			}
		}

		return ret;
	}

	public static final class AmountStringParser {
		/**
		 * Matches three letters or underscores, one space, then the balance text, so "EUR 12.50"
		 * gives currency "EUR" and balance "12.50".
		 */
		private static final Pattern AMOUNT_STRING = Pattern.compile("([a-zA-Z_]{3}) (.*)");

		public static Amount parseValue(final String value, final AmountFactory factory) throws ParseException {

			// A null factory falls back to the default factory.
			final AmountFactory usedFactory = factory == null ? DefaultAmountFactory.getInstance() : factory;
			Amount ret = null;
			final Matcher matcher = AMOUNT_STRING.matcher(value);
			if (matcher.matches()) {
				final String currency = matcher.group(1);
				final String bal = matcher.group(2);
				final RatingDecimal balance = (RatingDecimal) DataType.RATINGDECIMAL.parseValue(bal);
				// The balance parse returns null on failure, so the null check turns bad balance
				// text into a ParseException.
				if (balance == null) {
					throw new ParseException("Invalid balance: " + bal, 0);
				}
				ret = usedFactory.create(balance, currency);
			} else {
				throw new ParseException("Unknown amount value format: " + value, 0);
			}
			return ret;
		}
	}

	@Deprecated
	public interface StringParser {
		Object parseValue(final DataType dt, final String str) throws Exception;
	}

	/**
	 * Both arguments must be non-null. The result is false when either one's class is outside this
	 * type's classes.
	 */
	public boolean areObjectsEqual(final Object firstObject, final Object secondObject) {
		if(!matchesAnyTypeClass(firstObject.getClass()) || !matchesAnyTypeClass(secondObject.getClass())) {
			return false;
		}
		return _areObjectsEqual(firstObject, secondObject);
	}

	/**
	 * The default uses equals; DATE and AMOUNT override this with their own comparisons.
	 */
	protected boolean _areObjectsEqual(final Object firstObject, final Object secondObject) {
		return firstObject.equals(secondObject);
	}
}
