/*
 * Callback interface for walking the variable tree. Each element's accept calls the overload that
 * matches its type. Plain groups, variables and the root must be handled. The hierarchical
 * overloads default to doing nothing, and those elements do not fall back to the plain variable or
 * group handlers.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableGroupElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableHierarchicalElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableHierarchicalGroupElement;
import com.ericsson.ere.gui.simulator.SimulationVariableStructure.VariableRootElement;
import com.ericsson.ere.interfaces.Visitor;

public abstract class SimulationVariableStructureVisitor implements Visitor {

    public abstract void visit(VariableGroupElement element);
    public abstract void visit(VariableElement element);
    public abstract void visit(VariableRootElement element);

    public void visit(VariableHierarchicalElement element) { }
    public void visit(VariableHierarchicalGroupElement element) { }
}
