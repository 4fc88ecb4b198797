package ericsson.vareditor.variable;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.bitpatternutils.BitPatternVariablePanel;

/**
 * A {@link Variable} edited with a BitPatternVariablePanel.
 * 
 
 */
public class BitPatternVariable extends PanelVariable {

	private DataType myDataType;
	
	/**
	 * Constructor for BitPatternVariable.
	 * 
	 * @param label
	 * @param value
	 * @param dataType
	 */
	public BitPatternVariable(String label, String value, DataType dataType) {
		super(label, value);
		myDataType = dataType;
	}
	
	/**
	 * Clone constructor, copies all values from BitPatternVariable
	 * @param var BitPatternVariable to clone from
	 */
	public BitPatternVariable(BitPatternVariable var) {
		super(var);
		this.myDataType = var.myDataType;
	}

	/**
	 * Creates BitPatternVariablePanel. 
	 */
	@Override
	protected PanelVariableEditor createPanelVariableEditor() {
		if (myPanelVariableEditor == null) {
			if (myValue != null) {
				// The panel is built once and reused; a null value gives an empty pattern.
				myPanelVariableEditor = new BitPatternVariablePanel(myValue.toString(),
						myDataType);
			} else {
				myPanelVariableEditor = new BitPatternVariablePanel("", myDataType);
			}
		}
		return myPanelVariableEditor;
	}
	
	/**
	 * Overrides super method. Does not do anything here since this is a dummy.  
	 */
	@Override
	protected void validate() {}

	/**
	 * Returns a BitPatternVariable of this Variable
	 */
	@Override
	public Object clone() {
		return new BitPatternVariable(this);
	}
	
	/**
	 * Called to inform the Variable that the underlaying data have been changed. 
	 */
	@Override
	public void dataChanged() {
		super.dataChanged();
	}
	
	/**
	 * Only call this method if the BitPatternVariablePanel exist
	 */
	@Override
	protected void setEditorValue() {
		if (myPanelVariableEditor != null)
			((BitPatternVariablePanel) createPanelVariableEditor())
					.setValue(this.myValue.toString(), true);
	}
	
	/**
	 * Returns a formatted String for the BitPattern. The method return the String from 
	 * the call of the BitPatternVariablePanel's getDisplayableValueString().
	 */
	public String getDisplayableValueString() {
		// Calls getEditor(), which may create the panel only to format the value.
		return ((BitPatternVariablePanel) getEditor()).getDisplayableValueString();
	}

}
