/*
 * Turns a condition's variables into display maps and hands cached XML printing to DOMUtil. The
 * Node overload of getDisplayValues builds the variable list with getVariables and then passes it
 * to the list overload.
 */
package ericsson.ere.condition;

import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.ClassProfileV2;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Condition profile base class holding the cached print logic
 * and the display value handling
 */
public abstract class AbstractConditionProfileV2 extends AbstractConditionProfile
    implements ClassProfileV2
  {

  @Override
  public boolean handlesCachedPrint(Node xmlNode)
    {
    // Returns false here, so subclasses must override this to report cached-print support.
    return false;
    }

  @Override
  public void cachedPrint(PrintWriter out, int indentLevel, String indent, TariffStructureNode tsNode, Node xmlNode)
    {
    // Only TariffDAGNode instances can be printed this way; any other node type gets an
    // IllegalArgumentException.
    if (tsNode instanceof TariffDAGNode)
      {
      DOMUtil.cachedPrint((TariffDAGNode) tsNode, xmlNode, out, indentLevel, indent);
      }
    else
      {
      throw new IllegalArgumentException("AbstractConditionProfileV2 does not know how to do cachedPrint()??? - not a TariffDAGNode...");
      }
    }

  @Override
  public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev)
    {
    return getDisplayValues(getVariables(data), prev);
    }

  @Override
  public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev)
    {
    // A non-null prev is filled in place and returned, so the caller's map changes; null starts a
    // new HashMap.
    Map<String, Object> displayValuesMap = prev != null ? prev : new HashMap<>();
    for (int i = 0; i < variables.size(); i++)
      {
      Variable v = variables.get(i);
      // Each variable's label is its key, so a later variable with the same label overwrites the
      // earlier value.
      displayValuesMap.put(v.getLabel(), v.getValueObject());
      }
    return displayValuesMap;
    }

  }
