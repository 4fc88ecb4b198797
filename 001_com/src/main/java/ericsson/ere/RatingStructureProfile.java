package ericsson.ere;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles the rating structure node
 */
public class RatingStructureProfile implements ClassProfile
  {
  /**
   * The labels appearing in the editing table
   */
  public static String LBL_ID = "Id";
  public static String LBL_NAME = "Name";
  public static String LBL_COMMENT = "Comment";

  private static String TAG_COMMENT = "Comment";

  @Override
  public boolean needsRepository()
    {
    return false;
    }

  @Override
  public void setClassRepository(ClassRepository aRepository)
    {
    // intentionally blank
    }

  @Override
  public void setTariffStructureNode(DAGNode tariffStructureNode)
    {
    // intentionally blank
    }

  /**
   * Returns the default variable list used to edit 'rating structure node'
   * parameters
   *
   * @return list of variables
   */
  @Override
  public List<Variable> getVariables()
    {
    // Only three variables are created even though the capacity is six; "Name", "Id" and
    // "Comment", read by the print methods, are not in this list.
    ArrayList<Variable> variables = new ArrayList<>(6);
    Variable variable;

    // All three values are read-only in the editor; they come from the XML and are written back
    // unchanged.
    variable = new StringVariable("Service Id", "");
    variable.setAllowEdit(false);
    variables.add(variable);

    variable = new DateAndTimeVariable("Created", DateAndTimeVariable.Content.DATE_TIME);
    variable.setAllowEdit(false);
    variables.add(variable);

    variable = new DateAndTimeVariable("Saved", DateAndTimeVariable.Content.DATE_TIME);
    variable.setAllowEdit(false);
    variables.add(variable);

    return variables;
    }

  /**
   * Returns the variable list used to edit 'rating structure node' parameters
   *
   * @param xmlNode the XML representation of the node
   * @return list of edit variables
   */
  @Override
  public List<Variable> getVariables(Node xmlNode)
    {
    NamedNodeMap attributes = xmlNode.getAttributes();
    NodeList children = xmlNode.getChildNodes();
    ArrayList<Variable> variables = new ArrayList<>(6);
    Node node;
    String serviceId = "";
    String created = "";
    String saved = "";
    Variable variable;

    // A missing ServiceId attribute leaves the service id as an empty string instead of failing.
    node = attributes.getNamedItem("ServiceId");
    if (node != null)
      serviceId = node.getNodeValue();

    // Only element children are examined; text and whitespace nodes between elements are skipped.
    for (int i = 0; i < children.getLength(); i++)
      {
      node = children.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE)
        {
        String nodeName = node.getNodeName();
        // A Created or Saved element without a Date attribute makes getNamedItem return null, so
        // this line throws a NullPointerException. If an element appears more than once, the last
        // one wins.
        if ("Created".equals(nodeName))
          created = node.getAttributes().getNamedItem("Date").getNodeValue();

        if ("Saved".equals(nodeName))
          saved = node.getAttributes().getNamedItem("Date").getNodeValue();
        }
      }

    variable = new StringVariable("Service Id", serviceId);
    variable.setAllowEdit(false);
    variables.add(variable);

    variable = new DateAndTimeVariable("Created", DateAndTimeVariable.Content.DATE_TIME, created);
    variable.setAllowEdit(false);
    variables.add(variable);

    variable = new DateAndTimeVariable("Saved", DateAndTimeVariable.Content.DATE_TIME, saved);
    variable.setAllowEdit(false);
    variables.add(variable);

    return variables;
    }

  /**
   * Print out the XML 'preamble' for the node
   *
   * The preamble is the opening <TariffStructure ...> XML tag.
   *
   * @param out the output writer
   * @param indentLevel how much the output shall be indented
   * @param indentMarker the indent marker
   * @param variables the variable list
   */
  @Override
  public void printPreamble(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
    // The opening tag is indented by indentLevel copies of indentMarker, for example level 2 with
    // a marker of two spaces gives four spaces.
    for (int i = 0; i < indentLevel; i++)
      out.print(indentMarker);

    String name = VarListUtil.getValueStringForName(variables, "Name");
    String id = VarListUtil.getValueStringForName(variables, "Id");
    String service = VarListUtil.getValueStringForName(variables, "Service Id");

    // The tag is left open with no newline; printParameters starts with a newline so that the
    // child elements begin on their own line.
    out.print("<TariffStructure");
    out.print(" Name=\"" + XMLUtil.escape(name) + "\"");
    // The type attribute is always the literal "TariffStructure", whatever the variables hold.
    out.print(" type=\"" + XMLUtil.escape("TariffStructure") + "\"");
    out.print(" id=\"" + XMLUtil.escape(id) + "\"");
    out.print(" ServiceId=\"" + XMLUtil.escape(service) + "\">");
    }

  /**
   * Print out the XML representation of regular parameters
   *
   * @param out the output writer
   * @param indentLevel how much the output shall be indented
   * @param indentMarker the indent marker
   * @param variables the variable list
   */
  @Override
  public void printParameters(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
    // Both time values must be present in the list; toString is called on the result without a
    // null check.
    String created = VarListUtil.getTimeValueForName(variables, "Created").toString();
    String saved = VarListUtil.getTimeValueForName(variables, "Saved").toString();
    // The Comment element is written only when the global comment setting is on and the comment
    // text is not empty.
    boolean commentIsUsed = RmaDefs.getInstance().useCommentCondition();

    out.println("");
    if (commentIsUsed)
      {
      String comment = VarListUtil.getValueStringForName(variables, LBL_COMMENT);
      if (comment.length() > 0)
        {
        // Child elements sit one indent level deeper than the opening tag.
        for (int i = 0; i < indentLevel + 1; i++)
          out.print(indentMarker);
        out.print("<");
        out.print(TAG_COMMENT);
        out.print(">");
        out.print(XMLUtil.escape(comment));
        out.print("</");
        out.print(TAG_COMMENT);
        out.println(">");
        }
      }

    for (int i = 0; i < indentLevel + 1; i++)
      out.print(indentMarker);
    out.print("<Created Date=\"");
    out.print(created);
    out.println("\"/>");

    for (int i = 0; i < indentLevel + 1; i++)
      out.print(indentMarker);
    out.print("<Saved Date=\"");
    out.print(saved);
    out.println("\"/>");
    }

  /**
   * Print out the XML 'postamble' for the node
   *
   * @param out the output writer
   * @param indentLevel how much the output shall be indented
   * @param indentMarker the indent marker
   * @param variables the variable list
   */
  @Override
  public void printPostamble(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
    // The closing tag is written with no indentation, whatever the indent level.
    out.println("</TariffStructure>");
    }

  /**
   * Whether or not the rating structure node can have child nodes
   *
   * @return always true
   */
  @Override
  public boolean getAllowsChildren()
    {
    return true;
    }

  /**
   * Get description to be used in a tree
   *
   * @return the description string
   */
  @Override
  public String getDescription(List<Variable> variables)
    {
    // A null list gives an empty description instead of an exception.
    if (variables == null)
      return "";

    String name = VarListUtil.getValueStringForName(variables, LBL_NAME);

    return name;
    }

  /*
   * Since a variable list is spcifically required
   * by other parts of this class, the version which
   * takes no variable list is disabled here
   *
   */
  @Override
  public String getDescription()
    {
    return null;
    }

  /**
   * Get the tooltip text (additional info)
   *
   * @param variables
   * @return the tooltip text for the node
   */
  @Override
  public String getAdditionalInfo(List<Variable> variables)
    {
    String service = VarListUtil.getValueStringForName(variables, "Service Id");
    // The tooltip shows the name in bold, then the service id and the saved time on a second line.
    String saved = VarListUtil.getTimeValueForName(variables, "Saved").toString();

    String info = "<b>" + getDescription(variables) + "</b>"
        + "\nService: '" + service
        + "' - Saved: " + saved;

    return GuiUtil.multilineTooltipWrapper(info);
    }

  /*
   * Since no variable list is passed as parameter when calling this method,
   * we cannot implement this method here.
   */
  @Override
  public String getAdditionalInfo()
    {
    return null;
    }

  }
