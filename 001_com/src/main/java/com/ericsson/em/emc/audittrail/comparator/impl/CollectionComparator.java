package com.ericsson.em.emc.audittrail.comparator.impl;

import com.ericsson.em.emc.audittrail.comparator.Comparator;
import com.ericsson.em.emc.audittrail.comparator.ReflectionComparator;
import com.ericsson.em.emc.m3externallog.json.comparator.ChangeField;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.lwac.database.persistence.BaseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Comparator that can compare two {@link Collection}'s with the assumption
 * that the objects in the collection are either {@link BaseEntity}'s or primitives. If the
 * objects are BaseEntity's, they are sorted before compared. 
 *
 */
public class CollectionComparator implements Comparator {

	/**
	 * Orders entities by id so the before and after lists can be paired by position.
	 */
	private final java.util.Comparator<BaseEntity> baseEntityComparator;
	
	public CollectionComparator() {
		baseEntityComparator = createBaseEntityComparator();
	}

	@Override
	public boolean canCompare(Object left, Object right) {
		if ( left == null || right == null) {
			return false;
		}
		return (left instanceof Collection && right instanceof Collection);
	}

	@Override
	public Difference compare(Object obj1, Object obj2, ReflectionComparator reflectionComparator) {
		Difference difference = new Difference();
		Iterator<Object> itBefore;
		Iterator<Object> itAfter;
		// Unchecked casts; canCompare must have returned true for these arguments first.
		Collection<Object> beforeList = (Collection<Object>) obj1;
		Collection<Object> afterList = (Collection<Object>) obj2;
		itBefore = beforeList.iterator();
		List<Object> removeList = new ArrayList<Object>();
		List<Object> addList = new ArrayList<Object>();
		
		List<Object> updatedBeforeList = new ArrayList<Object>();
		List<Object> updatedAfterList = new ArrayList<Object>();
		
		// Membership uses contains(), so how elements match depends on their equals(); duplicates
		// are classified on their own, one by one.
		while (itBefore.hasNext()) {
			Object obj = itBefore.next();
			if (!afterList.contains(obj)) {
				removeList.add(obj);
			}
			else {
				updatedBeforeList.add(obj);
			}
		}
		
		itAfter = afterList.iterator();
		while (itAfter.hasNext()) {
			Object obj = itAfter.next();
			if (!beforeList.contains(obj)) {
				addList.add(obj);
			}
			else {
				updatedAfterList.add(obj);
			}
		}
		
		if ( !removeList.isEmpty() ) {
			if ( isBaseEntityList(removeList) ) {
				List<BaseEntity> entitydRemoveList = toBaseEntity(removeList);
				for ( BaseEntity entity : entitydRemoveList ) {
					difference.getChangeFields().add(createEntityChangeFields(entity, entity, null));
				}
			}
			else {
				// Removed non-entity elements are reported together as a single change, with the
				// removed list as the before value.
				difference.getChangeFields().add(new ChangeField(removeList, null));
			}
		}
		if ( !addList.isEmpty() ) {
			if ( isBaseEntityList(addList) ) {
				List<BaseEntity> entityList = toBaseEntity(addList);
				for ( BaseEntity entity : entityList ) {
					difference.getChangeFields().add(createEntityChangeFields(entity, null, entity));
				}
			}
			else {
				// Added non-entity elements are reported as a single change, with the added list
				// as the after value.
				difference.getChangeFields().add(new ChangeField(null, addList));
			}
		}
		
		// Common elements are compared field by field only when both sides hold the same count and
		// are entities. Duplicates can make the counts differ, and then nothing is compared.
		if ( !updatedBeforeList.isEmpty() && updatedBeforeList.size() == updatedAfterList.size() ) {
			if ( isBaseEntityList(updatedBeforeList) ) {
				List<BaseEntity> entitydBeforeList = toBaseEntity(updatedBeforeList);
				List<BaseEntity> entitydAfterList = toBaseEntity(updatedAfterList);
				
				// Both lists are sorted with the same id ordering so entity i in before pairs with
				// entity i in after. Example: ids [3,1] and [1,3] both become [1,3].
				Collections.sort(entitydBeforeList, baseEntityComparator);
				Collections.sort(entitydAfterList, baseEntityComparator);
				
				Iterator<BaseEntity> itBaseEntityBefore = entitydBeforeList.iterator();
				Iterator<BaseEntity> itBaseEntityAfter = entitydAfterList.iterator();
				while ( itBaseEntityBefore.hasNext() && itBaseEntityAfter.hasNext() ) {
					BaseEntity entityBefore = itBaseEntityBefore.next();
					BaseEntity entityAfter = itBaseEntityAfter.next();
					Difference fieldDifference = reflectionComparator.compare(entityBefore, entityAfter);
					if ( !fieldDifference.isEmpty() ) {
						difference.getChangeFields().addAll(fieldDifference.getChangeFields());
					}
				}
			}
		}
		
		return difference;
	}

	/**
	 * Creates an entity change fields object
	 * @param entity the entity
	 * @param fieldName the name of the field
	 * @param before the before value
	 * @param after the after value
	 * @return the change fields object
	 */
	private ChangeField createEntityChangeFields(BaseEntity entity, String fieldName, Object before, Object after) {
		return new ChangeField(entity.getId(), getClassName(entity), fieldName, before, after);
	}
	
	/**
	 * Creates an entity change fields object
	 * @param entity the entity
	 * @param before the before value
	 * @param after the after value
	 * @return the change fields object
	 */
	private ChangeField createEntityChangeFields(BaseEntity entity, Object before, Object after) {
		return createEntityChangeFields(entity, null, before, after);
	}
	
	private <T> String getClassName(T before) {
		return before.getClass().getSimpleName();
	}
	
	/**
	 * Converts the raw list of objects into a list of BaseEntity objects
	 * @param updatedBeforeList the list of objects
	 * @return the list of BaseEntity objects
	 */
	private List<BaseEntity> toBaseEntity(List<Object> updatedBeforeList) {
		List<BaseEntity> entityBeforeList = new ArrayList<BaseEntity>();
		for ( Object obj : updatedBeforeList ) {
			entityBeforeList.add((BaseEntity) obj);
		}
		return entityBeforeList;
	}
	
	/**
	 * Checks if the first object of the list is a BaseEntity object. If it is,
	 * then we assume all of them are of type {@link BaseEntity}.
	 * @param updatedBeforeList the list of objects
	 * @return true if it is a list of BaseEntity objects
	 */
	private boolean isBaseEntityList(List<Object> updatedBeforeList) {
		boolean isBaseEntity = false;
		Iterator<Object> itUpdatedBefore = updatedBeforeList.iterator();
		if ( itUpdatedBefore.hasNext() ) {
			Object obj = itUpdatedBefore.next();
			isBaseEntity = ( obj instanceof BaseEntity);
		}
		return isBaseEntity;
	}
	
	private java.util.Comparator<BaseEntity> createBaseEntityComparator() {
		return new java.util.Comparator<BaseEntity>()
		{
			@Override
			public int compare(BaseEntity o1, BaseEntity o2)
			{
				// Null ids sort first. If both ids are null this returns -1 both ways, which
				// breaks the comparator contract, so the order of such entities is not defined.
				if ( o1.getId() == null) {
					return -1;
				}
				else if ( o2.getId() == null) {
					return 1;
				}
				return o1.getId().compareTo(o2.getId());	
			}
			
		};
	}

}
