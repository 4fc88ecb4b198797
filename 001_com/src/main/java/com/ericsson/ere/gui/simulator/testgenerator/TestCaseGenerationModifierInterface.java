package com.ericsson.ere.gui.simulator.testgenerator;

import org.w3c.dom.Node;

/**
 * Modifier profile that can also say whether its settings allow manual validation.
 */
public interface TestCaseGenerationModifierInterface
    extends
    TestCaseGenerationInterface
{
    /**
     * Check if the current parameters are possible to use for manual validation
     * which will give a legal result.
     * 
     * @param configXML the configuration xml fragment
     * @return if this object is currently configured in a manner that can be
     *         validated
     */
    public boolean isManualValidationPossible(Node configXML);
    
}
