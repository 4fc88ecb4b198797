/*
 * Editor and test-generation support for the time-of-day condition. It builds a "Time" container
 * variable that holds From then To, either with defaults or from XML. That container is read back
 * by index to write From/To XML elements, tooltips, descriptions and display maps. For test
 * generation it offers an Interval drop-down and an "Include boundaries" check box, writes them as
 * TestSettings XML, and reads them back. From those settings it produces "Start time" values for
 * the From–To range, or one value just outside it. Generated time strings are merged into the date
 * part of an existing model cell. The methods rely on the order of variables they create: From at
 * index 0 and To at 1 in the container, the drop-down at 0 and the check box at 1.
 */
package com.ericsson.ere.selectiontree.conditions.time;

import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.gui.simulator.testgenerator.GenerationDataModel;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionExtendedInterface;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationDefs;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.datatype.Time;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.ContainerVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimeOfDayProfile extends AbstractConditionProfileV2 implements TestCaseGenerationConditionExtendedInterface{
    private final static String TIME_FORMAT = "HH:mm:ss";
    private final static String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Used when no Interval setting is stored. It must match one of the drop-down options for the
     * generation branches to recognise it.
     */
    private final static String DEFAULT_INTERVAL = "A value for every hour";
    private final static boolean DEFAULT_BOUNDARIES = false;
    private final static String DROP_DOWN_LBL = "Interval";
    private final static String CHECK_BOX_LBL = "Include boundaries";
    private final static int EVERY_MINUTE_INT = 60;
    private final static int EVERY_HOUR_INT = 60 * 60;
    /**
     * Key under which generated test values are returned in the field-value maps.
     */
    private final static String AFFECTED_FIELD = "Start time";
    private final static String LBL_TIME = "Time";
    private final static String LBL_FROM  = "From";
    private final static String LBL_TO = "To";
    
    public List<Variable> getVariables()
    {
        // Both times default to 00:00:00. From is added first and To second, and every reader
        // depends on that order through `getVariableAt(0)` and `getVariableAt(1)`.
        DateAndTimeVariable dateAndTimeVariableFrom = 
            new DateAndTimeVariable (LBL_FROM, DateAndTimeVariable.Content.TIME,"00:00:00");
        DateAndTimeVariable dateAndTimeVariableTo = 
            new DateAndTimeVariable (LBL_TO, DateAndTimeVariable.Content.TIME,"00:00:00");

        ArrayList<Variable> l =new ArrayList<Variable>();
        l.add(new ContainerVariable(LBL_TIME, getFromToValidator(), 
                dateAndTimeVariableFrom, dateAndTimeVariableTo));
        
        return l;
    }
    
    protected ContainerVariable.RelationshipValidator getFromToValidator() {
        // Protected hook: subclasses can return a validator that checks the From/To pair, which is
        // shown in the container for both new and loaded conditions.
        return new NonValidatingFromToRelationshipValidator();
    }

    /**
     * Validator that accepts any From/To relationship. Subclasses may supply
     * their own validator through getFromToValidator.
     */
    private static class NonValidatingFromToRelationshipValidator implements
            ContainerVariable.RelationshipValidator {

        /**
         * Returns null for every list, so no From/To combination is rejected.
         */
        public String validateRelationship(List<Variable> vars) {
            // no validation implemented
            return null;
        }

    }
    
    public List<Variable> getVariables(Node iterator) 
    {
        ArrayList<Variable> l = new ArrayList<Variable>(3);
        String fromTime="";
        String toTime="";

        NodeList children = iterator.getChildNodes();
        // Looks up From and To by element name among the node's children, then wraps their text in
        // the same container layout as the default variables.
        Node fromNode=XMLUtil.getNamedElement(LBL_FROM,children);
        fromTime=XMLUtil.getFirstTextContent(fromNode);
        Node toNode=XMLUtil.getNamedElement(LBL_TO,children);
        toTime=XMLUtil.getFirstTextContent(toNode);
        
        DateAndTimeVariable dateAndTimeVariableFrom = 
            new DateAndTimeVariable (LBL_FROM, DateAndTimeVariable.Content.TIME,fromTime);
        DateAndTimeVariable dateAndTimeVariableTo = 
            new DateAndTimeVariable (LBL_TO, DateAndTimeVariable.Content.TIME,toTime);
        l.add(new ContainerVariable(LBL_TIME, getFromToValidator(), 
                dateAndTimeVariableFrom, dateAndTimeVariableTo));
        
        return l;
    }

    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
            List<Variable> variables) {

        Variable containerVar = VarListUtil.getVariableForName(variables, LBL_TIME);
        // Index 0 is From and index 1 is To, as set up by `getVariables`. Both values are cast to
        // Date.
        Variable fromVariable = ((ContainerVariable) containerVar).getVariableAt(0);
        Variable toVariable = ((ContainerVariable) containerVar).getVariableAt(1);
        
        Date from=(Date)fromVariable.getValueObject();
        Date to=(Date)toVariable.getValueObject();
        
        SimpleDateFormat timeFormatter = new SimpleDateFormat(TIME_FORMAT);
        String fromString = timeFormatter.format(from);
        String toString = timeFormatter.format(to);
        
        // Indents one level deeper than `indentLevel` so the elements nest inside the enclosing
        // condition element.
        for(int i=0; i<indentLevel+1; i++)out.print(indentMarker);
        out.println("<"+LBL_FROM+">"+fromString+"</"+LBL_FROM+">");
        for(int i=0; i<indentLevel+1; i++)out.print(indentMarker);
        out.println("<"+LBL_TO+">"+toString+"</"+LBL_TO+">");
    }

    /**
     * Builds an HTML tooltip: the bold name, the From–To range in HH:mm:ss, then the comment on a
     * new line, passed through the multiline wrapper.
     */
    public String getAdditionalInfo(List<Variable> variables)
    {
        String name=VarListUtil.getValueStringForName(variables,"Name");
        
        Variable containerVar = VarListUtil.getVariableForName(variables, LBL_TIME);
        Variable fromVariable = ((ContainerVariable) containerVar).getVariableAt(0);
        Variable toVariable = ((ContainerVariable) containerVar).getVariableAt(1);

        Date fromDate = (Date)fromVariable.getValueObject();
        Date toDate = (Date)toVariable.getValueObject();
        
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
        
        name="<b>" + name + "</b>" +
            " (" + formatter.format(fromDate)+"-"+formatter.format(toDate)+")";

        name+="\n"+getComment(variables);
        return GuiUtil.multilineTooltipWrapper(name);
    }
    
    /**
     * Produces "name = From - To". It goes through `format`, so values that are not Dates are
     * still shown.
     */
    public String getDescription(List<Variable> variables) {

        Variable containerVar = VarListUtil.getVariableForName(variables, LBL_TIME);
        Variable fromVariable = ((ContainerVariable) containerVar).getVariableAt(0);
        Variable toVariable = ((ContainerVariable) containerVar).getVariableAt(1);

        String fromString = format(fromVariable);
        String toString = format(toVariable);
        return this.getName() + " = " + fromString + " - " + toString;
    }
    
    private String format(Variable var){
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
        String returnValue;
        
        // Dates are shown as HH:mm:ss. Any other value object uses its own string form.
        if (var.getValueObject() instanceof Date) {
            returnValue = formatter.format((Date)var.getValueObject());
        } else {
            returnValue = var.getValueObject().toString();
        }
        
        return returnValue;
    }
    
    /**
     * Turns stored From/To values and test settings into the values for the "Start time" field.
     * Missing Interval or Boundaries settings fall back to hourly steps without boundaries. An
     * interval string that matches none of the three options leaves `values` null, and null is
     * what gets stored.
     */
    public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator,
            Node testSettingsIterator) {

        Map<String, Object> testCaseData = new HashMap<String, Object>();
        Object[] values = null;

        Element fromNode = XMLUtil.getFirstElementNamed(LBL_FROM, (Element) variableValueIterator);
        Element toNode = XMLUtil.getFirstElementNamed(LBL_TO, (Element) variableValueIterator);

        String fromString = fromNode.getTextContent();
        String toString = toNode.getTextContent();
        
        Element interval = XMLUtil.getFirstElementNamed(DROP_DOWN_LBL, (Element) testSettingsIterator);
        Element boundaries = XMLUtil
                .getFirstElementNamed("Boundaries", (Element) testSettingsIterator);
        
        String intervalString = DEFAULT_INTERVAL;
        
        if (interval != null) {
            intervalString = interval.getTextContent();
        }
        
        String boundariesString = Boolean.toString(DEFAULT_BOUNDARIES);
        
        if (boundaries != null) {
            boundariesString = boundaries.getTextContent();
        }

        if (intervalString.equals("Single case")) {

            // The date prefix is taken from today's clock, so the generated strings differ between
            // runs on different days.
            String currentDate = new SimpleDateFormat(DATE_FORMAT)
                    .format(new GregorianCalendar().getTime());
            values = new Object[1];
            // Single case produces exactly one value: today's date followed by From, which lies
            // inside the condition's range.
            values[0] = currentDate + " " + fromString;

        } else if (intervalString
                .equals("A value for every minute")) {

            values = generateTestValues(fromString, toString, EVERY_MINUTE_INT, Boolean
                    .parseBoolean(boundariesString));

        } else if (intervalString.equals("A value for every hour")) {

            values = generateTestValues(fromString, toString, EVERY_HOUR_INT, Boolean
                    .parseBoolean(boundariesString));
        }

        testCaseData.put(AFFECTED_FIELD, values);

        return testCaseData;
    }

    public List<Variable> getTestVariables(Node variableValueIterator, Node iterator) {

        String defaultInterval = DEFAULT_INTERVAL;
        boolean defaultBool = DEFAULT_BOUNDARIES;
        
        Element intervalElement = XMLUtil.getFirstElementNamed(DROP_DOWN_LBL, (Element) iterator);
        Element boundariesElement = XMLUtil
                .getFirstElementNamed("Boundaries", (Element) iterator);

        // Stored settings replace the defaults only when both the Interval and the Boundaries
        // elements are present. Otherwise hourly steps without boundaries are shown.
        if (intervalElement != null && boundariesElement != null) {
            if (XMLUtil.getFirstTextContent(intervalElement) != null) {
                defaultInterval = XMLUtil.getFirstTextContent(intervalElement);
            }
            if (XMLUtil.getFirstTextContent(boundariesElement) != null) {
                defaultBool = Boolean.parseBoolean(XMLUtil.getFirstTextContent(boundariesElement));
            }
        }

        DropDownVariable testSettingsDD = new DropDownVariable(DROP_DOWN_LBL, defaultInterval,
                new String[] { "Single case",
                        "A value for every minute",
                        "A value for every hour" });

        BoolVariable testSettingsCB;

        // Single case forces the check box to false and makes it read-only, the same state that
        // `testParameterChanged` sets when the user picks that option.
        if (defaultInterval.equals("Single case")) {
            testSettingsCB = new BoolVariable(CHECK_BOX_LBL, false);
            testSettingsCB.setAllowEdit(false);
        } else {
            testSettingsCB = new BoolVariable(CHECK_BOX_LBL, defaultBool);
        }

        List<Variable> variablesToReturn = new ArrayList<Variable>(3);
        variablesToReturn.add(testSettingsDD);
        variablesToReturn.add(testSettingsCB);

        return variablesToReturn;
    }
    
    /**
     * Steps from From towards To, one hour or one minute at a time, and prefixes each time with
     * today's date. For example, From 22:00:00 and To 01:30:00 hourly gives 22:00:00, 23:00:00,
     * 00:00:00 and 01:00:00. With boundaries, 01:30:00 is then appended because the last value
     * differs from To.
     */
    private Object[] generateTestValues(String fromString, String toString, int intervall,
            boolean includeBoundaries) {
        TestCaseGenerationDefs.TimeParser fromParser = new TestCaseGenerationDefs.TimeParser(
                fromString);
        TestCaseGenerationDefs.TimeParser toParser = new TestCaseGenerationDefs.TimeParser(toString);

        Calendar fromDate = new GregorianCalendar(2000, 1, 1, fromParser.getHours(), fromParser
                .getMinutes(), fromParser.getSeconds());
        Calendar toDate;
        List<Object> aList = new ArrayList<Object>();
        SimpleDateFormat timeFormatter = new SimpleDateFormat(TIME_FORMAT);

        String currentDate = new SimpleDateFormat(DATE_FORMAT).format(new GregorianCalendar()
                .getTime());

        // A string comparison is enough here because zero-padded HH:mm:ss strings sort in time
        // order. When From is later than To, To is moved to the next day so the loop crosses
        // midnight.
        if (fromString.compareTo(toString) <= 0) {
            toDate = new GregorianCalendar(2000, 1, 1, toParser.getHours(), toParser.getMinutes(),
                    toParser.getSeconds());
        } else {
            toDate = new GregorianCalendar(2000, 1, 2, toParser.getHours(), toParser.getMinutes(),
                    toParser.getSeconds());
        }

        int fieldToIncrease;

        if (intervall == EVERY_HOUR_INT) {

            // Adding 1 to HOUR advances the calendar by one hour, and the day rolls over as
            // needed.
            fieldToIncrease = Calendar.HOUR;
        } else {
            fieldToIncrease = Calendar.MINUTE;
        }

        // The loop includes To when a step lands on it exactly. From is never after To at this
        // point, so at least one value is always produced.
        while (fromDate.compareTo(toDate) <= 0) {
            aList.add(currentDate + " " + timeFormatter.format(fromDate.getTime()));
            fromDate.add(fieldToIncrease, 1);
        }

        // The list is never empty here. To is appended only when the last step did not already
        // produce it, so To is never listed twice.
        if (includeBoundaries && !aList.get(aList.size() - 1).equals(currentDate + " " + toString)) {
            aList.add(currentDate + " " + toString);
        }

        return aList.toArray();
    }

    /**
     * Writes the Interval and Boundaries elements that `getTestVariables` and
     * `getTestSimulationFieldValues` read back. The check box is stored as Boundaries, not under
     * its label.
     */
    public void printTestVariables(PrintWriter out, List<Variable> vars) {

        out.print("<TestSettings>");

        for (int i = 0; i < vars.size(); i++) {
            if (vars.get(i).getLabel().equals(DROP_DOWN_LBL)) {
                out.print("<" + DROP_DOWN_LBL + ">" + vars.get(i).getValueString() + "</" + DROP_DOWN_LBL
                        + ">");
            } else if (vars.get(i).getLabel().equals(CHECK_BOX_LBL)) {
                out.print("<Boundaries>" + vars.get(i).getValueString()
                        + "</Boundaries>");
            }
        }

        out.print("</TestSettings>");
    }

    public void setTestFieldDefinition(FieldDefinition fieldDefinition) {

    }

    public void combineFieldValues(GenerationDataModel model, Object theValue, int row,
            int fieldIndex) {
        
        // The existing cell may hold a Time, an ERETime or any object whose string form parses as
        // a time. Its year, month and day are kept.
        Object o = model.getValueAt(row, fieldIndex);
        ERETime currentVal;
        
        if (o instanceof Time) {
            currentVal = ERETimeUtil.convertToERETime (o);
        } else if (o instanceof ERETime) {
            currentVal = (ERETime) o;
        } else {
            currentVal = ERETimeFactory.parseTimeString (o.toString ());
        }
        
        // `theValue` must be a String. Its hours, minutes and seconds replace the cell's time, and
        // the milliseconds are set to 0.
        ERETime thisTime = ERETimeFactory.parseTimeString (((String)theValue));
        
        ERETime newTime = ERETimeFactory.createFrom(
                currentVal.getFullYear(), currentVal.getMonthOfYear(), currentVal.getDayOfMonth(),
                thisTime.getHours(), thisTime.getMinutes(), thisTime.getSeconds (), 0);
        
        model.setValueAt (newTime, row, fieldIndex);
    }
    
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {

        // Only a change to the Interval drop-down is handled, and `true` is returned only for it.
        // Index 1 is the check box, in the order `getTestVariables` builds.
        if (reference.equals(DROP_DOWN_LBL)) {

            if (value.getValueString().equals("Single case")) {

                vars.get(1).setValue(Boolean.valueOf(false));
                vars.get(1).setAllowEdit(false);
            } else {
                vars.get(1).setAllowEdit(true);
            }

            return true;
        }

        return false;
    }

    /**
     * Produces one Start time value meant to fall outside the condition: the time that
     * `getLastSecond` returns for From, prefixed with today's date.
     */
    public Map<String, Object> getFaultyTestSimulationFieldValues(Node variableValueIterator,
            Node testSettingsIterator) throws Exception {

        Element fromNode = XMLUtil.getFirstElementNamed(LBL_FROM, (Element) variableValueIterator);
        Element toNode = XMLUtil.getFirstElementNamed(LBL_TO, (Element) variableValueIterator);

        String fromString = fromNode.getTextContent();
        String toString = toNode.getTextContent();
        
        String currentDate = new SimpleDateFormat(DATE_FORMAT)
                .format(new GregorianCalendar().getTime());
        TestCaseGenerationDefs.TimeParser aParser = new TestCaseGenerationDefs.TimeParser(
                fromString);

        String theSecondBeforeStartTime = aParser.getLastSecond();

        // If that time equals To, it lies inside the range, so no outside value is available and
        // generation is refused with an exception.
        if (theSecondBeforeStartTime.equals(toString)) {
            throw new Exception("Condition settings does not allow test case generation.");
        }

        Map<String, Object> testCaseData = new HashMap<String, Object>();
        testCaseData.put(AFFECTED_FIELD, currentDate + " " + theSecondBeforeStartTime);

        return testCaseData;
    }
    
    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
    	
    	// When `prev` is given, entries are added to it and the same map is returned. Otherwise a
    	// new map is created.
    	Map<String, Object> displayValuesMap = (prev == null ? new HashMap<String, Object>() : prev);
    	
        if (data.hasChildNodes()) {
            
        	NodeList children = data.getChildNodes();
            for (int i = 0; i < children.getLength(); ++i) {
                Node childNode = children.item(i);
                
                // Only element children that have content are added, keyed by element name and
                // holding their first text content, so From and To appear as written in the XML.
                if ((childNode.getNodeType() == Node.ELEMENT_NODE)
                        && (childNode.hasChildNodes())) {
                    String label = childNode.getNodeName();
                    String value = XMLUtil.getFirstTextContent (childNode);
                    displayValuesMap.put(label, value);
                }
            }
        }
        return displayValuesMap;
    }
    

    @SuppressWarnings("unchecked")
    public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {

        // The caller's map is filled in place when it is given. Otherwise a new map is created.
        Map<String, Object> displayValuesMap = (prev == null ? new HashMap<String, Object>() : prev);

        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        
        int len = variables.size ();
        for (int i = 0; i < len; ++i) {
            Variable v = variables.get (i);

            String key = v.getLabel();
            String value = v.getValueString();

            // The Time container is replaced by separate From and To entries in HH:mm:ss. Every
            // other variable is stored under its label with its value string.
            if (LBL_TIME.equals(key)) {

                ContainerVariable cont = (ContainerVariable) v;
                for (int j = 0; j < cont.getVariableCount(); ++j) {
                    Variable contained = cont.getVariableAt(j);

                    String name = contained.getLabel();

                    // The cast to Date runs for every variable in the container, before the label
                    // is checked.
                    Date containedValue = (Date) contained.getValueObject();
                    
                    if (LBL_FROM.equals(name) || LBL_TO.equals(name)) {
                        key = name;
                        // Show the date in the HH:mm:ss time format
                        String formattedDate = format.format(containedValue);
                        
                        if (formattedDate != null) {
                            value = formattedDate;
                            displayValuesMap.put(key, value);
                        }
                    }
                }
            } else {
                displayValuesMap.put(key, value);
            }
        }
        return displayValuesMap;
    }

}
