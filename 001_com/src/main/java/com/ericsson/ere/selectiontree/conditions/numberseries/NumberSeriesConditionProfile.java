/*
 * GUI and test-generation profile for number-series conditions. getVariables builds a single
 * multiline Numbers variable, either empty or from a saved Number element, and printParametersImpl
 * writes the edited text back as XML through NumberSeriesConditionConfiguration. For test
 * generation, getTestVariables and printTestVariables round-trip a Cases choice in a Settings
 * element, and getTestSimulationFieldValues turns the saved number string plus that choice into
 * sample values. Those values are keyed by the field set through setTestFieldDefinition, which
 * must be called first.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.vareditor.document.DigitListDocument;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@RequiresNonMapField
public class NumberSeriesConditionProfile extends AbstractConditionProfileV2 implements
        FieldMappable, TestCaseGenerationConditionInterface {

    /**
     * Label of the one editor variable; printParametersImpl and getAdditionalInfo look its value
     * up by this name, and the subclass reuses it.
     */
    static String LABEL_NUMBER = "Numbers";

    @Deprecated
    public static final char[] ALLOWED_CHARS = {' ', '-', ',', '\t', '\n', '\r', '\0', '#', '*',
            'A', 'B', 'C', 'D', 'E', 'F', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Pattern handed to DigitListDocument for the separators space, comma, tab, newline and
     * carriage return.
     */
    private static final Pattern SEPARATORS = Pattern.compile("[ ,\\t\\n\\r]");

    /**
     * Set by setTestFieldDefinition; its field name keys the map returned by
     * getTestSimulationFieldValues.
     */
    private FieldDefinition myTestFieldDefinition;

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
                                    List<Variable> variables) {
        // Only the Numbers value is persisted: the string goes into a configuration built without
        // a parse context and is serialized by the helper.
        String number =
                VarListUtil
                        .getValueStringForName(variables, LABEL_NUMBER);
        NumberSeriesConditionConfiguration conf = new NumberSeriesConditionConfiguration(number);

        PluginConfigurationHelper.writeXML(conf, out, indentLevel, indentMarker);
    }

    @Override
    public String getDescription(List<Variable> variables) {
        // Short description: the Name variable's value followed by " = ...", with the series
        // itself left out.
        return VarListUtil.getValueStringForName(variables, "Name")
                + " = ...";
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        // Tooltip text: the bold name, then the numbers string and the comment, wrapped for
        // multiline display by GuiUtil.
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String text = VarListUtil.getValueStringForName(variables, LABEL_NUMBER);
        String info = "<b>" + name + "</b>\n";
        info += LABEL_NUMBER + " = " + text + "\n" + getComment(variables);

        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public List<Variable> getVariables() {
        // A new condition starts with an empty series string.
        return getVariables("");
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        // Wraps the saved node in a ParseContextAdapter so the configuration reads the Number
        // child text, which then prefills the variable.
        NumberSeriesConditionConfiguration conf =
                new NumberSeriesConditionConfiguration(new ParseContextAdapter(null, iterator, null));

        return getVariables(conf.getNumbers());
    }

    private List<Variable> getVariables(String number) {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove variables from
        // it.
        DigitListDocument doc = new DigitListDocument(SEPARATORS);
        Variable var = new MultilineStringVariable(LABEL_NUMBER, number, doc);
        return Arrays.asList(var);
    }

    @Override
    public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {

        // The cast needs testSettingsIterator to be an Element; without a Settings child the
        // choice defaults to Single values and boundaries.
        Element settingElement =
                XMLUtil.getFirstElementNamed("Settings", (Element) testSettingsIterator);

        String defaultString = "Single values and boundaries";

        if (settingElement != null) {
            defaultString = XMLUtil.getFirstTextContent(settingElement);
        }

        DropDownVariable testSettingsDD =
                new DropDownVariable("Cases", defaultString, new String[] { "Single case",
                        "Single values and boundaries", "All cases" });

        // The Cases drop-down is the only entry; printTestVariables reads it back at index 0.
        List<Variable> l = new ArrayList<Variable>(2);
        l.add(testSettingsDD);

        return l;
    }

    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) {
        // Writes the chosen Cases value inside Settings, the element that getTestVariables and
        // getTestSimulationFieldValues look up.
        out.print("<TestSettings>");
        out.print("<Settings>" + vars.get(0).getValueString()
                + "</Settings>");

        out.print("</TestSettings>");
    }

    @Override
    public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator,
                                                            Node testSettingsIterator) throws Exception  {

        // Both elements must exist, else valueList stays empty and the exception below is thrown.
        Element numberElement =
                XMLUtil.getFirstElementNamed(NumberSeriesConditionConfiguration.TAG_NUMBER, (Element) variableValueIterator);
        Element settingsElement =
                XMLUtil.getFirstElementNamed("Settings", (Element) testSettingsIterator);
        List<Object> valueList = new ArrayList<>();
        if ((numberElement != null) && (settingsElement != null)) {
            String settings = XMLUtil.getFirstTextContent(settingsElement);
            String numberString = XMLUtil.getFirstTextContent(numberElement);

            // Entries are split on space, comma, newline, tab, carriage return and NUL;
            // StringTokenizer returns no empty tokens.
            StringTokenizer tokenizer = new StringTokenizer(numberString, " ,\n\t\r\0");

            if (tokenizer.countTokens() > 0) {

                // Single case uses only the first entry; for a range such as 100-199 that is its
                // lower bound, 100.
                if (settings.equals("Single case")) {

                    String token;

                    // skip empty tokens
                    do {
                        if (tokenizer.hasMoreTokens()) {
                            token = tokenizer.nextToken();
                        } else {
                            token = null;
                            break;
                        }
                    } while (token.length() <= 0);


                    if (token != null) {
                        if (token.contains("-")) {
                            String[] rangeBoundaries = token.split("-");
                            valueList.add(rangeBoundaries[0]);
                        } else {
                            valueList.add(token);
                        }
                    }

                }

                else if (settings.equals("Single values and boundaries")) {

                    // Single values and boundaries keeps each single value as is and each range as
                    // its two ends, so "5 10-20" gives 5, 10, 20.
                    while (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken();
                        if (token.contains("-")) {

                            String[] rangeBoundaries = token.split("-");
                            valueList.add(rangeBoundaries[0]);
                            valueList.add(rangeBoundaries[1]);

                        } else {
                            valueList.add(token);
                        }
                    }
                }

                else {
                    // Any other setting, such as All cases, expands each range to every value in
                    // it, so "5 08-10" gives 5, 08, 09, 10.
                    while (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken();
                        if (token.contains("-")) {

                            valueList.addAll(getAllStringsInIntervall(token));

                        } else {
                            valueList.add(token);
                        }
                    }
                }
            }
        }

        // Also reached when either element is missing or the number string holds no entries.
        if (valueList.size() == 0) {
            throw new Exception("Condition settings does not allow test case generation.");
        }

        // Values stay strings, and the map has one entry and cannot be modified.
        // setTestFieldDefinition must have run first, or myTestFieldDefinition is null here.
        return Collections.singletonMap(myTestFieldDefinition.getFieldName(), valueList.toArray());
    }

    /**
     * Lists every integer from the lower to the upper bound, inclusive, as decimal strings
     * zero-padded to the width of the lower bound; a reversed range gives an empty list.
     */
    private ArrayList<String> getAllStringsInIntervall(String valueString) {
        String[] rangeBoundaries = valueString.split("-");
        ArrayList<String> testValues = new ArrayList<String>();
        // BigInteger parses each bound in decimal and accepts leading zeros, so 007 is 7; a bound
        // with '#', '*' or a hex letter throws NumberFormatException out to the caller.
        BigInteger fromValue = new BigInteger(rangeBoundaries[0]);
        BigInteger toValue = new BigInteger(rangeBoundaries[1]);

        if (fromValue.compareTo(toValue) <= 0) {

            while (fromValue.compareTo(toValue) <= 0) {
                String value = fromValue.toString();
                // Padding keeps the lower bound's width: 007-010 yields 007, 008, 009, 010; values
                // wider than the lower bound are not cut.
                while (value.length() < rangeBoundaries[0].length()) {
                    value = "0" + value;
                }
                testValues.add(value);
                fromValue = fromValue.add(BigInteger.ONE);

            }
        }
        return testValues;
    }

    @Override
    public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
        // Must be called before getTestSimulationFieldValues, which reads the field name from this
        // definition.
        myTestFieldDefinition = fieldDefinition;

    }


    @Override
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
        // Returns false for every reference and value.
        return false;
    }

}
