/*
 * Holds a number together with a multiplier (unit factor) chosen from SelectableMultipler entries,
 * edited through a MultiplerSelectEditorPanel created on demand. Until the panel exists, the
 * value, factor and unit label come from myValue and mySelectedDropdown; after that they are read
 * from the panel. dataChanged copies the panel's multiplier back into mySelectedDropdown. XML is
 * written as attributes by getXMLDefinition, as an element by getXmlDescriptionOfInterval, and by
 * the panel itself in writeXMLVarSpecific.
 */
package ericsson.vareditor.variable;

import com.ericsson.charging.common.dataitem.DataItem;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.components.MultiplerSelectEditorPanel;
import ericsson.vareditor.components.SelectableMultipler;

import java.awt.event.FocusListener;
import java.io.PrintWriter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A variable that presents a text field with a multiplier combo on the right hand side.
 */

public class MultiplierSelectEditorVariable extends PanelVariable {
	/**
	 * The multiplier as text, compared with getMultiplier().toString() of each entry; empty when
	 * none was given.
	 */
	private String mySelectedDropdown = "";
	SelectableMultipler[] mySelections;
	/**
	 * Used both as the format code and to choose the value class.
	 */
	private int myDataType;
	private boolean allowEmpty;
	private String myLocalId;
	private Number myMax;
	private Number myMin;

	public MultiplierSelectEditorVariable(String label, String value, String selected, SelectableMultipler[] selections, int dataType) {
		this(label, value, selected, selections, dataType, false);
	}

	public MultiplierSelectEditorVariable(String label, String value, String selected, SelectableMultipler[] selections, int dataType, boolean allowEmpty) {
		this(label, value, selected, selections, dataType, allowEmpty, null, null);
	}

	public MultiplierSelectEditorVariable(String label, String value, String selected, SelectableMultipler[] selections, int dataType, boolean allowEmpty, Number min, Number max) {
		super(label, value);
		// A null selection is stored as an empty string, so later equals calls on it cannot fail.
		this.mySelectedDropdown = (selected != null) ? selected : "";
		mySelections = selections;
		myDataType = dataType;
		this.myMin = min;
		this.myMax = max;
		this.allowEmpty = allowEmpty;
	}

	@Override
	public String getTypename() {
		return "MultiplierSelectEditor";
	}

	@Override
	public Class<?> getValueClass() {
		Class<?> valueClass;
		// DOUBLE maps to Double and LONG to Long; every other data type is treated as Integer.
		if (myDataType == DOUBLE) {
			valueClass = Double.class;
		} else if (myDataType == LONG) {
			valueClass = Long.class;
		} else {
			valueClass = Integer.class;
		}
		return valueClass;
	}

	@Override
	public int getFormat() {
		return myDataType;
	}

	@Override
	public StringBuffer getXMLDefinition(String xmlTag) {
		StringBuffer xml = new StringBuffer("Default=\"" + getValueString() + "\" ");
		// The unit factor comes from the panel, so the panel editor must exist before this is
		// called.
		xml.append(MultiplerSelectEditorPanel.TAG_UNIT_FACTOR + "=\"" + ((MultiplerSelectEditorPanel) myPanelVariableEditor).getSelected() + "\"");
		return xml;
	}

	@Override
	protected PanelVariableEditor createPanelVariableEditor() {
		// If there is no panel yet, a new one gets the value as text, the initial multiplier, the
		// data type, the empty flag and the bounds, and reports edits to this variable.
		if (null != myPanelVariableEditor) {
			return myPanelVariableEditor;
		}
		MultiplerSelectEditorPanel editorPanel = new MultiplerSelectEditorPanel(mySelections, "" + myValue, mySelectedDropdown, myDataType, allowEmpty, myMin, myMax);
		editorPanel.setEditorListener(this);
		return editorPanel;

	}

	@Override
	public Object clone() {
		// The copy takes the stored value and multiplier but an empty label, and builds its own
		// panel later.
		return new MultiplierSelectEditorVariable("", myValue.toString(), mySelectedDropdown, mySelections, myDataType, allowEmpty, myMin, myMax);
	}

