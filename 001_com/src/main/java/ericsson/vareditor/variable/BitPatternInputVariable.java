package ericsson.vareditor.variable;

import ericsson.vareditor.variable.bitpatternutils.BitPatternInputVariablePanel;

import java.io.PrintWriter;
import java.math.BigInteger;

/**
 * A {@link Variable} holding a bit pattern, edited with a
 * BitPatternInputVariablePanel.
 */
public class BitPatternInputVariable extends PanelVariable {
    
    /*
     * The type of the non-bitpattern version of this Variable.
     */
    public int myDataType = 0;
    
    /*
     * Is this Variable to be shown in PanelVariable folding Mode. 
     */
    private boolean isFoldable = true;
    
    /**
     * Constructor for BitPatternInputVariable.
     * @param label the Variable's label
     * @param value the Variable's value
     */
    public BitPatternInputVariable(String label, String value, int dataType) {
        // Starts from zero so that update() has a BigInteger to replace. dataType is set only
        // after update, so update still sees SHORT.
        super(label, new BigInteger("0"));
        update(value, false);
        this.myDataType = dataType; 
    }
    
    /**
     * Clone constructor, copies all values from BitPatternInputVariable
     * @param var BitPatternInputVariable to clone from
     */
    public BitPatternInputVariable(BitPatternInputVariable var) {
        super(var);
        this.myDataType = var.myDataType; 
    }
    
    /**
     * Creates BitPatternInputVariablePanel. 
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        if(isFoldable) {
            // A new panel is made on every call, replacing any earlier one.
            this.myPanelVariableEditor = new BitPatternInputVariablePanel(this);
        } else {
            this.myPanelVariableEditor = new BitPatternInputVariablePanel(this, false);
        }
        return this.myPanelVariableEditor;
    }
    
    /**
     * Overrides super method. Does not do anything here since this is a dummy.  
     */
    @Override
    protected void validate() {}
    
    /**
     * Returns a BitPatternInputVariable of this Variable
     * @return Clone BitPatternInputVariable
     */
    @Override
    public Object clone() {
        return new BitPatternInputVariable(this);
    }
    
    @Override
    public Object getValueObject() {
        // This code-block must be here to get a valid Object that the framework understands.
        if (this.myValue != null) {
            if(this.myDataType == BitPatternInputVariablePanel.SHORT || this.myDataType == BitPatternInputVariablePanel.USHORT)  {
                // SHORT and USHORT come out as Short and INTEGER and UINTEGER as Integer, narrowing
                // the value; e.g. an unsigned 65535 of USHORT comes out as Short -1.
                return new Short(((BigInteger)this.myValue).shortValue());
            } else if(this.myDataType == BitPatternInputVariablePanel.INTEGER || this.myDataType == BitPatternInputVariablePanel.UINTEGER) {
                return new Integer(((BigInteger)this.myValue).intValue());
            }
            return new Long(((BigInteger) this.myValue).longValue());
        }
        return super.getValueObject();
    }
    
    @Override
    public void writeXMLVarSpecific(PrintWriter out) {
		// This space intentionally left blank
    }
    
    /**
     * Tells the BitPatternInputVariable it should be in regular or folding mode.
     * @param foldable true if Variable is intended for folding Mode (default) false if not.
     */
    public void setIsFoldable(boolean foldable) {
        this.isFoldable = foldable;
    }
    
