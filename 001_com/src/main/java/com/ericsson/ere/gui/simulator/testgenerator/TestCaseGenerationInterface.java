package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Test generation hooks a condition or modifier profile provides to the wizard.
 */
public interface TestCaseGenerationInterface
{
	/**
	 * Get the test variable for this object.
	 * @param configXML the configuration xml fragment
	 * @param testConfigXML the test configuration xml fragment
	 */
	public List<Variable> getTestVariables(Node configXML, Node testConfigXML);
	
	/**
	 * Get the simulation fields values that should produce NORMAL status
	 * @param configXML
	 * @param testConfigXML
	 * @return
	 * @throws Exception
	 */
	public Map<String,Object> getTestSimulationFieldValues(Node configXML, Node testConfigXML) throws Exception;

	/**
	 * Called when a test variable is edited, with the full list so related variables can be
	 * updated.
	 */
	public boolean testParameterChanged(String changedVariableName, Variable var, List<Variable> vars);

	/**
	 * Output the formatted test variables
	 * @param out the data output to file
	 * @param vars the variables to output
	 */
	public void printTestVariables(PrintWriter out, List<Variable> vars);
}
