package ericsson.ere.values;

/**
 *
 * A mutable holder of a double value that can be shared by reference.
 * Do not confuse this class with Double.
 *
 */
public class DoubleValue {
	/**
	 * The field is public, so direct writes and setValue are interchangeable.
	 */
	public double value;

	/**
	 * The constructor of the class.
	 * @param aValue Set the value.
	 */
	public DoubleValue(double aValue) {
		setValue(aValue);
	}
	
	
	/**
	 * Constructor of the class. Initializes the value as 0.0.
	 */
	public DoubleValue() {
		setValue(0.0);
	}
	
	/**
	 * Sets the value
	 * @param aValue value to set
	 */
	public void setValue (double aValue) {
		this.value = aValue;
	}
	
	/**
	 * 
	 * Gets the value.
	 * @return Returns the value from the class.
	 */
	public double getValue (){
		return this.value;
	}


	/**
	 * Prints the bare number, for example 0.0 for a default instance.
	 */
	@Override
	public String toString() {
		return String.valueOf(value);
	}
	
}
