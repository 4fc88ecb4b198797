package com.ericsson.ere.selectiontree.conditions.datelist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.MillisecondDurationSupport;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.exception.RatingException;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The DateList class is used to represent a list of calendar dates in a tariff
 * structure tree. The calendar dates in the list are checked against the Current
 * Time held in a DataSet object, or against a date field of the DataSet. If that
 * date is equal to one contained in the date list, the condition is satisfied.
 * <p>
 * <b>Threading: </b> This class is immutable. Note, however, that the DataSet object passed
 * into the {@link #test(DataSet)} method is mutable, and in multi-threaded
 * environments may change during an execution run. For this reason, the object
 * returned by {@link DataSet#getCurrentTime()} should be treated as immutable
 * (and not modified) by this class.
 * </p>
 */
@Immutable
public final class DateList extends ImmutableFieldMappableCondition implements TraceableV2, MillisecondDurationSupport {
	public static final String TAG_DATE = "Date";
	public static final int MAX_NUMBER_OF_SPECIALDATES = 10000;

	private final List<SpecialDate> myWildcardedDates;
	private final List<SpecialDate> mySpecialDates;
	
	private static final long ONE_DAY_IN_SECONDS = 86400;
	private static final long ONE_DAY_IN_MILLISECONDS = 86400000;
	
	private DateList(ParseContext ctx) {
		super(ctx);
		
		Node config = ctx.getXMLNode(); 

		
		//  The children of the config XML Node is parsed: date is gathered as
		//  a string and is broken into tokens.
		//

		NodeList children = config.getChildNodes();
		Node dateNode = XMLUtil.getNamedElement(TAG_DATE, children);

		if (dateNode == null) { 
			throw new PluginCreationException("Missing element: " + TAG_DATE);
		}

		String dates = XMLUtil.getFirstTextContent(dateNode);
		
		// A Date element with no text gives empty lists, so test always returns false.
		if (dates.length() > 0) {
			StringTokenizer dateTokenizer = new StringTokenizer(dates, " ,\t\n\r");
			
			//  Each token is parsed as a YYYYMMDD date, a YYYYMMDD-YYYYMMDD range
			//  or a date with '*' wildcards. A wildcarded part is stored as -1
			//  and matches any value.
			try {
				List<List<SpecialDate>> result = extractDatesFromToken(dateTokenizer);
				mySpecialDates = result.get(0);
				myWildcardedDates = result.get(1);
			} catch (RatingException ex) {
				//  Any parse error makes the condition invalid.
				throw new TreeExecutionException(ex);
			}
		} else {
			//  If an empty date string is encountered then this is not considered an error
			//  and the list is empty
			mySpecialDates = Collections.emptyList();
			myWildcardedDates = Collections.emptyList();
		}
	}
	
	@Override
    protected DataSetField createDataSetField(ParseContext ctx) {
		return createDataSetField(ctx, DataType.DATE);
	}
	
	public static ImmutableCondition create(ParseContext ctx, TariffStructureNode[] children) {
		return new DateList(ctx);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if (obj == null || !super.equalsImpl(obj))
			return false;
		
		if (getClass() != obj.getClass())
			return false;
		
		DateList other = (DateList) obj;
		
		// The lists are always set by the constructor; the null checks only keep equals consistent
		// with hashCode.
		if (mySpecialDates == null) {
			if (other.mySpecialDates != null)
				return false;
		} else if (!mySpecialDates.equals(other.mySpecialDates))
			return false;
		
		if (myWildcardedDates == null) {
			if (other.myWildcardedDates != null)
				return false;
		} else if (!myWildcardedDates.equals(other.myWildcardedDates))
			return false;
		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((mySpecialDates == null) ? 0 : mySpecialDates.hashCode());
		result = prime * result + ((myWildcardedDates == null) ? 0 : myWildcardedDates.hashCode());
		return result;
	}

	/**
	 * This method extracts dates from the token and returns a list containing 
	 * two lists - specialDate and wildcardDate of java.util.List type.
	 * @param tokenizer
	 * @return a list containing two lists - normal and wildcard
	 * @throws RatingException
	 */
	protected List<List<SpecialDate>> extractDatesFromToken(StringTokenizer tokenizer) throws RatingException {
		List<SpecialDate> specialDateList = new ArrayList<SpecialDate>();	
		List<SpecialDate> wildCardDateList = new ArrayList<SpecialDate>();			
		List<List<SpecialDate>> resultList = new ArrayList<List<SpecialDate>>();	
		while (tokenizer.hasMoreTokens()) {
		    String token = tokenizer.nextToken();
		    if (token.length() > 0) {
			// Any token containing '*' is parsed as a wildcard date, so a '*' cannot be combined
			// with a dash range.
			if (token.indexOf('*') >= 0) {
			    // this token contains a wildcard
			    if (token.indexOf('-') >= 0) {
    				throw new RatingException(5, "Wildcard dates cannot contain ranges");
    			    }
			    wildCardDateList.add(addWildcardDate(token));
			    continue; 
			}
			if (token.indexOf('-') >= 0) {
			    // the token represents a date range
			    specialDateList.addAll(addDateRange(token));
			    continue; 
			}
			specialDateList.add(addSpecialDate(token));
		    }
		}
		// Both lists are sorted because dateIsSpecial and calcUnsatisfied use binarySearch and
		// take the last element as the latest date. Sorting also makes equals independent of the
		// order in the configuration. Duplicate dates are kept.
		if (!specialDateList.isEmpty()) {
		    Collections.sort(specialDateList);
		}
		if (!wildCardDateList.isEmpty()) {
		    Collections.sort(wildCardDateList);
		}
		resultList.add(specialDateList);
		resultList.add(wildCardDateList);
		return  resultList; 
	}
	
	/**
	 * This method should take in a year, month, day, or wildcard
	 * for each item, and returns a SpecialDate if the string represents
	 * a valid date
	 * @param token a string with YYYY, MM, and DD, with wildcards as 
	 *        necessary, compactly strung together.
	 * @return new SpecialDate(year, month, day)
	 * @throws RatingException if the date is not correctly formatted
	 */
	private SpecialDate addWildcardDate (String token) throws RatingException {
		short year;
		byte month;
		byte day;
		int startPos = 0;
		int endPos = 0;
		// A leading '*' stands for the whole year and takes one character. Otherwise the year
		// takes four digits. For example, "*1225" matches every 25 December, and "2024**" matches
		// every day of 2024.
		if(token.indexOf('*') == 0) {
			endPos++;
			year = -1; // match all years
		}
		else {
			endPos += 4;
			String yyyy = token.substring(startPos, endPos);
			try {
				year = TreeParseUtil.parseShort(yyyy);
			} catch (NumberFormatException x) {
				throw new RatingException(5, "Failed to parse year into YYYY format. Date token: \"" + token + "\". Year part: \"" + yyyy + "\"");
			}
		}
		// charAt throws StringIndexOutOfBoundsException on a short token such as "2024", rather
		// than a RatingException.
		if (token.charAt(endPos) == '*') {
			endPos++;
			month = -1; // match all
		} 
		else {
			startPos = endPos;
			endPos += 2;
			String mm = token.substring(startPos, endPos);	
			try {
				month = TreeParseUtil.parseByte(mm);
			} catch (NumberFormatException x) {
				throw new RatingException(5, "Failed to parse month into MM format. Date token: \"" + token + "\". Month part: \"" + mm + "\"");
			}
		}
		if (token.charAt(endPos) == '*') {
			endPos++;
			day = -1; // match all
		} 
		else {
			startPos = endPos;
			endPos += 2;
			String dd = token.substring(startPos, endPos);
			try {
				day = TreeParseUtil.parseByte(dd);
			} catch (NumberFormatException x) {
				throw new RatingException(5, "Failed to parse day into DD format. Date token: \"" + token + "\". Day part: \"" + dd + "\"");
			}
		}
		// Rejects extra trailing text, so "*122599" fails while "*1225" is accepted.
		if(endPos != token.length()) {
			throw new RatingException(5, "Too many characters in token: \"" + token + "\"");
		}
		return new SpecialDate(year, month, day);
	}
	
	/**
	 * Parses tokens with strictly YYYYMMDD,  compactly strung together.
	 * @param token string representing complete date, no *'s
	 * @return new SpecialDate(year, month, day)
	 */
	private SpecialDate addSpecialDate(String token) throws RatingException {
		// Only the length is checked here. Values such as month 13 are passed on to SpecialDate as
		// they are.
		if(token.length() != 8) {
			throw new RatingException(5, "Failed to parse date token into YYYYMMDD format. Date token: \"" + token + "\".");
		}
		String yyyy = token.substring(0, 4);
		String mm = token.substring(4, 6);
		String dd = token.substring(6, 8);
		short year;
		byte month;
		byte day;
		try
		{
			year = TreeParseUtil.parseShort(yyyy);
		}
		catch(NumberFormatException x)
		{
			throw new RatingException(5, "Failed to parse year into YYYY format. Date token: \"" + token + "\". Year part: \"" + yyyy + "\"");
		}
		try
		{
			month = TreeParseUtil.parseByte(mm);
		}
		catch(NumberFormatException x)
		{
			throw new RatingException(5, "Failed to parse month into MM format. Date token: \"" + token + "\". Month part: \"" + mm + "\"");
		}
		try
		{
			day = TreeParseUtil.parseByte(dd);
		}
		catch(NumberFormatException x)
		{
			throw new RatingException(5, "Failed to parse day into DD format. Date token: \"" + token + "\". Day part: \"" + dd + "\"");
		}
		return new SpecialDate(year, month, day);
	}
	
	/**
	 * Parses tokens representing ranges.
	 * @param token Tokens strictly follow format "YYYYMMDD-YYYYMMDD" (no wildcards).
	 * @return a list of all dates included in the range
	 * @throws RatingException if the range is invalid (due to bad formatting or out of order).
	 */
	private List<SpecialDate> addDateRange(String token) throws RatingException
	{
		// 17 characters means eight digits, a dash and eight digits. Wildcard tokens with a dash
		// never reach this point because they are rejected earlier.
		if(token.length() != 17) {
			throw new RatingException(5, "Failed to parse date range token into yyyymmdd-YYYYMMDD format. Date token: \"" + token + "\".");
		}
		String yyyy = token.substring(0, 4);
		String mm = token.substring(4, 6);
		String dd = token.substring(6, 8);
		String dash = token.substring(8, 9);
		String YYYY = token.substring(9, 13);
		String MM = token.substring(13, 15);
		String DD = token.substring(15, 17);
		SpecialDate fromDate;
		SpecialDate toDate;
		if(!"-".equals(dash)) {
			//check for dash
			throw new RatingException(5, "Failed to parse date range token into yyyymmdd-YYYYMMDD format. Date token: \"" + token + "\".");
		}
		
		try {
			fromDate = new SpecialDate(TreeParseUtil.parseInt(yyyy), TreeParseUtil.parseInt(mm), TreeParseUtil.parseInt(dd));
			toDate = new SpecialDate(TreeParseUtil.parseInt(YYYY), TreeParseUtil.parseInt(MM), TreeParseUtil.parseInt(DD));			
		} catch (Exception x) {
			throw new RatingException(5, "Failed to parse date range token into yyyymmdd-YYYYMMDD format. Date token: \"" + token + "\".");
		}
		
		// A range whose start equals its end is allowed and gives a single date.
		if(fromDate.compareTo(toDate) > 0) {
			throw new RatingException(5, "Invalid date range, the start date must be less than the end date. Date token: \"" + token + "\".");
		}
		List<SpecialDate> dateList = new ArrayList<SpecialDate>();
		// Expands the range into one entry per day, both ends included. The start was checked not
		// to be after the end, so next() reaches toDate. For example, 20240228-20240301 gives
		// three dates in a leap year. A long range gives one entry per day.
		while(!fromDate.equals(toDate)) {
			dateList.add(fromDate.clone());
			fromDate = fromDate.next();
		}
		dateList.add(toDate.clone());
		return dateList;
	}
	
	/**
	 * Evaluates the condition that the date is found in the list of tokens.
	 */
	@Override
	public boolean test(DataSet theData) {
		boolean testResult = false;
		// With both lists empty no date can match, so the DataSet is not read.
		if ( !mySpecialDates.isEmpty() || !myWildcardedDates.isEmpty()) {
			
			//  The DataSet is extracted information: the DataSet's date value
			//  is ascertained.
			//
			EREDate edate = null;
			if ( useCurrentTime() ) {
				edate = EREDateFactory.createFromCalendar(theData.getCurrentTime());
			} else {
				// A missing field value leaves edate null, so the condition is false instead of an
				// error being thrown.
				try {
					edate = (EREDate)extractFieldValueFromDataSet(theData, myField);
				} catch (DataSetValueNotFoundException e) {
					// no value, the condition is not satisfied
				}
			}
			
			//  The Date Token List is searched for a token matching the
			//  date value retrieved from the DataSet object.
			//

			if (edate != null) {
				// EREDate months are used as they come, while the Calendar-based callers add 1 to
				// Calendar.MONTH, so both forms end up in the same month numbering.
				SpecialDate date = new SpecialDate(edate.getFullYear(), edate.getMonthOfYear(), edate.getDayOfMonth());
				//if any of the tokens matches the SpecialDate object, the test condition is satisfied
				testResult = dateIsSpecial(date);
			}
		}
		return testResult;
	}
	
	private long additionalUnits(SpecialDate day, long unitsPerDay) {
		long units = 0;
		// A wildcard of all years, months and days matches every day, so the duration is infinite.
		if (myWildcardedDates.contains(new SpecialDate(-1, -1, -1)))
			return Long.MAX_VALUE;
		SpecialDate nextDay = day.next();
		// Adds one full day for each consecutive matching day after the given one.
		while ( dateIsSpecial(nextDay) ) {
			units += unitsPerDay;
			nextDay = nextDay.next();
		}
		return units;
	}
	
	private long getRemainingSecondsThisDay(Calendar calendar) {
		// Seconds already elapsed today. Example: 13:30:15 gives 48615, leaving 86400 - 48615 =
		// 37785.
		long seconds = calendar.get(Calendar.HOUR_OF_DAY) * 3600 +
		calendar.get(Calendar.MINUTE) * 60 +
		calendar.get(Calendar.SECOND);
		return ONE_DAY_IN_SECONDS - seconds;
	}
	
	private long getRemainingMillisecondsThisDay(Calendar calendar) {
		// Millisecond precision: at 13:30:15.250 this gives 37785 * 1000 - 250 = 37784750.
		long milliseconds = getRemainingSecondsThisDay(calendar) * 1000 - calendar.get(Calendar.MILLISECOND);
		return milliseconds;
	}
	
	private long calcUnsatisfied(Calendar currentTime, long remainingThisDay, long oneDayInUnits) {
		// Counts whole days until the next matching day, starting with the time left in today, and
		// returns Long.MAX_VALUE when no listed date is later than today and no wildcard date can
		// still match. Today itself is not checked, so the caller is expected to use this only
		// while the condition is false.
		SpecialDate day = new SpecialDate(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH) + 1, currentTime.get(Calendar.DAY_OF_MONTH));
		SpecialDate last = null;
		if (mySpecialDates.size() > 0)
			last = mySpecialDates.get(mySpecialDates.size() - 1);
		long remaining = remainingThisDay;
		if ((last != null && day.compareTo(last) < 0) || wildcardListContainsLaterMatch(day)) {
			day = day.next();
			boolean isSpecial = wildcardMatch(day);
			if (!isSpecial) { //no match in the wildcard list, check the normal list
				int found = Collections.binarySearch(mySpecialDates, day);
				if (found < 0) { //not found
					// binarySearch returns -(insertionPoint + 1) when the key is absent, so this
					// recovers the index of the first listed date after day. Example: found = -3
					// gives index 2.
					int nextGreaterIndex = -1 * (found + 1);
					if (nextGreaterIndex != mySpecialDates.size()) {
						SpecialDate nextRegular = mySpecialDates.get(nextGreaterIndex);
						// This loop ends at the next listed date or at an earlier wildcard match,
						// whichever comes first; it always ends because nextRegular is later than
						// day.
						while (true) {
							if (day.equals(nextRegular))
								return remaining;
							remaining +=oneDayInUnits;
							day = day.next();
							if (wildcardMatch(day))
								return remaining;
						}
					} else {
						//no next greater date exists in the normal list,
						//we only need to go through the wildcard list
						while (true) {
							if (wildcardMatch(day))
								return remaining;
							remaining += oneDayInUnits;
							day = day.next();
						}
					}
				}
			}
		}
		else {
			remaining = Long.MAX_VALUE;
		}
		return remaining;
	}
	
	private boolean wildcardMatch(SpecialDate date) {
		for (SpecialDate wildCarded : myWildcardedDates) {			
			if (wildCarded.matches(date))
				return true;
		}
		return false;
	}
	
	protected boolean dateIsSpecial(SpecialDate date) {
		//if any of the tokens matches the SpecialDate object, the test condition is satisfied
		if (wildcardMatch(date))
			return true;
		// Requires mySpecialDates to be sorted, which extractDatesFromToken ensures.
		int found = Collections.binarySearch(mySpecialDates, date);
		return (found >= 0);
	}

	/**
	 * Calculates the amount of time the condition under test will remain satisfied.
	 * This can be infinite.
	 */
	@Override
	public long getConditionSatisfiedDuration(DataSet theData) {
		Calendar calendar = extractTimeToWorkWith(theData);
		SpecialDate day = new SpecialDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
		long units = additionalUnits(day, ONE_DAY_IN_SECONDS);
		return units == Long.MAX_VALUE ? units : getRemainingSecondsThisDay(calendar) + units;
	}

	/**
	 * Calculates the amount of time the condition under test will remain unsatisfied.
	 * This can be infinite.
	 */
	@Override
	public long getConditionUnsatisfiedDuration(DataSet theData) {
		Calendar calendar = extractTimeToWorkWith(theData);
		long remainingThisDay = getRemainingSecondsThisDay(calendar);
		return calcUnsatisfied(calendar, remainingThisDay, ONE_DAY_IN_SECONDS);
	}
	
	/**
	 * Calculates the amount of time in milliseconds the condition under test will remain satisfied.
	 * This can be infinite.
	 */
	@Override
	public long getConditionSatisfiedDurationInMilliseconds(DataSet theData) {
		Calendar calendar = extractTimeToWorkWith(theData);
		SpecialDate day = new SpecialDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
		long units = additionalUnits(day, ONE_DAY_IN_MILLISECONDS);
		return units == Long.MAX_VALUE ? units : getRemainingMillisecondsThisDay(calendar) + units;
	}

	/**
	 * Calculates the amount of time in milliseconds the condition under test will remain unsatisfied.
	 * This can be infinite.
	 */
	@Override
	public long getConditionUnsatisfiedDurationInMilliseconds(DataSet theData) {
		Calendar calendar = extractTimeToWorkWith(theData);
		long remainingThisDay = getRemainingMillisecondsThisDay(calendar);
		return calcUnsatisfied(calendar, remainingThisDay, ONE_DAY_IN_MILLISECONDS);
	}
	
	
	/**
	 * Both branches read the DataSet's current time, so the duration methods work from the current
	 * time even when the condition tests a field.
	 */
	protected Calendar extractTimeToWorkWith(DataSet theData) {
		Calendar cal;
		if(useCurrentTime()) {
			cal = theData.getCurrentTime();
		} else {
			cal = theData.getCurrentTime();
		}
		return cal;
	}

	@Override
	public String describeTrace(TracePoint tp) 
	{
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		String fieldValue = null;
		// A new SimpleDateFormat is created for each call, since instances of that class are not
		// thread-safe.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String fieldName = null;
		if (useCurrentTime())
		{
			fieldName = "<Current Date>";
			Calendar cal = dataSet.getCurrentTime();
			fieldValue = dateFormat.format(cal.getTime());
		}
		else
		{
			fieldName = describeFieldName(dataSet);
			EREDate dateToTest;
			try {
				dateToTest = (EREDate)extractFieldValueFromDataSet(dataSet, myField);
				if (dateToTest != null)
				{
					String rawFieldValue = dateFormat.format(dateToTest.asDate());
					fieldValue = describeValue(rawFieldValue, dataSet);
				}
			} catch (DataSetValueNotFoundException e) {
				//There is no value at all.
			}
		}
		return createTraceDescriptionText("DateList", fieldName, fieldValue, "is found", "in list");
	}
	
	@Override
	public void setPreTracePointInfo(TracePoint tp){
		if (useCurrentTime()){
			PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
		} else {
			PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
		}
	}
	
	@Override
	public void setTracePointInfo(TracePoint tp){
		//No post data to save.
	}
	
	private boolean wildcardListContainsLaterMatch (SpecialDate day)
	{
		for (SpecialDate wildCarded : myWildcardedDates) {			
			if (wildCarded.willMatchLater(day))
				return true;
		}
		return false;
	}
	
	@Override
	public Set<String> getUsedFields()
	{
		Set<String> set = super.getUsedFields();
		// "BuiltInDate" selects the current time rather than a DataSet field, so it is not
		// reported as a used field.
		set.remove("BuiltInDate");
		return set;
	}

	private boolean useCurrentTime() {
		// An empty key or "BuiltInDate" means the DataSet's current time is tested rather than a
		// field.
		return (StringUtil.isEmptyString(key) || key.equals("BuiltInDate"));
	}
}
