/*
 * Provides the rule-editor side of DistanceCondition. It builds five drop-down variables: four
 * coordinate fields chosen from string-typed fields and one result field chosen from numeric
 * fields. These start either with defaults or with values prefilled from an existing condition
 * node. The chosen values are written back as the XML elements that DistanceCondition.init reads.
 * setClassRepository must be called before either getVariables method because both read field
 * names from myClassRep, and needsRepository reports that need.
 */
package ericsson.ere.condition.distance;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.ClassRepositoryGui;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DistanceConditionProfile extends AbstractConditionProfile {

  /**
   * Set only by setClassRepository; null before that call.
   */
  ClassRepository myClassRep;

  ClassRepositoryGui repositoryGui;

  /**
   * Labels name each variable when it is built and are used again as lookup keys in
   * printParametersImpl, so both sides rely on these constants matching.
   */
  private static String LBL_FROM_LONG = "From Long";

  private static String LBL_FROM_LAT = "From Lat";

  private static String LBL_END_LONG = "End Long";

  private static String LBL_END_LAT = "End Lat";

  private static String LBL_DISTANCE_FIELD = "Field for Distance";

  @Override
  public List<Variable> getVariables() {
    ArrayList<Variable> l = new ArrayList<Variable>(6);
    // 6 selects the string field type
    String[] stringFieldnames = myClassRep.getFieldNamesOfType(6);
    String[] numericFieldnames = myClassRep.getNumericFieldNames();

    // Each drop-down defaults to the first name in its list, so the repository must return at
    // least one string-typed and one numeric field, or indexing [0] throws.
    l.add(new DropDownVariable(LBL_FROM_LONG, stringFieldnames[0], stringFieldnames));
    l.add(new DropDownVariable(LBL_FROM_LAT, stringFieldnames[0], stringFieldnames));
    l.add(new DropDownVariable(LBL_END_LONG, stringFieldnames[0], stringFieldnames));
    l.add(new DropDownVariable(LBL_END_LAT, stringFieldnames[0], stringFieldnames));
    l.add(new DropDownVariable(LBL_DISTANCE_FIELD, numericFieldnames[0], numericFieldnames));
    return l;
  }

  @Override
  public List<Variable> getVariables(Node iterator) {
    ArrayList<Variable> l = new ArrayList<Variable>(6);
    String[] stringFieldnames = myClassRep.getFieldNamesOfType(6);
    String[] numericFieldnames = myClassRep.getNumericFieldNames();
    String fromLong = "";
    String fromLat = "";
    String endLong = "";
    String endLat = "";
    String distance = "";

    String nodeName, nodeValue;

    // Unlike DistanceCondition.init, only element nodes are considered here, so text nodes between
    // elements are skipped.
    NodeList children = iterator.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      // This is a line in the rule
      if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {

        nodeName = children.item(i).getNodeName();
        // Reset for every element, so an element without children yields an empty selection rather
        // than an earlier value.
        nodeValue = "";
        NodeList value = children.item(i).getChildNodes();
        for (int index = 0; index < value.getLength(); index++) {
          nodeValue = value.item(index).getNodeValue();
          break;
        }
        if (nodeName.equalsIgnoreCase(DistanceCondition.TAG_FROM_LONG_FIELD)) {
          fromLong = nodeValue;
        } else if (nodeName.equalsIgnoreCase(DistanceCondition.TAG_FROM_LAT_FIELD)) {
          fromLat = nodeValue;
        } else if (nodeName.equalsIgnoreCase(DistanceCondition.TAG_END_LONG_FIELD)) {
          endLong = nodeValue;
        } else if (nodeName.equalsIgnoreCase(DistanceCondition.TAG_END_LAT_FIELD)) {
          endLat = nodeValue;
        } else if (nodeName.equalsIgnoreCase(DistanceCondition.TAG_FIELDNAME)) {
          distance = nodeValue;
        }
      }
    }

    // A tag absent from the node leaves its variable empty; the five variables are added in the
    // same order as in getVariables().
    l.add(new DropDownVariable(LBL_FROM_LONG, fromLong, stringFieldnames));
    l.add(new DropDownVariable(LBL_FROM_LAT, fromLat, stringFieldnames));
    l.add(new DropDownVariable(LBL_END_LONG, endLong, stringFieldnames));
    l.add(new DropDownVariable(LBL_END_LAT, endLat, stringFieldnames));
    l.add(new DropDownVariable(LBL_DISTANCE_FIELD, distance, numericFieldnames));
    return l;

  }

  @Override
  public void printParametersImpl(PrintWriter out,
                                  int indentLevel,
                                  String indentMarker,
                                  List<Variable> variables) {

    // Values are fetched by label, so this works with the list from either getVariables method.
    String fromLong = VarListUtil.getValueStringForName(variables, LBL_FROM_LONG);
    String fromLat = VarListUtil.getValueStringForName(variables, LBL_FROM_LAT);
    String endLong = VarListUtil.getValueStringForName(variables, LBL_END_LONG);
    String endLat = VarListUtil.getValueStringForName(variables, LBL_END_LAT);
    String distance = VarListUtil.getValueStringForName(variables, LBL_DISTANCE_FIELD);

    // Each setting becomes one element line; for example, a From Long value X becomes
    // <FromLongitudeField>X</FromLongitudeField>. init matches elements by name, so the order of
    // these lines does not matter to it.
    out.println(new StringBuilder().append("<").append(
      DistanceCondition.TAG_FROM_LONG_FIELD).append(">").append(fromLong).append("</").append(
      DistanceCondition.TAG_FROM_LONG_FIELD).append(">").toString());

    out.println(new StringBuilder().append("<").append(
      DistanceCondition.TAG_FROM_LAT_FIELD).append(">").append(fromLat).append("</").append(
      DistanceCondition.TAG_FROM_LAT_FIELD).append(">").toString());

    out.println(new StringBuilder().append("<").append(
      DistanceCondition.TAG_END_LONG_FIELD).append(">").append(endLong).append("</").append(
      DistanceCondition.TAG_END_LONG_FIELD).append(">").toString());

    out.println(new StringBuilder()
            .append("<")
            .append(DistanceCondition.TAG_END_LAT_FIELD)
            .append(">")
            .append(endLat)
            .append("</")
            .append(DistanceCondition.TAG_END_LAT_FIELD)
            .append(">")
            .toString());

    out.println(new StringBuilder()
            .append("<")
            .append(DistanceCondition.TAG_FIELDNAME)
            .append(">")
            .append(distance)
            .append("</")
            .append(DistanceCondition.TAG_FIELDNAME)
            .append(">")
            .toString());
  }

  @Override
  public boolean needsRepository() {
    return true;
  }

  @Override
  public void setClassRepository(ClassRepository repository) {
    this.myClassRep = repository;
    // Stores the repository read by getVariables and wraps it in a ClassRepositoryGui kept in
    // repositoryGui.
    repositoryGui = new ClassRepositoryGui(repository);
  }

}
