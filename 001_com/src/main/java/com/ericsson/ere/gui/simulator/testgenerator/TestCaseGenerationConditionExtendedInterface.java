package com.ericsson.ere.gui.simulator.testgenerator;

import java.util.Map;

import org.w3c.dom.Node;

/**
 * Condition profile that can also give values meant to produce an ERROR status.
 */
public interface TestCaseGenerationConditionExtendedInterface
    extends
    TestCaseGenerationConditionInterface
{
    /**
     * Get the field values that should produce ERROR status
     * 
     * @param configXML
     * @param testConfigXML
     * @return
     * @throws Exception
     */
    public Map<String, Object> getFaultyTestSimulationFieldValues(
        Node configXML, Node testConfigXML) throws Exception;

    /**
     * Writes a value into the model at the given column, using offset as a row position.
     */
    public void combineFieldValues(GenerationDataModel model, Object value,
        int currentColumn, int offset);
}
