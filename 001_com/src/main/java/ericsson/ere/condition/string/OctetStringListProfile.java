/*
 * Builds the editor variables for an octet-string list condition: a Mode drop-down (Ascii or Hex),
 * then a multiline Strings variable whose document depends on the mode. getVariables(Node)
 * restores both from stored String and Mode elements, and printParametersImpl writes them back.
 * parameterChanged rewrites the strings when the user switches mode. The mode variable is always
 * added first and the strings variable last, and parameterChanged relies on that order when it
 * replaces the last entry of the list.
 */
package ericsson.ere.condition.string;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.datatype.OctetString;
import ericsson.vareditor.documents.HexStringDocument;
import ericsson.vareditor.documents.StringListDocument;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.text.Document;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OctetStringListProfile extends AbstractConditionProfile {

	private static String LABEL_STRING = "Strings";

	private static String LABEL_MODE = "Mode";

	/**
	 * Index 0 is Ascii and index 1 is Hex. The drop-down values "0" and "1" in printParametersImpl
	 * and parameterChanged refer to these positions.
	 */
	private static String[] myModes = new String[]{"Ascii", "Hex"};
	
	public List<Variable> getVariables() {
		List<Variable> list = new ArrayList<Variable>();
		
		Variable modeVar = new DropDownVariable(LABEL_MODE, 0, myModes);
		String defaultString = "";
		StringListDocument doc = new StringListDocument(defaultString.getClass());
		Variable stringsVar = new MultilineStringVariable(LABEL_STRING, defaultString, doc);
		list.add(modeVar);
		list.add(stringsVar);
		return list;
	}

	/**
	 * Element names are matched ignoring case and non-element children are skipped. When a tag
	 * repeats, the last one wins.
	 */
	public List<Variable> getVariables(Node iterator) {

		ArrayList<Variable> list = new ArrayList<Variable>();

		String strings = "";
		String mode = "Ascii";
		NodeList children = iterator.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = children.item(i).getNodeName();
				if (nodeName.equalsIgnoreCase("String")) {
					NodeList value = children.item(i).getChildNodes();
					if (value.getLength() > 0) {
						strings = value.item(0).getNodeValue();
					}
				}
				if (nodeName.equalsIgnoreCase("Mode")) {
					NodeList value = children.item(i).getChildNodes();
					if (value.getLength() > 0) {
						mode = value.item(0).getNodeValue();
					}
				}
			}
		}
		// Only an exact "Hex" selects Hex mode; any other value, including "hex", falls back to
		// Ascii with a StringListDocument.
		if (mode.equals(myModes[1])) {
			// The Hex document gets the list separators as extra allowed characters, the same set
			// the tokenizers use to split entries.
			char[] allowedValues = {',', '\t', '\n', '\r', '\0'};
			HexStringDocument doc = new HexStringDocument(String.class, allowedValues);
			Variable stringsVar = new MultilineStringVariable(LABEL_STRING, strings, doc);
			Variable modeVar = new DropDownVariable(LABEL_MODE, 1, myModes);
			list.add(modeVar);
			list.add(stringsVar);
		} else {
			StringListDocument doc = new StringListDocument(strings.getClass());
			Variable stringsVar = new MultilineStringVariable(LABEL_STRING, strings, doc);
			Variable modeVar = new DropDownVariable(LABEL_MODE, 0, myModes);
			list.add(modeVar);
			list.add(stringsVar);
		}

		return list;
	}

	public void printParametersImpl(PrintWriter out, int indentLevel,
			String indentMarker, List<Variable> variables) {
		String strings = VarListUtil.getValueStringForName(variables, LABEL_STRING);
		out.println(new StringBuilder().append("<").append("String").append(">").append(strings).append("</").append("String").append(">").toString());
		String mode = VarListUtil.getValueStringForName(variables, LABEL_MODE);
		// A mode value other than "0" or "1" writes no Mode element, and both readers of that
		// element then default to Ascii.
		if (mode.equals("0")) 
			out.println("<Mode>Ascii</Mode>");
		else if (mode.equals("1")) 
			out.println("<Mode>Hex</Mode>");
	}
	
	@SuppressWarnings("null")
	public boolean parameterChanged(String ref, Object value, List<Variable> vars) {
		// Only a change of the Mode variable is handled. The value is the changed Variable, and
		// its value string is the newly selected index.
		if (LABEL_MODE.equals(ref)) {
			String newSelection = ((Variable)value).getValueString();
			// The current strings are read from the last variable, which is where getVariables
			// puts them.
			String oldStrings = (String) vars.get(vars.size()-1).getValueObject();
			// Convert each token to the new mode, keeping the separators
			StringTokenizer next = new StringTokenizer(oldStrings, ",\t\n\r\0", true);
			String newStrings = "";
			while (next.hasMoreTokens()) {
				String token = next.nextToken();
				if (!(token.equals(",") || token.equals("\t") || token.equals("\n") || token.equals("\r") || token.equals("\0"))) {
					if (newSelection.equals("0")) {
						OctetString oStr = OctetString.valueOf(token);
						newStrings += oStr.toAscii();
					} else {
						OctetString oStr = OctetString.fromAscii(token);
						newStrings += oStr.toString();
					}
				} else {
					newStrings += token;
				}
			}
			Document doc = null;
			if (newSelection.equals("1")) {
				char[] allowedValues = {',', '\t', '\n', '\r', '\0'};
				doc = new HexStringDocument(String.class, allowedValues);
			} else {
				doc = new StringListDocument(newStrings.getClass());
			}
			// A new strings variable replaces the old one because each mode needs a different
			// document. The old entry is removed before the new one is appended, so the list stays
			// in mode-then-strings order.
			Variable stringsVar = new MultilineStringVariable(LABEL_STRING, newStrings, doc);
			vars.remove(vars.size() - 1);
			vars.add(stringsVar);
			return true;
		}
		// no action by default
		return false;
	}
}
