package ericsson.ere.values;

/**
 *
 * A mutable holder of a long value that can be shared by reference.
 * Do not confuse this class with Long. 
 *
 */
public class LongValue {
	/**
	 * Public like DoubleValue.value; direct writes bypass setValue.
	 */
	public long value;
	
	public LongValue(long aValue){
		this.setValue(aValue);
	}
	
	
	public LongValue(){
		this.setValue(0);
	}
	
	public void setValue (long aValue){
		this.value = aValue;
	}
	
	public long getValue (){
		return this.value;
	}


	@Override
	public String toString() {
		return String.valueOf(value);
	}
	
}