    /**
     * Updates the variable. ie, sets the myValue to be equal to this input 
     * @param value Normally a String, but can handle BigInteger and the other 
     * types found in getValueObject(), but they will be converted to 
     * a BigInteger anyway.
     * @param updateDataItem true if this update called from a data change initiated from the 
     * BitPatternInputVariablePanel
     */
    public void update(Object value, boolean updateDataItem) {
        if(value instanceof BigInteger) {
        	if (myDataType == BitPatternInputVariablePanel.SHORT) {
        		// SHORT, INTEGER and LONG cut the value down to short, int or long and keep the
        		// sign, e.g. 70000 with SHORT becomes 4464.
        		this.myValue = new BigInteger("" + ((BigInteger) value).shortValue());
        	} else if (myDataType == BitPatternInputVariablePanel.INTEGER) {
        		this.myValue = new BigInteger("" + ((BigInteger) value).intValue());
        	} else if (myDataType == BitPatternInputVariablePanel.LONG) {
        		this.myValue = new BigInteger("" + ((BigInteger) value).longValue());
        	} else {
        		this.myValue = (BigInteger)value;
        	}
        } else if(value instanceof String) {
        	String valueStr = (String)value;
        	// Blank text or a single minus sign counts as zero, so an edit in progress still
        	// parses.
        	if(valueStr.trim().length() == 0 || valueStr.equals("-")) {
        		valueStr = "0";
        	}
        	if(valueStr.startsWith("-")) {
        		//Code needed to convert signed small numbers to unsigned value of length corresponding to variable data type
        		if (myDataType == BitPatternInputVariablePanel.USHORT) {
        			// Keeps the low 16 of the 64 two's-complement bits, e.g. "-1" gives 65535 for
        			// USHORT. UINTEGER keeps the low 32 bits; ULONG keeps all 64.
        			this.myValue = new BigInteger((Long.toBinaryString((Long.parseLong(valueStr))).substring(48)), 2);
        		} else if (myDataType == BitPatternInputVariablePanel.UINTEGER) {
        			this.myValue = new BigInteger((Long.toBinaryString((Long.parseLong(valueStr))).substring(32)), 2);
        		} else if (myDataType == BitPatternInputVariablePanel.ULONG) {
        			this.myValue = new BigInteger((Long.toBinaryString((Long.parseLong(valueStr)))), 2) ; 
        		} else {
        			// Other types keep negative text as a signed value. Text that is not a number
        			// throws NumberFormatException.
        			this.myValue = new BigInteger(valueStr);
        		}
        	} else {
        		this.myValue = new BigInteger(valueStr);
        	}
			
        } else if(value instanceof Short) {
        	//Code needed to convert negative values of short to equivalent positive value of unsigned type of the variable 
        	if (myDataType == BitPatternInputVariablePanel.USHORT && ((Short) value).shortValue()<0) {
        		// A negative short of USHORT is read as unsigned 16 bits, e.g. -2 gives 65534.
        		this.myValue = new BigInteger((Long.toBinaryString((Long.parseLong(value.toString()))).substring(48)), 2) ;
        	} else {
        		this.myValue = new BigInteger(((Short)value).toString());
        	}
        } else if(value instanceof Integer) {
        	//Code needed to convert negative values of int to equivalent positive value of unsigned type of the variable 
        	if (myDataType == BitPatternInputVariablePanel.UINTEGER && ((Integer) value).intValue()<0) {
        		this.myValue = new BigInteger((Long.toBinaryString((Long.parseLong(value.toString()))).substring(32)),2);
        	} else {
        		this.myValue = new BigInteger(((Integer)value).toString());
        	}
        } else if(value instanceof Long) {
        	//Code needed to convert negative values of long to equivalent positive value of unsigned type
        	if (myDataType == BitPatternInputVariablePanel.ULONG && (Long) value<0) {
        		// A negative long of ULONG is read as unsigned 64 bits, e.g. -1 gives 2^64 - 1.
        		this.myValue = new BigInteger((Long.toBinaryString((Long.parseLong(value.toString())))), 2);
        	} else {
        		this.myValue = new BigInteger(((Long)value).toString());
        	}
        } else {
            // Any other type leaves the value as it was.
            System.out.println("Unknown Object for BitPatternInputVariable");
        }
        // The DataItem is written only when the caller asks for it, as a panel edit does;
        // setVarValue passes false.
        if (super.myDataItem != null && updateDataItem) {
            super.myDataItem.setDataItem(getKey(), this);
        }
    }
    
    @Override
	protected void setVarValue(Object value) {
		update(value, false);
		// The variable is updated first, because the panel reads its value back from it.
		if (super.myPanelVariableEditor != null) {
			// Update the editor, the Variable has already been updated to be
			// equal to value.
			((BitPatternInputVariablePanel) super.myPanelVariableEditor).updateEditor();
		}
    }
    
    @Override
    protected void setVarValue(String value) {
        setVarValue((Object)value);
    }
    
    @Override
    public String getValueString() {
        // Throws if the value is null.
        return this.myValue.toString();
    }

	

}
