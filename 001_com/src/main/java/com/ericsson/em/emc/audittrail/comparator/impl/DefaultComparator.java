package com.ericsson.em.emc.audittrail.comparator.impl;

import com.ericsson.em.emc.audittrail.comparator.Comparator;
import com.ericsson.em.emc.audittrail.comparator.ReflectionComparator;
import com.ericsson.em.emc.m3externallog.json.comparator.ChangeField;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.lwac.crypto.EncryptedField;

/**
 * A default comparator that can compare any objects for changes and generate the {@link Difference}.
 * This comparator should be used as a final resort. 
 */
public class DefaultComparator implements Comparator 
{
	@Override
	public boolean canCompare(Object left, Object right) {
		// Accepts any pair, so it must be consulted after the more specific comparators.
		return true;
	}

	@Override
	public Difference compare(Object obj1, Object obj2, ReflectionComparator reflectionComparator) {
		Difference difference = new Difference();
		
		// If it is an encrypted field, we simply carry on an display it is changed.
		// We do not want to display the contents of the field.
		if ( obj2 instanceof EncryptedField && ( (EncryptedField)obj2 ).hasChanged() ) {
			difference.getChangeFields().add(createEntityChangeFields(null, obj2));
		}
		else if (obj1 == null && obj2 != null) {
			difference.getChangeFields().add(createEntityChangeFields(null, obj2));
		}
		else if (obj1 != null && obj2 == null) {
			difference.getChangeFields().add(createEntityChangeFields(obj1, null));
		}
		else if (!(obj1 == null && obj2 == null))
		{
			// Relies on the value's equals(); types that use identity equality show up as changed
			// whenever the instances differ.
			if ( !obj1.equals(obj2) ) {
				difference.getChangeFields().add(createEntityChangeFields(obj1, obj2));
			}
		}
		return difference;
	}
	
	/**
	 * Creates a change field object
	 * @param before the before value
	 * @param after the after value
	 * @return the change fields object
	 */
	private ChangeField createEntityChangeFields(Object before, Object after) {
		return new ChangeField(before, after);
	}
}
