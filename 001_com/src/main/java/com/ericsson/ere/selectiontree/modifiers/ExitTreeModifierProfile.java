/*
 * Editor profile with no editable variables: both lookups return a new, empty list on every call,
 * whatever node is passed.
 */
package com.ericsson.ere.selectiontree.modifiers;

import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class ExitTreeModifierProfile extends ericsson.ere.leaf.AbstractModifierProfile
{

  @Override
  public List<Variable> getVariables()
  {
    return new ArrayList<>(3);
  }

  @Override
  public List<Variable> getVariables(Node iterator)
  {
    return new ArrayList<>(3);
  }

}
