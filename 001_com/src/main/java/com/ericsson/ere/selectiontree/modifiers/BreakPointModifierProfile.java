/*
 * Backs the GUI editing of the Break modifier with a single boolean variable named by the Break
 * tag, either a fresh default or read from an existing XML node, and writes it back as one Break
 * element that the modifier parses at load time. Description and tooltip text show the same value.
 * The test-generation side offers no validation: one information variable, an empty TestSettings
 * element, no simulation values, and parameter changes never report a change.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationModifierInterface;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Modifier profile for Break Modifier
 */
public class BreakPointModifierProfile extends AbstractModifierProfile
                                    implements TestCaseGenerationModifierInterface
{
    // VMC names
    private static String LBL_BREAK  = BreakPointModifier.TAG_BREAK;

    /**
     * Get variables for data section to use
     */
    @Override
    public List<Variable> getVariables()
    {
        ArrayList<Variable> l = new ArrayList<Variable>(2);
            // Build a new "proforma" section that we can use to set
            // variables and paste into the gui table
            l.add(new BoolVariable(LBL_BREAK, true));

            return l;
    }

	@Override
	public List<Variable> getVariables(Node iterator)
	{
		NodeList children = iterator.getChildNodes();
		Node stopIndicatorNode = XMLUtil.getNamedElement(LBL_BREAK, children);
		String stopIndicatorStr = XMLUtil.getFirstTextContent(stopIndicatorNode);
		// Any text but "true" in any letter case, including a missing element's null text, gives
		// false, which agrees with Boolean.parseBoolean in BreakPointModifier.
		boolean stopIndicator = "true".equalsIgnoreCase(stopIndicatorStr);

		ArrayList<Variable> l = new ArrayList<Variable>(2);
			l.add(new BoolVariable(LBL_BREAK, stopIndicator));

			return l;
	}


    /**
     *  Implements abstract AbstractModifierProfile method.
     */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel,
			                           String indentMarker, List<Variable> variables)
	{
		boolean shallBreak = VarListUtil.getBooleanValueForName(variables, LBL_BREAK);

		// Indents one level deeper than indentLevel: with indentLevel 2 and marker "  " it prints
		// three markers, then for example "<Break>true</Break>".
		for (int i = 0; i < indentLevel+1; i++) {
			out.print(indentMarker);
		}
		out.println("<" + LBL_BREAK + ">" + shallBreak + "</" + LBL_BREAK + ">");
	}

    /**
     *  Override default description to make it informative
     */
	@Override
	public String getDescription(List<Variable> variables)
	{
		boolean willBreak = VarListUtil.getBooleanValueForName(variables, LBL_BREAK);
		return LBL_BREAK + " = " + willBreak;
	}

    /**
     *  Get additional info for tool tip
     */
     @Override
	 public String getAdditionalInfo(List<Variable> variables)
	 {
		boolean willBreak = VarListUtil.getBooleanValueForName(variables, LBL_BREAK);

		// The bold label and the value in parentheses come first, then the user's comment on the
		// next line, wrapped for a multiline tooltip.
		String info = "<b>" + LBL_BREAK + " </b> ("+willBreak +")\n" +
		              getComment(variables);

		return GuiUtil.multilineTooltipWrapper(info);
	 }

    // ----- Part of TestCaseGenerationModifierInterface -----
     @Override
 	public boolean isManualValidationPossible(Node variableValueIterator) {
         return false;
     }

    @Override
	public List<Variable> getTestVariables(Node settingsIterator, Node testSettingsIterator) {
		List<Variable> testCaseVariables = new ArrayList<Variable>(2);
		testCaseVariables.add(new InfoVariable("Information", " No validation possible"));
		return testCaseVariables;
	}

    @Override
	public void printTestVariables(PrintWriter out, List<Variable> vars) {
		// An empty element keeps the test output well formed, since there are no test settings to
		// print.
		out.print("<TestSettings></TestSettings>");

	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
		return false;
	}

	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator,
			                                                Node testSettingsIterator) throws Exception
	{
		return new HashMap<String, Object>();
	}

}
