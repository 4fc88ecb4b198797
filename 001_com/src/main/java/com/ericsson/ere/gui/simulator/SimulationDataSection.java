/*
 * Pairs a section name with the variables shown under it in the simulation dialog.
 */
package com.ericsson.ere.gui.simulator;

import ericsson.vareditor.variable.Variable;

import java.util.List;

/*
 * Class representing a parameter section in the simulation dialog
 */
public class SimulationDataSection {
  String myName;
  List<Variable> myVariables;
  
  public SimulationDataSection (String name, List<Variable> varList) {
    myName = name;
    // The given list is stored as is, so later changes to it show through getList.
    myVariables = varList;
  }
  
  public String getName () {
    return myName;
  }
  
  public List<Variable> getList () {
    return myVariables;
  }
}