	@Override
	public void initFromXml(Node node, String value, String key, int format) {
		NodeList childNodes = node.getChildNodes();
		// The unit factor comes from the child element's text; getEditor forces the panel into
		// existence before the factor and then the value are set, and validate then reads the
		// panel's validity.
		Node modeNode = XMLUtil.getNamedElement(MultiplerSelectEditorPanel.TAG_UNIT_FACTOR, childNodes);
		String mode = modeNode.getTextContent();
		MultiplerSelectEditorPanel editor = (MultiplerSelectEditorPanel) getEditor();
		editor.setSelected(mode);
		editor.setValue(value);
		setValue(value);
		validate();
	}

	@Override
	public void writeXMLVarSpecific(PrintWriter out) {
		// Nothing is written until the panel exists.
		if (null == myPanelVariableEditor) {
			return;
		}
		((MultiplerSelectEditorPanel) myPanelVariableEditor).writeXML(out);
	}

	@Override
	public Object getValueObject() {
		if (null == myPanelVariableEditor) {
			return myValue;
		}
		// Once the panel exists, its current value replaces the stored one.
		return myPanelVariableEditor.getEditorValue();
	}

	/**
	 * Builds an element named by TAG_UNIT_FACTOR whose text is the selected factor; a multiplier
	 * of 1000 gives text "1000".
	 */
	public String getXmlDescriptionOfInterval() {
		StringBuffer out = new StringBuffer();
		out.append("<");
		out.append(MultiplerSelectEditorPanel.TAG_UNIT_FACTOR);
		out.append(">");
		out.append(getSelectedFactorFromSuffix());
		out.append("</");
		out.append(MultiplerSelectEditorPanel.TAG_UNIT_FACTOR);
		out.append(">");
		return out.toString();
	}

	public String getSelectedFactorFromSuffix() {
		if (null == myPanelVariableEditor) {
			//panel editor does not exist yet -> use the initially selected multiplier
			return mySelectedDropdown;
		}
		return String.valueOf(((MultiplerSelectEditorPanel) myPanelVariableEditor).getSelected().getMultiplier());
	}

	@Override
	public String getValueString() {
		return String.valueOf(getValueObject());
	}

	@Override
	public String getMultipleSelectValueString() {
		// A value of 5 with label "kB" gives "5 kB"; trim drops the trailing space when the label
		// is empty.
		return (String.valueOf(getValueObject()) + " " + getReadableUnitSuffix()).trim();
	}

	@Override
	public String toString() {
		return getValueString();
	}

	public String getReadableUnitSuffix() {
		if (null == myPanelVariableEditor) {
			// panel editor does not exist yet ->
			// look up the label of the selected multiplier
			for (int i = 0; i < mySelections.length; i++) {
				SelectableMultipler panel = mySelections[i];
				if (mySelectedDropdown != null && mySelectedDropdown.equals(panel.getMultiplier().toString())) {
					return panel.getLabel();
				}
			}
			return mySelections[0].getLabel();
		}
		return (((MultiplerSelectEditorPanel) myPanelVariableEditor).getSelected()).getLabel();

	}

	@Override
	protected void validate() {
		// Validity is updated only once the panel exists.
		if (null != myPanelVariableEditor) {
			setValid(myPanelVariableEditor.isEditorValueValid());
		}
	}

	@Override
	public void setFocusListenerForEditor(FocusListener fl) {
		// not used
	}

	public void setLocalId(String key) {
		this.myLocalId = key;
	}

	public String getLocalId() {
		return myLocalId;
	}

	@Override
	public void dataChanged() {
		// The panel's current multiplier is stored so that clone and the panel-less getters see
		// the latest choice.
		String selected = ((MultiplerSelectEditorPanel) myPanelVariableEditor).getSelected().getMultiplier().toString();
		mySelectedDropdown = selected;
		super.dataChanged();
	}

	@Override
	public void setDataItem(DataItem item) {
		// When the data item is cleared while the panel holds changes, the change is reported
		// first through the superclass, which skips updating mySelectedDropdown.
		if (null == item && null != myPanelVariableEditor && ((MultiplerSelectEditorPanel) myPanelVariableEditor).isModified()) {
			super.dataChanged();
		}
		super.setDataItem(item);
	}

	@Override
	protected void setEditorValue() {
		// The stored value is pushed to the panel only once the panel exists.
		if (null != myPanelVariableEditor) {
			((MultiplerSelectEditorPanel) myPanelVariableEditor).setValue(myValue.toString());
		}
	}

}
