/*
 * Matches when a date's weekday falls in an inclusive range From..To, with days numbered 0 for
 * Monday through 6 for Sunday. init reads From and To from XML. A wrapped range such as Saturday
 * to Tuesday is returned as an OR of two plain ranges instead of this object, so callers have to
 * use init's result. test takes the date from RatingData's currentStartDate, or from the field
 * named by setFieldName, and records through setCurrentMaxDuration how long the current outcome
 * lasts.
 */
package ericsson.ere.condition.date;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.condition.logic.CompoundBooleanCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** @deprecated  - use com.ericsson.ere.selectiontree.conditions.date.DayOfWeek instead */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.date.DayOfWeek.class)
public class DayOfWeek extends AbstractCondition {

	/**
	 * Inclusive bounds in the 0 = Monday numbering; once init has kept this object, myStartDay is
	 * not greater than myStopDay.
	 */
	byte myStartDay;
	byte myStopDay;

	public DayOfWeek() {
		super();
	}

	/**
	 * Builds the halves of a wrapped range, so the key is passed in rather than set through
	 * setFieldName.
	 */
	private DayOfWeek(byte startDay, byte stopDay, String k) {
		super();
		this.myStartDay = startDay;
		this.myStopDay = stopDay;
		setKey(k);
	}

	@Override
	public XMLInitializable init(Node iterator) throws Exception {
		super.init(iterator);

		String from=null,to=null;

		setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());

		if (iterator.hasChildNodes()) {

			NodeList children = iterator.getChildNodes(); 	
			for( int childIndex=0; childIndex< children.getLength(); childIndex++) {

				if(children.item(childIndex).getNodeName().toLowerCase().equals("From".toLowerCase())) {			
					if(children.item(childIndex).hasChildNodes()) {

						NodeList value = children.item(childIndex).getChildNodes();
						for(int valueIndex=0; valueIndex < value.getLength(); valueIndex++) {

							from = value.item(valueIndex).getNodeValue();
							break;
						}
					}
				} else if(children.item(childIndex).getNodeName().toLowerCase().equals("To".toLowerCase())) {			
					if(children.item(childIndex).hasChildNodes()) {

						NodeList value = children.item(childIndex).getChildNodes();
						for(int valueIndex=0; valueIndex < value.getLength(); valueIndex++) {

							to = value.item(valueIndex).getNodeValue();
							break;
						}
					}
				}
			}
		}

		// A missing From or To leaves the string null, so Byte.parseByte throws and init aborts.
		byte startDay = Byte.parseByte(from);
		byte stopDay = Byte.parseByte(to);

		if (startDay > stopDay) {

			// Have to work around the abnormality that startDay is greater than stopDay,
			// setup a logical OR with two DayOfWeek objects with normal startDay,stopDay

			List<Object> conds = new ArrayList<Object>(2);
			// E.g. From 5, To 1 becomes 5..6 OR 0..1. Both halves copy the key current at init
			// time, so a key set on this object afterwards does not reach them.
			conds.add(new DayOfWeek(startDay,(byte)6,getKey()));
			conds.add(new DayOfWeek((byte)0,stopDay,getKey()));

			AbstractCondition c = new CompoundBooleanCondition("OR",conds);
			// The compound condition takes over this node's id and type name so it can stand in
			// for this node.
			c.setNodeId(getNodeId());
			c.setTypename(this.getTypename());
			return c;
		}

		this.myStartDay=startDay;
		this.myStopDay=stopDay;

		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + myStartDay;
		result = prime * result + myStopDay;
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
		DayOfWeek other = (DayOfWeek) obj;
		if (myStartDay != other.myStartDay)
			return false;
		if (myStopDay != other.myStopDay)
			return false;
		return true;
	}

	@Override
	public boolean test(RatingData theData,DoubleValue theCost,LongValue theTime) throws Exception {

		if (theData.useTrace()) theData.getTrace().println("\tDayOFWeek the key is " + this.key);

		int dayOfWeek;

		// "DayOfWeek" is the key setFieldName sets for a blank field name, and it selects
		// currentStartDate as the date source.
		if (key.equals("DayOfWeek")) {

			if (theData.useTrace()) theData.getTrace().println("\tDate is : " + theData.currentStartDate.getTime());

			// Calendar counts Sunday as 1 and Monday as 2, so subtracting 2 gives Monday 0 through
			// Saturday 5 and Sunday -1. The next check maps -1 to 6.
			dayOfWeek = theData.currentStartDate.get(Calendar.DAY_OF_WEEK) - 2;
		} else {

			Calendar myCalendar = (Calendar)theData.getValueObject(key);
			if (theData.useTrace()) theData.getTrace().println("\tDate is : " + myCalendar.getTime());

			dayOfWeek =  myCalendar.get(Calendar.DAY_OF_WEEK) - 2;
		}

		if (dayOfWeek < 0) dayOfWeek = 6;

		if (theData.useTrace()) theData.getTrace().println("\tmyStartDay = " +myStartDay + "   myStopDay = "+myStopDay);

		if (dayOfWeek >= myStartDay && dayOfWeek <= myStopDay) {

			long max =  getConditionSatisfiedDuration(theData);
			theData.setCurrentMaxDuration(max);

			if (theData.useTrace()) theData.getTrace().println("\tTCDayOfWeek::test : " + dayOfWeek + " => TRUE (maxDuration == " + theData.currentMaxDuration + ")");
			return true;

		} else {
			long max =  getConditionUnsatisfiedDuration(theData);
			theData.setCurrentMaxDuration(max);

			if (theData.useTrace()) theData.getTrace().println("\tTCDayOfWeek::test : " + dayOfWeek + " => FALSE (maxDuration == " + theData.currentMaxDuration + ")");

			return false;
		}
	}

	@Override
	public boolean needsFieldToBeSet() {
		return true;
	}

	@Override
	public void setFieldName(String fieldName) {	

		// Special handling if conditionField has no value
		if (fieldName == null || fieldName.trim().length() == 0 )
			setKey("DayOfWeek");
		else
			setKey(fieldName);
	}

	
	/**
	 * Always measured from currentStartDate, even when test read another field. E.g. with today
	 * Wednesday (2) and stop day Friday (4): days = 2, and the result is 2*86400 + 86400 -
	 * currentStartTime = 259200 - currentStartTime. A stop day earlier in the week wraps by adding
	 * 7.
	 */
	@Override
	public long getConditionSatisfiedDuration(RatingData theData) {

		int dayOfWeek = theData.currentStartDate.get(Calendar.DAY_OF_WEEK) - 2;
		if (dayOfWeek < 0) dayOfWeek = 6;
		long days = myStopDay - dayOfWeek;
		if (days < 0) days += 7; 

		return (days * 86400 + 86400 - theData.currentStartTime);
	}
	
	
	/**
	 * Counts to the end of the day before myStartDay. E.g. start Friday (4) and today Monday (0)
	 * give days = 3 and 345600 - currentStartTime. Start Monday with today Sunday gives -7, which
	 * wraps to 0, leaving only the rest of today.
	 */
	@Override
	public long getConditionUnsatisfiedDuration(RatingData theData) {

		int dayOfWeek = theData.currentStartDate.get(Calendar.DAY_OF_WEEK) - 2;
		if (dayOfWeek < 0) dayOfWeek = 6;
		long days = (myStartDay-1) - dayOfWeek;
		if (days < 0) days += 7; 

		return (days * 86400 + 86400 - theData.currentStartTime);
	}

}
