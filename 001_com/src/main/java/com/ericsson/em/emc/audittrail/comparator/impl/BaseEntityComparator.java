package com.ericsson.em.emc.audittrail.comparator.impl;

import com.ericsson.em.emc.audittrail.comparator.Comparator;
import com.ericsson.em.emc.audittrail.comparator.ReflectionComparator;
import com.ericsson.em.emc.m3externallog.json.comparator.ChangeField;
import com.ericsson.em.emc.m3externallog.json.comparator.Difference;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.utils.StringUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compares two {@link BaseEntity}'s and extracts all of the fields and values
 * that have changed between the two. A {@link Difference} object is populated with all the fields that have changed.
 * If an attribute on the original object has a value of null, it is assumed
 * the attribute is not present at all.  
 *
 */
public class BaseEntityComparator implements Comparator 
{
	/**
	 * Entities already compared by this instance, so cyclic references between entities stop
	 * recursing. The list is never cleared, so an instance should serve only one comparison pass;
	 * contains() relies on BaseEntity equality.
	 */
	private final List<BaseEntity> visited = new ArrayList<BaseEntity>();
	private static final Logger logger = LoggerFactory.getLogger(BaseEntityComparator.class);

	@Override
	public boolean canCompare(Object left, Object right) {
		if ( left == null || right == null) {
			return false;
		}
		else return (left instanceof BaseEntity && right instanceof BaseEntity && left.getClass().isInstance(right));
	}
	
	@Override
	public Difference compare(Object obj1, Object obj2, ReflectionComparator reflectionComparator) {
		BaseEntity before = (BaseEntity) obj1;
		BaseEntity after = (BaseEntity) obj2;
		Difference difference = new Difference();
			
			// Two null entities are equal, so the result is an empty difference.
			if ( before == null && after == null ) {
				return difference;
			}
			else if ( visited.contains(before) && visited.contains(after) ) {
				return difference;
			}
			
			if ( before != null ) visited.add(before);
			if ( after != null ) visited.add(after);
			
			// A newly present entity becomes one change with a null before value; its fields are
			// not compared.
			if (before == null && after != null) {
				difference.getChangeFields().add(createEntityChangeFields(after, null, after));
					
				return difference;
			}
			else if (before != null && after == null) {
				difference.getChangeFields().add(createEntityChangeFields(before, before, null));
				
				return difference;
			}
			
			try
			{
				if ( before != null ) {
					// getMethods() returns only public methods, inherited ones included, in no
					// fixed order, so the order of the change fields is unspecified.
					Method m[] = before.getClass().getMethods();
					
					for (Method m1 : m)
					{
						// Only consider public methods
						if ((m1.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC)
						{
							String methodName = m1.getName();
							// Zero-argument getters and is-methods are read as fields, except any
							// method whose name starts with getVersion.
							if (((!methodName.startsWith("getVersion") && methodName.startsWith("get")) || methodName.startsWith("is")) && m1.getParameterTypes().length == 0)
							{
								String remove = methodName.startsWith("get") ? "get" : "is";
								String fieldName = methodName.substring(remove.length());
								
								Object beforeField = m1.invoke(before);
								Object afterField = m1.invoke(after);
								
								// The reflection comparator picks the matching comparator per
								// value, which may recurse back into this class for nested
								// entities.
								Difference fieldDifference = reflectionComparator.compare(beforeField, afterField);
								
								if ( !fieldDifference.isEmpty() ) {
									for ( ChangeField cf : fieldDifference.getChangeFields() ) {
										difference.getChangeFields().add(cf);
	
										// Only changes with no owner yet are stamped with this
										// entity, so nested changes keep the entity they came
										// from.
										if ( cf.getId() == null && StringUtilities.isEmpty(cf.getFieldName()) && StringUtilities.isEmpty(cf.getClassName())) {
											cf.setFieldName(fieldName);
											cf.setClassName(getClassName(before));
											cf.setId(before.getId());
										}
									}
								}
							}
						}
					}
				}
				return difference;
			}
			catch (IllegalArgumentException e)
			{
				logger.error("Exception in getDifference", e);
				throw new RuntimeException(e);
			}
			catch (IllegalAccessException e)
			{
				logger.error("Exception in getDifference", e);
				throw new RuntimeException(e);
			}
			catch (InvocationTargetException e)
			{
				logger.error("Exception in getDifference", e);
				throw new RuntimeException(e);
			}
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
}
