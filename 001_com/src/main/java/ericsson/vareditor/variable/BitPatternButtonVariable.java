package ericsson.vareditor.variable;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.bitpatternutils.BitPatternButtonVariablePanel;

/**
 * A {@link Variable} edited with a BitPatternButtonVariablePanel.
 * 
 
 */
public class BitPatternButtonVariable extends PanelVariable {

	private DataType myDataType;
	
	/**
	 * Constructor for BitPatternButtonVariable.
	 * 
	 * @param label
	 * @param value
	 * @param dataType
	 */
	public BitPatternButtonVariable(String label, String value, DataType dataType) {
		super(label, value);
		myDataType = dataType;
	}
	
	/**
	 * Clone constructor, copies all values from BitPatternButtonVariable
	 * @param var BitPatternButtonVariable to clone from
	 */
	public BitPatternButtonVariable(BitPatternButtonVariable var) {
		super(var);
		this.myDataType = var.myDataType;
		// Copied again after the super call so the clone keeps exactly the source's value object.
		this.myValue = var.myValue;
	}

	/**
	 * Creates BitPatternButtonVariablePanel. 
	 */
	@Override
	protected PanelVariableEditor createPanelVariableEditor() {
		if (myPanelVariableEditor == null) {
			if (myValue != null) {
				// The panel is built once from the current value; later changes reach it only
				// through setEditorValue.
				myPanelVariableEditor = new BitPatternButtonVariablePanel(myValue.toString(),
						myDataType);
			} else {
				myPanelVariableEditor = new BitPatternButtonVariablePanel("", myDataType);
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
	 * Returns a BitPatternButtonVariable of this Variable
	 */
	@Override
	public Object clone() {
		return new BitPatternButtonVariable(this);
	}
	
	/**
	 * Called to inform the Variable that the underlaying data have been changed. 
	 */
	@Override
	public void dataChanged() {
		super.dataChanged();
	}
	
	/**
	 * Only call this method if the BitPatternButtonVariablePanel exist
	 */
	@Override
	protected void setEditorValue() {
		// createPanelVariableEditor only returns the existing panel here; a null value would throw
		// on toString.
		if (myPanelVariableEditor != null)
			((BitPatternButtonVariablePanel) createPanelVariableEditor())
					.setValue(this.myValue.toString());
	}

	@Override
	public Object getValueObject() {
		return this.myValue;
	}


}
