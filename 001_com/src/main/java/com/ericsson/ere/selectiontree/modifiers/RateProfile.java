/*
 * Editor and test-generation profile for a per-minute rate modifier. It maps between stored XML,
 * parsed through RateConfiguration, and a list of two labelled variables, then writes edited
 * values back through PluginConfigurationHelper. As a TestCaseGenerationModifierInterface it also
 * keeps an expected duration and an expected cost per test case. getTestVariables reads them from
 * a test-settings node, and printTestVariables writes them as a TestSettings block.
 * getTestSimulationFieldValues parses that block into a Long and a Double keyed by the same
 * labels.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationModifierInterface;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateProfile extends AbstractModifierProfile implements TestCaseGenerationModifierInterface
{
    /**
     * The labels are the keys for VarListUtil lookups in this class as well as the names shown in
     * the editor.
     */
    public static String   LBL_PRICE = "Price per minute";
    public static String   LBL_INTERVAL = "Charging interval";
    /**
     * Each LBL constant keys a test variable, and its paired TAG constant names the XML element
     * that stores it.
     */
    private static final String LBL_EXPECTED_COST = "Expected cost";
    private static final String TAG_EXPECTED_COST = "ExpectedCost";
    private static final String LBL_EXPECTED_DURATION = "Expected duration";
    private static final String TAG_EXPECTED_DURATION = "ExpectedDuration";

    @Override
    public List<Variable> getVariables()
    {
        // Defaults are price zero and charging interval 1.
        return getVariables(RatingDecimal.ZERO, 1);
    }

    @Override
    public List<Variable> getVariables( org.w3c.dom.Node xmlNode )
    {
        // The stored node is parsed with a context that wraps only the XML node; the other adapter
        // arguments are null.
        RateConfiguration conf = RateConfiguration.create(new ParseContextAdapter(null, xmlNode, null));
        return getVariables(conf.getPricePerMinute(), conf.getChargingInterval());
    }

    public List<Variable> getVariables(RatingDecimal pricePerMinute, int chargingInterval) {
        ArrayList<Variable> l = new ArrayList<Variable>(2);
        l.add(new RatingDecimalVariable(LBL_PRICE, pricePerMinute));
        // The charging interval is bounded to 1..Integer.MAX_VALUE in the editor; the price has no
        // bounds here.
        l.add(new IntegerVariable(LBL_INTERVAL, chargingInterval, 1, Integer.MAX_VALUE));
        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
        // Retrieve parameters from list of Variables
        String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
        // The price is read back as its text form and reparsed into a RatingDecimal.
        RatingDecimal priceDecimal = new RatingDecimal(price);
        // The cast expects the IntegerVariable value to be an Integer object.
        Integer interval = (Integer) VarListUtil.getValueForName(variables, LBL_INTERVAL);

        RateConfiguration config = new RateConfiguration(priceDecimal, interval);
        PluginConfigurationHelper.writeXML(config, out, indentLevel, indentMarker);
    }

    @Override
    public String getDescription(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
        String interval = VarListUtil.getValueStringForName(variables, LBL_INTERVAL);
        // For example, name Local, price 0.10 and interval 60 give "Local price = 0.10, interval =
        // 60".
        return name + " price = " + price + ", interval = " + interval;
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String price = VarListUtil.getValueStringForName(variables, LBL_PRICE);
        String interval = VarListUtil.getValueStringForName(variables, LBL_INTERVAL);
        String info = "<b>" + name + "</b> (Price = " + price + " Interval = " + interval + ")\n" +
            getComment(variables);

        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public List<Variable> getTestVariables(org.w3c.dom.Node settingsIterator, org.w3c.dom.Node testSettingsIterator)
    {
        List<Variable> vars = new ArrayList<Variable>();
        // With no test-settings node both expectations start at zero. Here the duration is an
        // IntegerVariable, while a duration read from XML becomes a LongVariable; the cost is a
        // DoubleVariable either way.
        if (testSettingsIterator == null) {
            // No test settings yet: start from default values
            vars.add(new IntegerVariable(LBL_EXPECTED_DURATION, 0));
            vars.add(new DoubleVariable(LBL_EXPECTED_COST, 0.0));
        } else {
            // ExpectedDuration is looked up among the direct children of the test-settings node,
            // and its text goes to LongVariable unparsed.
            org.w3c.dom.Node expectedDurationNode = ericsson.ere.xml.XMLUtil.getNamedElement(TAG_EXPECTED_DURATION, testSettingsIterator.getChildNodes());

            String expectedDuration = ericsson.ere.xml.XMLUtil.getFirstTextContent(expectedDurationNode);
            vars.add(new LongVariable(LBL_EXPECTED_DURATION, expectedDuration));

            org.w3c.dom.Node expectedCostNode = ericsson.ere.xml.XMLUtil.getNamedElement(TAG_EXPECTED_COST, testSettingsIterator.getChildNodes());
            String expectedCost = ericsson.ere.xml.XMLUtil.getFirstTextContent(expectedCostNode);

            vars.add(new DoubleVariable(LBL_EXPECTED_COST, expectedCost));
        }

        return vars;
    }

    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) {

        // The tags written here are the same ones that getTestVariables and
        // getTestSimulationFieldValues look up. Durations 120 and cost 1.5 give
        // "<TestSettings>\n<ExpectedDuration>120</ExpectedDuration>\n<ExpectedCost>1.5</ExpectedCost>\n</TestSettings>".
        out.print("<TestSettings>\n");
        out.print("<" + TAG_EXPECTED_DURATION + ">");
        // The result of getVariableForName is used directly, so vars must contain both labels, as
        // every list from getTestVariables does.
        out.print(VarListUtil.getVariableForName(vars, LBL_EXPECTED_DURATION).getValueString());
        out.print("</" + TAG_EXPECTED_DURATION + ">\n");
        out.print("<" + TAG_EXPECTED_COST + ">");
        out.print(VarListUtil.getVariableForName(vars, LBL_EXPECTED_COST).getValueString());
        out.print("</" + TAG_EXPECTED_COST + ">\n");
        out.print("</TestSettings>");
    }

    @Override
    public Map<String, Object> getTestSimulationFieldValues(org.w3c.dom.Node config, org.w3c.dom.Node testConfig) throws Exception {
        // The duration is parsed with Long.parseLong and the cost with Double.parseDouble, so
        // "120" becomes 120L and "1.5" becomes 1.5. Malformed text throws NumberFormatException,
        // which the throws clause lets through. The literal tag names equal the TAG constants.
        HashMap<String, Object> info = new HashMap<String, Object>();
        org.w3c.dom.NodeList children = testConfig.getChildNodes();

        org.w3c.dom.Node expectedDurationNode = ericsson.ere.xml.XMLUtil.getNamedElement("ExpectedDuration", children);
        String expectedDuration = ericsson.ere.xml.XMLUtil.getFirstTextContent(expectedDurationNode);
        info.put(LBL_EXPECTED_DURATION, Long.parseLong(expectedDuration));

        org.w3c.dom.Node expectedCostNode = ericsson.ere.xml.XMLUtil.getNamedElement("ExpectedCost", children);
        String expectedCost = ericsson.ere.xml.XMLUtil.getFirstTextContent(expectedCostNode);
        info.put(LBL_EXPECTED_COST, Double.parseDouble(expectedCost));
        return info;
    }

    @Override
    public boolean isManualValidationPossible(org.w3c.dom.Node variableValueIterator) {
        // Returns true for every node.
        return true;
    }

    @Override
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
        // Returns false whatever the reference, value or list.
        return false;
    }
}
