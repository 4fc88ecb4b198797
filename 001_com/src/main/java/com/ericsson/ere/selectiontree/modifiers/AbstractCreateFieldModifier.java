/*
 * Base for modifiers that create a field with a given name from a value object, optionally as an
 * array. The three fields are set once in the constructor and, together with the alias, node id
 * and typename compared by the superclass, define equality and hashing; describeTrace turns them
 * into a trace message.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.interfaces.XMLInitializable;

public abstract class AbstractCreateFieldModifier  extends AbstractModifier implements XMLInitializable {
	
	protected String myFieldName;
	protected Object myValueObject;
	protected boolean isArray;

	public AbstractCreateFieldModifier(String fieldName, Object value, boolean array) {
		this.myFieldName = fieldName;
		this.myValueObject = value;
		this.isArray = array;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so array and
		// non-array modifiers hash differently.
		result = prime * result + (isArray ? 1231 : 1237);
		result = prime * result
				+ ((myFieldName == null) ? 0 : myFieldName.hashCode());
		result = prime * result
				+ ((myValueObject == null) ? 0 : myValueObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Superclass equality is checked first, so alias, node id and typename must also match.
		if (!super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractCreateFieldModifier other = (AbstractCreateFieldModifier) obj;
		if (isArray != other.isArray)
			return false;
		if (myFieldName == null) {
			if (other.myFieldName != null)
				return false;
		} else if (!myFieldName.equals(other.myFieldName))
			return false;
		if (myValueObject == null) {
			if (other.myValueObject != null)
				return false;
		} else if (!myValueObject.equals(other.myValueObject))
			return false;
		return true;
	}

	@Override
	public String describeTrace(TracePoint tp) {
		StringBuffer buf = new StringBuffer();
		// myValueObject must be non-null here, since toString is called on it.
		buf.append("CREATE field '"+myFieldName+"' with datatype '"+myValueObject.toString()+"'"+((isArray)?" as an array '":""+isArray)+"'");
		return buf.toString();	
	}

	/**
	 * Does nothing, so these modifiers add no extra information to a trace point.
	 */
	@Override
	public void setTracePointInfo(TracePoint tp) {
	}
}
