/*
 * Concrete tariff structure profile with tree-defined fields always enabled. Besides the inherited
 * variables, it adds read-only Service Id, Created and Saved variables. These are read from the
 * ServiceId attribute and from the Date attribute of the Created and Saved child elements.
 * printPreamble writes the whole opening TariffStructure tag itself, and printParametersImpl then
 * ends that line and writes the Comment, Created and Saved children one level deeper. The
 * description and tooltip are built from the Name, Service Id and Saved variables.
 */
package ericsson.ere.structure;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TariffStructureTreeDefinedFieldProfile extends AbstractTariffStructureTreeDefinedProfile {

	public TariffStructureTreeDefinedFieldProfile() {
		// Passing true turns on the tree-defined-field editor from the parent class.
		super(true);
	}

	@Override
	public List<Variable> getVariables() {
		// The parent list already holds a Service variable; the Service Id, Created and Saved
		// variables added here start out empty or unset.
		final List<Variable> l = super.getVariables();

		Variable var = new StringVariable("Service Id", "");
		var.setAllowEdit(false);
		l.add(var);

		var = new DateAndTimeVariable("Created", DateAndTimeVariable.Content.DATE_TIME);
		var.setAllowEdit(false);
		l.add(var);

		var = new DateAndTimeVariable("Saved", DateAndTimeVariable.Content.DATE_TIME);
		var.setAllowEdit(false);
		l.add(var);

		return l;
	}

	@Override
	public List<Variable> getVariables(final Node source) {
		// The parent list holds Service and, when a tree root is set, the field editor; the
		// variables below come after it.
		List<Variable> l = super.getVariables(source);

		final NamedNodeMap attributes = source.getAttributes();
		final NodeList children = source.getChildNodes();

		// Set default values
		String serviceId = "";
		String created = "";
		String saved = "";

		Node n = attributes.getNamedItem(AbstractTariffStructureProfile.TAG_SERVICE);
		if (n != null) {
			serviceId = n.getNodeValue();
		}

		// Scans direct child elements; if Created or Saved occurs more than once, the last Date
		// value wins.
		for (int aa = 0; aa < children.getLength(); aa++) {
			n = children.item(aa);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				final String k = n.getNodeName();

				if ("Created".equals(k)) {
					created = n.getAttributes().getNamedItem("Date").getNodeValue();
				}

				if ("Saved".equals(k)) {
					saved = n.getAttributes().getNamedItem("Date").getNodeValue();
				}

			}
		}

		Variable var = new StringVariable("Service Id", serviceId);
		var.setAllowEdit(false);
		l.add(var);

		var = new DateAndTimeVariable("Created", DateAndTimeVariable.Content.DATE_TIME, created);
		var.setAllowEdit(false);
		l.add(var);

		var = new DateAndTimeVariable("Saved", DateAndTimeVariable.Content.DATE_TIME, saved);
		var.setAllowEdit(false);
		l.add(var);

		return l;
	}

	@Override
	public void printPreamble(final PrintWriter out, final int indentLevel, final String indentMarker, final List<Variable> variables) {
		// Example: indentLevel 2 with marker "  " puts four spaces before the tag.
		for (int i = 0; i < indentLevel; i++) {
			out.print(indentMarker);
		}

		final String name = VarListUtil.getValueStringForName(variables, "Name");
		final String id = VarListUtil.getValueStringForName(variables, "Id");
		// ServiceId is written from the Service variable, not from the Service Id variable added
		// in this class.
		final String service = VarListUtil.getValueStringForName(variables, "Service");

		out.print("<" + AbstractTariffStructureProfile.TAG_TARIFFSTRUCTURE);
		out.print(" " + AbstractTariffStructureProfile.TAG_NAME + "=\"" + XMLUtil.escape(name) + "\"");
		out.print(" " + AbstractTariffStructureProfile.TAG_TYPE + "=\"" + XMLUtil.escape("TariffStructure") + "\"");
		out.print(" " + AbstractTariffStructureProfile.TAG_ID + "=\"" + XMLUtil.escape(id) + "\"");
		out.print(" " + AbstractTariffStructureProfile.TAG_SERVICE + "=\"" + XMLUtil.escape(service) + "\"");
		// The tag is left open with no newline; printParametersImpl starts with a println to end
		// this line.
		out.print(">");
	}

	@Override
	public void printParametersImpl(final PrintWriter out, final int indentLevel, final String indentMarker, final List<Variable> variables) {
		final String created = VarListUtil.getTimeValueForName(variables, "Created").toString();
		final String saved = VarListUtil.getTimeValueForName(variables, "Saved").toString();
		// Unlike the parent profile, this gate uses the comment-condition setting rather than the
		// comment-node one.
		final boolean commentIsUsed = RmaDefs.getInstance().useCommentCondition();

		out.println("");

		if (commentIsUsed) {
			final String comment = VarListUtil.getValueStringForName(variables, AbstractTariffStructureProfile.LBL_COMMENT);
			// An empty comment produces no Comment element at all.
			if (comment.length() > 0) {
				for (int i = 0; i < indentLevel + 1; i++) {
					out.print(indentMarker);
				}
				out.print("<");
				out.print(AbstractTariffStructureProfile.TAG_COMMENT);
				out.print(">");
				out.print(XMLUtil.escape(comment));
				out.print("</");
				out.print(AbstractTariffStructureProfile.TAG_COMMENT);
				out.println(">");
			}
		}

		// Children are indented one level more than the opening tag; Created and Saved are always
		// written, even when unset.
		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		out.print("<Created Date=\"");
		out.print(created);
		out.println("\"/>");

		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		out.print("<Saved Date=\"");
		out.print(saved);
		out.println("\"/>");
	}

	@Override
	public String getDescription(final List<Variable> variables) {
		// A null list gives an empty description instead of a lookup on null.
		if (variables == null) {
			return "";
		}

		return VarListUtil.getValueStringForName(variables, "Name");
	}

	@Override
	public String getAdditionalInfo(final List<Variable> variables) {
		// The tooltip reads Service Id and Saved, not the inherited Service variable used by the
		// parent tooltip.
		final String service = VarListUtil.getValueStringForName(variables,"Service Id");
		final String saved = VarListUtil.getTimeValueForName(variables,"Saved").toString();
		final String info = "<b>" + getDescription(variables) + "</b>\nService: '" + service + "' - Saved: " +
		        saved;
		return GuiUtil.multilineTooltipWrapper(info);
	}

}
