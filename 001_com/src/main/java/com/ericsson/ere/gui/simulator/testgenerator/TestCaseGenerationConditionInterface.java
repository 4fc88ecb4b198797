/*
 * Test-generation contract for conditions, adding a setter for the field definition under test.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.ere.defs.FieldDefinition;

public interface TestCaseGenerationConditionInterface
    extends
    TestCaseGenerationInterface
{
    public void setTestFieldDefinition(FieldDefinition fDef);
}
