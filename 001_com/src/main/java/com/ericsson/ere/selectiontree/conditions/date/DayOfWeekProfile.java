/*
 * Editor profile for the DayOfWeek condition. It offers From and To drop-downs holding the
 * three-letter codes of DayOfWeek.myPrintableDays, and turns old digit values into those codes
 * when a saved node is reopened. It writes the codes back as the From and To elements that
 * DayOfWeek.create parses. Descriptions, tooltips and display maps show the full names from
 * DAYS_OF_WEEK, matched by array index. For test generation, the codes become Calendar day numbers
 * and then formatted start times around the current week; combineFieldValues merges such a date
 * with a cell's existing time of day.
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.GenerationDataModel;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionExtendedInterface;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@RequiresNonMapField
public class DayOfWeekProfile 
        extends AbstractConditionProfileV2 
        implements FieldMappable, TestCaseGenerationConditionExtendedInterface
{
    /**
     * Format of every start-time string placed under the START_TIME key.
     */
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String START_TIME = "Start time";
    
    /**
     * Full names in the same order as DayOfWeek.myPrintableDays, so one index links a code to its
     * name.
     */
    public static final String [] DAYS_OF_WEEK = { "Monday", "Tuesday", "Wednesday",
                                                   "Thursday", "Friday", "Saturday", "Sunday" };
    
    private static String LBL_FROM = "From";
    private static String LBL_TO   = "To";
    
    @Override
    public List<Variable> getVariables()
    {
        List<Variable> l = new ArrayList<Variable>();
        
        // Both drop-downs start at MON, the first code.
        l.add(new DropDownVariable(LBL_FROM, DAYS_OF_WEEK, DayOfWeek.myPrintableDays, DayOfWeek.myPrintableDays[0]));
        l.add(new DropDownVariable(LBL_TO, DAYS_OF_WEEK, DayOfWeek.myPrintableDays, DayOfWeek.myPrintableDays[0]));
        
        return l;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Variable> getVariables(Node iterator)
    {
        //Need to update the values here, if old service has numbers in weekdays.
        
        NodeList children = iterator.getChildNodes();
        
        Node fromDayNode = XMLUtil.getNamedElement(DayOfWeek.TAG_FROM, children);
        String fromStr = XMLUtil.getFirstTextContent(fromDayNode);
        // Old nodes may hold digits 0 to 6; these become codes so the drop-downs can select them.
        String from = convertToWeekDay(fromStr);
        
        Node toDayNode = XMLUtil.getNamedElement(DayOfWeek.TAG_TO, children);
        String toStr = XMLUtil.getFirstTextContent(toDayNode);
        String to = convertToWeekDay(toStr);

        List<Variable> l = new ArrayList<Variable>();
        
        //If old from and to values were only numbers this changes them to weekdays and in case their in weekdays form it keeps them like that.
        l.add(new DropDownVariable(LBL_FROM, DAYS_OF_WEEK, DayOfWeek.myPrintableDays, from));
        l.add(new DropDownVariable(LBL_TO, DAYS_OF_WEEK, DayOfWeek.myPrintableDays, to));
        
        return l;
    }
    
    private String convertToFullName(String threeLetterDay)
    {
        if(threeLetterDay == null)
        {
            return null;
        }
        // Upper-casing lets "tue" match "TUE"; a value outside the code list, such as an old
        // digit, yields null so callers keep the raw text.
        String upperCased = threeLetterDay.toUpperCase();
        int index = getIndexOfString(DayOfWeek.myPrintableDays, upperCased);
        if(index > -1)
        {
            return DAYS_OF_WEEK[index];
        }
        
        return null;
    }
    
    private String convertToWeekDay(String day)
    {
        int toValue = 0;
        String dayToReturn = "";
        
        boolean found = false;
        for(int i = 0; i < DayOfWeek.myPrintableDays.length; i++)
        {
            // A known code is returned unchanged.
            if(day.equals(DayOfWeek.myPrintableDays[i]))
            {
                dayToReturn = day;
                found = true;
            }
        }
        
        if(!found)
        {
            // Text that is neither a code nor a number leaves toValue at 0 and so becomes MON;
            // only the exception message is printed.
            try
            {
                toValue = TreeParseUtil.parseInt(day.trim());
            }
            catch (NumberFormatException nfe)
            {
                System.out.println("NumberFormatException: " +  nfe.getMessage());
            }

            // Digits follow the same 0 = MON to 6 = SUN order as DayOfWeek; any other number, such
            // as 9, leaves the empty string.
            switch(toValue)
            {
            case 0: dayToReturn = DayOfWeek.myPrintableDays[0];
                    break;
            case 1: dayToReturn = DayOfWeek.myPrintableDays[1];
                    break;
            case 2: dayToReturn = DayOfWeek.myPrintableDays[2];
                    break;
            case 3: dayToReturn = DayOfWeek.myPrintableDays[3];
                    break;
            case 4: dayToReturn = DayOfWeek.myPrintableDays[4];
                    break;
            case 5: dayToReturn = DayOfWeek.myPrintableDays[5];
                    break;
            case 6: dayToReturn = DayOfWeek.myPrintableDays[6];
                    break;
            default: break;
            }
        }
        
        return dayToReturn;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
        // The stored value strings, normally three-letter codes, are written unchanged inside From
        // and To elements.
        String fromIndex = VarListUtil.getValueStringForName(variables, LBL_FROM);
        String toIndex = VarListUtil.getValueStringForName(variables, LBL_TO);
        
        out.println("<" + DayOfWeek.TAG_FROM + ">" + fromIndex +  "</" + DayOfWeek.TAG_FROM + ">");
        out.println("<" + DayOfWeek.TAG_TO + ">" + toIndex +  "</" + DayOfWeek.TAG_TO + ">");
    }
    
    private static int getIndexOfString(String[] array, String key)
    {
        for(int ii=0; ii<array.length; ii++)
        {
            if(key.equals(array[ii]))
            {
                return ii;
            }
        }
        // -1 signals no match; callers check for it before indexing DAYS_OF_WEEK.
        return -1;
    }

    @Override
    public String getDescription(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String fromDay = VarListUtil.getValueStringForName(variables, LBL_FROM);
        
        // A known code is shown as its full name; an unknown value is kept as it is.
        int fromIndx = getIndexOfString(DayOfWeek.myPrintableDays, fromDay);
        if( fromIndx >= 0 )
        {
            fromDay = DAYS_OF_WEEK[fromIndx];
        }
        
        String toDay = VarListUtil.getValueStringForName(variables, LBL_TO);
        
        int toIndx = getIndexOfString(DayOfWeek.myPrintableDays, toDay);
        if( toIndx >= 0 )
        {
            toDay = DAYS_OF_WEEK[toIndx];
        }
        
        // Equal indexes give one day, e.g. "Name = Tuesday"; otherwise a range such as "Name =
        // Friday - Monday". Two unknown values both give -1 and also take the single-day form.
        if( fromIndx == toIndx )
        {
            return name + " = " + fromDay;
        }
        else
        {
            return name + " = " + fromDay + " - " + toDay;
        }
    }
    
    @Override
    public String getAdditionalInfo(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String fromDay = VarListUtil.getValueStringForName(variables, LBL_FROM);
        
        int fromIndx = getIndexOfString(DayOfWeek.myPrintableDays, fromDay);
        if( fromIndx >= 0 )
        {
            fromDay = DAYS_OF_WEEK[fromIndx];
        }
        
        String toDay = VarListUtil.getValueStringForName(variables, LBL_TO);
        
        int toIndx = getIndexOfString(DayOfWeek.myPrintableDays, toDay);
        if( toIndx >= 0 )
        {
            toDay = DAYS_OF_WEEK[toIndx];
        }
        
        String days = "";
        
        if( fromIndx == toIndx )
        {
            days = fromDay;
        }
        else
        {
            days = fromDay + "-" + toDay;
        }
        
        // The tooltip shows the name in bold, the day or range in parentheses, then the comment on
        // a new line.
        String info = "<b>" + name + "</b>";
        info = info + " (" + days + ")";
        
        info = info + "\n" + getComment(variables);
        
        return GuiUtil.multilineTooltipWrapper(info);
    }
    
    @Override
    public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator)
    {
      Element settingElement = XMLUtil.getFirstElementNamed("Settings", (Element)testSettingsIterator);
      // Without a saved Settings element, the case count defaults to "First and last".
      String defaultString = "First and last";
      if(settingElement != null)
      {
          defaultString = XMLUtil.getFirstTextContent(settingElement);
      }
      DropDownVariable testSettingsDD = new DropDownVariable("Cases", defaultString, new String[]{"Single case", "First and last", "All cases"});
      
      List<Variable> l = new ArrayList<Variable>(2);
      l.add(testSettingsDD);

      return l;
    }
    
    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars)
    {
      out.print("<TestSettings>");
      // Writes only the first variable, which is the single Cases drop-down built by
      // getTestVariables.
      out.print("<Settings>"+vars.get(0).getValueString()+"</Settings>");
      out.print("</TestSettings>");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> getTestSimulationFieldValues(Node config, Node testConfig) throws Exception
    {
        Element fromElement = XMLUtil.getFirstElementNamed("From", (Element)config);
        Element toElement = XMLUtil.getFirstElementNamed("To", (Element)config);
        Element settingsElement = XMLUtil.getFirstElementNamed("Settings", (Element)testConfig);
        
        List<String> testList = new ArrayList<String>();
        
        if(toElement != null && fromElement != null && settingsElement != null)
        {
            String settings = XMLUtil.getFirstTextContent(settingsElement);
            String fromString = XMLUtil.getFirstTextContent(fromElement);
            String toString = XMLUtil.getFirstTextContent(toElement);
            
            // Calendar numbering, SUN 1 and MON 2 through SAT 7; an unknown code gives -1, which
            // every branch below rejects by requiring a positive value.
            int startDayInt = getCalendarDayIndex(fromString);
            int stopDayInt = getCalendarDayIndex(toString);
            
            Calendar cal = GregorianCalendar.getInstance();
            // Subtracting today's Calendar day number moves cal to the start day within the
            // current Sunday-to-Saturday week, keeping the current time of day.
            int todaysDayInt = cal.get(Calendar.DAY_OF_WEEK);
            
            if(settings.equals("Single case"))
            {
                if(startDayInt > 0)
                {
                    // Example: today THU (5) and start MON (2) add -3 days, reaching this week's
                    // Monday.
                    cal.add(Calendar.DAY_OF_MONTH, startDayInt-todaysDayInt);
                    testList.add(DATE_TIME_FORMAT.format(cal.getTime()));
                }
            }
            else if(settings.equals("First and last"))
            {
                if(startDayInt > 0 && stopDayInt > 0)
                {
                    cal.add(Calendar.DAY_OF_MONTH, startDayInt-todaysDayInt);
                    testList.add(DATE_TIME_FORMAT.format(cal.getTime()));
                    
                    // A later stop day is reached by adding the difference; an earlier one wraps
                    // into the next week, e.g. FRI (6) to MON (2) adds 2 + 7 - 6 = 3 days. Equal
                    // days give only one date.
                    if(startDayInt < stopDayInt)
                    {
                        cal.add(Calendar.DAY_OF_MONTH, stopDayInt-startDayInt);
                        testList.add(DATE_TIME_FORMAT.format(cal.getTime()));
                    }
                    else if(startDayInt > stopDayInt)
                    {
                        cal.add(Calendar.DAY_OF_MONTH, stopDayInt+7-startDayInt);
                        testList.add(DATE_TIME_FORMAT.format(cal.getTime()));
                    }
                }
            }
            else
            {
                // Any other setting, normally "All cases", lists the start day and every following
                // day up to the stop day.
                if(startDayInt > 0 && stopDayInt > 0)
                {
                    cal.add(Calendar.DAY_OF_MONTH, startDayInt-todaysDayInt);
                    testList.add(DATE_TIME_FORMAT.format(cal.getTime()));
                    
                    int numOfValues;
                    
                    // FRI (6) to MON (2) gives 3 further days, so Fri, Sat, Sun and Mon are
                    // listed; equal days give only the start date.
                    if(startDayInt <= stopDayInt)
                    {
                        numOfValues = stopDayInt-startDayInt;
                    }
                    else
                    {
                        numOfValues = stopDayInt+7-startDayInt;
                    }
                    
                    for(int i = 0; i < numOfValues; i++)
                    {
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                        testList.add(DATE_TIME_FORMAT.format(cal.getTime()));
                    }
                }
            }
        }
        
        // Reached when an element is missing, a code is unknown, or the setting produced no date.
        if(testList.size() == 0)
        {
            throw new Exception("Condition settings does not allow test case generation.");
        }

        // The dates are returned as an Object array under the "Start time" key.
        return Collections.singletonMap(START_TIME, testList.toArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTestFieldDefinition(FieldDefinition fieldDefinition)
    {
        //Do nothing.
    }
    
    /**
     * These values equal Calendar.SUNDAY through Calendar.SATURDAY, so they can be compared with
     * Calendar.DAY_OF_WEEK; unknown text gives -1.
     */
    private int getCalendarDayIndex(String day)
    {
        if(day.equals("MON"))
        {
            return 2;
        }
        if(day.equals("TUE"))
        {
            return 3;
        }
        if(day.equals("WED"))
        {
            return 4;
        }
        if(day.equals("THU"))
        {
            return 5;
        }
        if(day.equals("FRI"))
        {
            return 6;
        }
        if(day.equals("SAT"))
        {
            return 7;
        }
        if(day.equals("SUN"))
        {
            return 1;
        }
        
        return -1;
    }
    
    @Override
    public void combineFieldValues(GenerationDataModel model, Object theValue, int row, int fieldIndex)
    {
        Object o = model.getValueAt(row, fieldIndex);
        
        // The cell may hold a Time, an ERETime or text; each is turned into an ERETime so its time
        // of day can be read.
        ERETime currentVal;
        
        if (o instanceof Time)
        {
            currentVal = ERETimeUtil.convertToERETime(o);
        } 
        else if (o instanceof ERETime)
        {
            currentVal = (ERETime) o;
        } 
        else
        {
            currentVal = ERETimeFactory.parseTimeString(o.toString());
        }
        
        ERETime thisTime;
        
        thisTime = ERETimeFactory.parseTimeString((String)theValue);
        
        // The result keeps the generated date with the cell's hours, minutes and seconds, and sets
        // milliseconds to 0.
        ERETime newTime = ERETimeFactory.createFrom(thisTime.getFullYear(), thisTime.getMonthOfYear(), thisTime.getDayOfMonth(), currentVal.getHours(), 
                currentVal.getMinutes(), currentVal.getSeconds(), 0);
        
        model.setValueAt(newTime, row, fieldIndex);
    }
    
    @Override
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars)
    {
        return false;
    }

    @Override
    public Map<String, Object> getFaultyTestSimulationFieldValues(Node config, Node testConfig) throws Exception
    {
        Element fromElement = XMLUtil.getFirstElementNamed("From", (Element)config);
        Element toElement = XMLUtil.getFirstElementNamed("To", (Element)config);
        
        Object value = null;
        
        if(toElement != null && fromElement != null)
        {
            String fromString = XMLUtil.getFirstTextContent(fromElement);
            String toString = XMLUtil.getFirstTextContent(toElement);
            
            int startDayInt = getCalendarDayIndex(fromString);
            int stopDayInt = getCalendarDayIndex(toString);
            
            Calendar cal = GregorianCalendar.getInstance();
            int todaysDayInt = cal.get(Calendar.DAY_OF_WEEK);
            
            // When stop is the day before start, the range covers all seven days and no day fails,
            // e.g. TUE (3) to MON (2) gives (3 - 2 + 7) % 7 = 1.
            if(((startDayInt - stopDayInt + 7) % 7) == 1)
            {
                throw new Exception("Condition settings does not allow test case generation.");
            }

            // The day before the start day lies outside the range; e.g. start MON (2) with today
            // THU (5) adds 2 - 5 - 1 = -4 days, reaching the previous Sunday.
            cal.add(Calendar.DAY_OF_MONTH, startDayInt-todaysDayInt-1);

            value = DATE_TIME_FORMAT.format(cal.getTime());
        }
        
        // If From or To is missing, the map holds a null value instead of a date.
        return Collections.singletonMap(START_TIME, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev)
    {
    	// A caller-supplied map is filled in place, so existing entries with the same label are
    	// overwritten.
    	Map<String, Object> displayValuesMap = prev != null ? prev : new HashMap<String, Object>();
    	
    	if (data.hasChildNodes())
    	{
    		NodeList children = data.getChildNodes();
    		
    		for (int i = 0; i < children.getLength(); i++) 
    		{
                Node childNode = children.item(i);
                // Only element children that have content are shown, each keyed by its tag name.
                if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.hasChildNodes()) 
                {
                    String label = childNode.getNodeName();
                    String value = XMLUtil.getFirstTextContent(childNode);
                    
                    // From and To are matched ignoring case, and are shown as full names when they
                    // hold a known code.
                    if(label.equalsIgnoreCase(LBL_FROM) || label.equalsIgnoreCase(LBL_TO))
                    {
                        String name = convertToFullName(value);
                        if(name != null)
                        {
                            value = name;
                        }
                    }
                    displayValuesMap.put(label, value);
                }
            }
    	}
    	return displayValuesMap;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev)
    {
    	Map<String, Object> displayValuesMap = prev != null ? prev : new HashMap<String, Object>();
    	int len = variables.size();
    	
    	for (int i = 0; i < len; i++) 
    	{
    		final Variable v = variables.get(i);
			final String label = v.getLabel();
			String value = v.getValueString();
			
			// Here labels must match exactly; other variables pass through with their value
			// strings.
			if(LBL_FROM.equals(label) || LBL_TO.equals(label))
			{
			    String name = convertToFullName(v.getValueString());
			    if(name != null)
			    {
			        value = name;
			    }
			}
	        displayValuesMap.put(label, value);
        }
    	return displayValuesMap;
    }
}
