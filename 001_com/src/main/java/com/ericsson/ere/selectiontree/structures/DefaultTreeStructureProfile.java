package com.ericsson.ere.selectiontree.structures;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.structure.AbstractTariffStructureTreeDefinedProfile;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A PeriodTree editor profile for the DefaultTreeStructure. <br/>
 * This profile has the same structure definitions (Name, Comment, child nodes) as the
 * parent class but instead of the standard Variables, it handles tariff information
 * from the tree descriptions of the DefaultTreeStructure.
 */

public class DefaultTreeStructureProfile extends AbstractTariffStructureTreeDefinedProfile implements ClassProfile
{
  
  // Labels
  public static final String LBL_ID = "Id";
  public static final String LBL_NAME = "Name";
  public static final String LBL_COMMENT = "Comment";
  private static final String LBL_CREATED = "Created";
  private static final String LBL_SAVED = "Saved";
  private static final String LBL_SERVICEID = "Service Id";
  private static final String TAG_CREATED = "Created";
  private static final String TAG_SAVED = "Saved";
  private static final String ATTR_DATE = "Date";

  
  /**
   * The flag passed to the parent constructor is handled there; this profile always passes true.
   */
  public DefaultTreeStructureProfile()
  {
    super(true);
  }

  @Override
public List<Variable> getVariables()
  {
    // The three read-only header variables (service id, creation date, save date) come first and
    // the parent's variables follow. This order matches getVariables(Node), so an unsaved tree and
    // a loaded one list the same labels in the same positions.
    ArrayList<Variable> variables = new ArrayList<Variable>(6);
    Variable var;
    var = new StringVariable(LBL_SERVICEID, "");
    var.setAllowEdit(false);
    variables.add(var);
    var = new DateAndTimeVariable(LBL_CREATED, DateAndTimeVariable.Content.DATE_TIME);
    var.setAllowEdit(false);
    variables.add(var);
    var = new DateAndTimeVariable(LBL_SAVED, DateAndTimeVariable.Content.DATE_TIME);
    var.setAllowEdit(false);
    variables.add(var);
    variables.addAll(super.getVariables());
    return (variables);
  }
  
  
  @Override
  public List<Variable> getVariables(Node node)
  {
	  // If we are reading store creation data, we are dealing with
	  // a saved tree.
	  NodeList children = node.getChildNodes();
	  List<Variable> variables = new ArrayList<Variable>();
	  String created = "";
	  String saved = "";
	  // Dates are read first from the "created" and "modified" attributes of a Version child. An
	  // absent attribute gives an empty string, which triggers the fallback below.
	  Element versionElement = XMLUtil.getNamedElement("Version", children);
	  if (versionElement != null)
	  {
		  created = versionElement.getAttribute("created");
		  saved = versionElement.getAttribute("modified");
	  }
	  // If not, maybe the basic variables are stored in the period tree structure
	  // element itself (eg, tariff structures)
	  if(created.isEmpty())
	  {
		  // The fallback is a Created or Saved child holding the date in its Date attribute. Each
		  // date falls back on its own, so one date may come from Version and the other from here.
		  Element createdElement = XMLUtil.getNamedElement(TAG_CREATED, children);
		  if (createdElement != null)
		  {
			  created = createdElement.getAttribute(ATTR_DATE);
		  }
	  }
	  if(saved.isEmpty())
	  {
		  Element savedElement = XMLUtil.getNamedElement(TAG_SAVED, children);
		  if (savedElement != null)
		  {
			  saved = savedElement.getAttribute(ATTR_DATE);
		  }
	  }
	  // Get the rest of the variables
	  List<Variable> superVars = super.getVariables(node);
	  // The service is read under the parent's "Service" label and shown again under "Service Id".
	  // superVars still holds the "Service" entry, so the value appears twice in the result.
	  String service = VarListUtil.getValueStringForName(superVars, "Service");
	  Variable var;
	  // First variables are service id, creation date and save date
	  var = new StringVariable(LBL_SERVICEID, service);
	  var.setAllowEdit(false);
	  variables.add(var);
	  var = new DateAndTimeVariable(LBL_CREATED, DateAndTimeVariable.Content.DATE_TIME, created);
	  var.setAllowEdit(false);
	  variables.add(var);
	  var = new DateAndTimeVariable(LBL_SAVED, DateAndTimeVariable.Content.DATE_TIME, saved);
	  var.setAllowEdit(false);
	  variables.add(var);
      variables.addAll(superVars);
    return (variables);
  }
  
  @Override
  public String getAdditionalInfo(List<Variable> variables)
  {
	  String service = VarListUtil.getValueStringForName(variables, "Service");
	  // The tooltip reads e.g. "<b>desc</b>\nService: 'S1' - Saved: <time>". It relies on a Saved
	  // variable being in the list, since the time value is used directly.
	  String saved = VarListUtil.getTimeValueForName(variables, LBL_SAVED).toString();
	  String info = "<b>"+getDescription(variables) + "</b>\nService: '" + service + "' - Saved: " + saved;
	  return GuiUtil.multilineTooltipWrapper(info);
  }

  @Override
  public void printPreamble(PrintWriter out, int indentLevel, String indentMarker,
      List<Variable> variables)
  {
    // The service id is written under the service label.
    List<Variable> patchedVars = new ArrayList<Variable>(variables);
    // This is the reverse of getVariables(Node): the value shown as "Service Id" is written back
    // into the "Service" entry before the parent prints. The change goes into a copy, so the
    // caller's list is left as it was.
    String service = VarListUtil.getValueStringForName(variables, LBL_SERVICEID);
    StringVariable var = new StringVariable("Service", service);
    VarListUtil.replaceVariableByLabel(patchedVars, "Service", var);
    super.printPreamble(out, indentLevel, indentMarker, patchedVars);
  }

  /**
   * Writes no parameters; all output of this profile goes through printPreamble.
   */
  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
  {
  }
}
