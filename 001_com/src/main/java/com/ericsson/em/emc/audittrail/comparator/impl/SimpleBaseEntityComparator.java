package com.ericsson.em.emc.audittrail.comparator.impl;

import com.ericsson.em.emc.audittrail.comparator.Comparator;
import com.ericsson.em.emc.audittrail.comparator.ReflectionComparator;
import com.ericsson.em.emc.m3externallog.json.comparator.ChangeField;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.lwac.database.persistence.BaseEntity;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Compares any typed BaseEntity objects. This is a simplified version of the {@link BaseEntityComparator}
 * which maps to the simple details of the entities and does not attempt to recurse into any
 * underlying objects. 
 *
 * @param <T> the entity type
 */
public class SimpleBaseEntityComparator<T extends BaseEntity> implements Comparator 
{
	/**
	 * Does the flat, one-level, string-based comparison that this class delegates to.
	 */
	private final EntityReflectionComparator<T> comparator;

	public SimpleBaseEntityComparator() {
		comparator = new EntityReflectionComparator<T>();
	}
	
	@Override
	public boolean canCompare(Object left, Object right) {
		if ( left == null || right == null) {
			return false;
		}
		else return (left instanceof BaseEntity && right instanceof BaseEntity && left.getClass().isInstance(right));
	}
	
	@Override
	public Difference compare(Object obj1, Object obj2, ReflectionComparator reflectionComparator)
	{
		Difference difference = new Difference();
		
		// Unchecked casts: the generic type is erased, so a mismatch between T and the runtime
		// type is not detected here.
		T entityBefore = (T) obj1;
        T entityAfter = (T) obj2;
        
        try {
			Map<String, String []> changedFields = comparator.getChangedFields(entityBefore, entityAfter);
			
			for ( Map.Entry<String, String[]> entry : changedFields.entrySet() ) {
				// Every entry must be a two-element array of before and after; anything else
				// aborts the comparison.
				if ( entry.getValue() != null && entry.getValue().length == 2 ) {
					// No entity id is set on these change fields, only the field name and the
					// string values.
					difference.getChangeFields().add(new ChangeField(null, entry.getKey(), entry.getValue()[0], entry.getValue()[1]));
				}
				else {
					throw new RuntimeException("the value is null or have wrong size !");
				}
			}
		}
		catch (IllegalAccessException | InvocationTargetException e)
		{
			throw new RuntimeException("Failed getting changed fields", e);
		}
		return difference;
	}
}
