/*
 * Holds a mutable boolean, false unless set, read and changed through getValue and setValue.
 */
package ericsson.ere.values;

public class BooleanValue {
	boolean myBoolean = false;
	
	public BooleanValue(){
		this.setValue(false);
	}
	
	public BooleanValue(boolean theBoolean){
		this.setValue(theBoolean);
	}
	
	public void setValue(boolean theBoolean){
		this.myBoolean = theBoolean;
	}
	
	public boolean getValue(){
		return this.myBoolean;
	}
}
