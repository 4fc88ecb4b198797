/*
 * Builds the editor variables for a string condition and writes them as the Text, Comparation and
 * MatchCase elements that StringCondition reads. It also renders descriptions, tooltips and
 * display maps from either variables or saved XML. When the text variable supports inequality
 * operators, a comparison drop-down and a match-case flag accompany it. Otherwise only the text is
 * offered, and the printed output is forced to exact, case-sensitive matching. For test case
 * generation, setTestFieldDefinition must run before getTestSimulationFieldValues, which maps that
 * field's name to the saved text.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Profile for the string condition.
 */
@RequiresNonMapField
public class StringConditionProfile extends AbstractBaseConditionProfile implements FieldMappable,
    TestCaseGenerationConditionInterface {

  private static String LABEL_COMPARISON = "Comparison"; //$NON-NLS-1$
  private static String LABEL_TEXT = "Text"; //$NON-NLS-1$
  private static String LABEL_MATCH_CASE = "Match case"; //$NON-NLS-1$

  /**
   * Positions must line up with StringCondition's TAG_COMPARE_ codes 0 to 3, because the stored
   * code is used directly as an index into this array.
   */
  private static final String[] myComparisonChoices =
      { "Begins with", "Ends with", "Contains", "Exact match" };

  /**
   * Set only by setTestFieldDefinition. getTestSimulationFieldValues dereferences it whenever a
   * Text element exists.
   */
  private FieldDefinition myFieldDef;

  @Override
  public List<Variable> getVariables() {
    List<Variable> l = new ArrayList<Variable>();

    // A new condition starts as "0" (begins with), case-sensitive, with no text.
    addInputVariables(l, "0", true, null); //$NON-NLS-1$

    return l;
  }

  private void addInputVariables(List<Variable> l, String selection, boolean match, String value) {
    Variable inputVariable = createInputVariable(LABEL_TEXT, null, value, DataType.STRING);
    // The comparison and match-case variables exist only on this branch. Later methods treat their
    // absence as exact, case-sensitive matching.
    if (supportsInequalityOperators(inputVariable)) {
      l.add(new DropDownVariable(LABEL_COMPARISON, selection, 1, myComparisonChoices));
      l.add(inputVariable);
      l.add(new BoolVariable(LABEL_MATCH_CASE, match));
    } else {
      l.add(inputVariable);
    }
  }

  @Override
  public List<Variable> getVariables(Node iterator) {
    List<Variable> l = new ArrayList<Variable>();
    String comp = "0"; //$NON-NLS-1$
    String text = null;
    boolean match = true;
    NodeList children = iterator.getChildNodes();
    // Element names are compared ignoring case. A repeated element overwrites the value read from
    // an earlier one.
    for (int aa = 0; aa < children.getLength(); aa++) {
      if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
        String k = children.item(aa).getNodeName();
        if (k.equalsIgnoreCase(StringCondition.TAG_COMPARATION)) {
          NodeList theNodeList = children.item(aa).getChildNodes();
          // Only the first child node holds the value
          if (theNodeList.getLength() > 0) {
            // Under DOM rules, getNodeValue returns null when the first child is an element rather
            // than text, so comp can become null here.
            comp = theNodeList.item(0).getNodeValue();
          }
        }
        if (k.equalsIgnoreCase(StringCondition.TAG_TEXT)) {
          NodeList theNodeList = children.item(aa).getChildNodes();
          if (theNodeList.getLength() > 0) {
            text = theNodeList.item(0).getNodeValue();
          }
        }
        if (k.equalsIgnoreCase(StringCondition.TAG_CASE)) {
          NodeList theNodeList = children.item(aa).getChildNodes();
          if (theNodeList.getLength() > 0) {
            // Boolean.valueOf(null) is false, so an element whose first child has no value
            // disables case matching.
            match = Boolean.valueOf(theNodeList.item(0).getNodeValue());
          }
        }
      }
    }

    addInputVariables(l, comp, match, text);

    return l;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
      List<Variable> variables) {
    String text = VarListUtil.getValueStringForName(variables, LABEL_TEXT).toString();
    Variable textVar = VarListUtil.getVariableForName(variables, LABEL_TEXT);
    boolean supportsInequalityOperators = supportsInequalityOperators(textVar);
    String comp;
    // Stays false when the match-case variable exists but has no value.
    boolean match = false;
    if (supportsInequalityOperators) {
      comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
      Boolean matchCase = VarListUtil.getBooleanValueForName(variables, LABEL_MATCH_CASE);
      if (matchCase != null) {
        match = matchCase.booleanValue();
      }
    } else {
      // "3" is TAG_COMPARE_EXACT_MATCH, so field types without inequality operators are always
      // tested for case-sensitive equality.
      comp = "3";
      match = true;
    }
    // Only the text is XML-escaped. The comparison code and the boolean need no escaping.
    out.println("<" + StringCondition.TAG_TEXT + ">" + XMLUtil.escape(text) + "</"
        + StringCondition.TAG_TEXT + ">");
    out.println("<" + StringCondition.TAG_COMPARATION + ">" + comp + "</"
        + StringCondition.TAG_COMPARATION + ">");
    out.println("<" + StringCondition.TAG_CASE + ">" + match + "</" + StringCondition.TAG_CASE
        + ">");
  }

  @Override
  public String getDescription(List<Variable> variables) {
    // The name to display is located in the variable "Name"
    String name = VarListUtil.getValueStringForName(variables, "Name");

    String compToken = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
    // With no comparison variable, compToken is null and the label reads "exact match", matching
    // what printParametersImpl writes in that case.
    String comp = getDisplayableValueForComparison(compToken);
    String text = VarListUtil.getVariableForName(variables, LABEL_TEXT).toString();
    return name + " " + comp + " " + text;
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables) {

    String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
    comp = getDisplayableValueForComparison(comp);
    String text = VarListUtil.getVariableForName(variables, LABEL_TEXT).toString();

    String info = "<b>" + super.getDescription(variables) + "</b> (" + comp + " "
        + XMLUtil.escape(text) + ")";
    info += "\n" + getComment(variables);
    return GuiUtil.multilineTooltipWrapper(info);
  }

  @Override
  public void setClassRepository(ClassRepository repository) {
    myRepository = repository;
  }

  @Override
  public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator,
      Node testSettingsIterator) throws Exception {
    // Casts to Element, so the node passed in must be an element.
    Element textElement = XMLUtil.getFirstElementNamed(StringCondition.TAG_TEXT,
        (Element) variableValueIterator);
    Map<String, Object> fieldInformation = new HashMap<String, Object>();
    if (textElement != null) {
      String testValue = XMLUtil.getFirstTextContent(textElement);
      fieldInformation.put(myFieldDef.getFieldName(), testValue);
    }

    // With no Text element the map stays empty, and the caller gets an exception instead of an
    // empty result.
    if (fieldInformation.size() == 0) {
      throw new Exception("Condition settings does not allow test case generation.");
    }
    return fieldInformation;
  }

  @Override
  public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
    // No extra test variables are offered; callers receive null, not an empty list.
    return null;
  }

  @Override
  public void printTestVariables(PrintWriter out, List<Variable> vars) {
  }

  @Override
  public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
    myFieldDef = fieldDefinition;
  }

  @Override
  public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
    return false;
  }

  @Override
  public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
    // A non-null prev map is filled in place and returned, so the caller's map is changed.
    Map<String, Object> displayValuesMap = prev == null ? new HashMap<String, Object>() : prev;
    storeComparationDataIfExistInVariables(displayValuesMap, variables);
    String value = VarListUtil.getVariableForName(variables, StringConditionProfile.LABEL_TEXT)
        .toString();
    displayValuesMap.put(StringConditionProfile.LABEL_TEXT, value);
    return displayValuesMap;
  }

  @Override
  public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
    Map<String, Object> displayValuesMap = prev == null ? new HashMap<String, Object>() : prev;
    storeComparationDataIfExistInNode(displayValuesMap, data);
    String value = getValueString(data);
    value = makeDisplayString(value, DataType.STRING);
    displayValuesMap.put(LABEL_TEXT, value);
    return displayValuesMap;
  }

  private String getValueString(Node data) {
    // Assumes the node has a Text element; the lookup result is used without a null check.
    String text = XMLUtil.getNamedElement(StringCondition.TAG_TEXT, data.getChildNodes())
        .getTextContent();
    return makeDisplayString(text, DataType.STRING);
  }

  /**
   * Examples: "2" gives "contains", null gives "exact match" and "-1" gives "Invalid". Non-numeric
   * text throws NumberFormatException, and a number outside 0 to 3 throws
   * ArrayIndexOutOfBoundsException.
   */
  private String getDisplayableValueForComparison(String compToken) {
    String comparator;
    if (compToken == null) {
      comparator = myComparisonChoices[3].toLowerCase();
    } else {
      if ("-1".equals(compToken)) { //$NON-NLS-1$
        comparator = "Invalid";
      } else {
        comparator = myComparisonChoices[Integer.valueOf(compToken)].toLowerCase();
      }
    }
    return comparator;
  }

  /**
   * Adds only the keys whose elements exist, so existing entries in the map keep their values
   * otherwise. The match-case text is stored raw, while the comparison is stored as its display
   * label.
   */
  private void storeComparationDataIfExistInNode(Map<String, Object> store, Node data) {
    Element compElement = XMLUtil.getNamedElement(StringCondition.TAG_COMPARATION,
        data.getChildNodes());
    Element matchElement = XMLUtil.getNamedElement(StringCondition.TAG_CASE, data.getChildNodes());
    if (compElement != null) {
      String comparation = compElement.getTextContent();
      store.put(LABEL_COMPARISON, getDisplayableValueForComparison(comparation));
    }
    if (matchElement != null) {
      String match = matchElement.getTextContent();
      store.put(LABEL_MATCH_CASE, match);
    }
  }

  /**
   * Variables without a comparison or match-case entry, as for field types without inequality
   * operators, leave those keys untouched.
   */
  private void storeComparationDataIfExistInVariables(Map<String, Object> store,
      List<Variable> variables) {
    String comparison = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
    if (comparison != null) {
      store.put(LABEL_COMPARISON, getDisplayableValueForComparison(comparison));
    }
    String match = VarListUtil.getValueStringForName(variables, LABEL_MATCH_CASE);
    if (match != null) {
      store.put(LABEL_MATCH_CASE, match);
    }
  }

  @Override
  public void cachedPrint(PrintWriter out, int indentLevel, String indent, TariffStructureNode tsNode,
      Node xmlNode) {
  }

  @Override
  public boolean handlesCachedPrint(Node xmlNode) {
    // Returns false for every node.
    return false;
  }
}
