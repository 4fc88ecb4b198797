package com.ericsson.em.emc.audittrail.comparator.impl;

import com.ericsson.lwac.crypto.EncryptedField;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.utilities.DateUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;

/**
 * <p>Utility class responsible of comparing entities and get the differences between them</p>
 * @param <T> the entity type
 */
public class EntityReflectionComparator<T extends BaseEntity>
{
    /**
     * Returns a map containing changes between 2 entities
     * @param entityBefore the entity from which the changes will be calculated
     * @param entityAfter the entity with new values
     * @return A map with List of fields and their differences
     * 
     * @throws IllegalAccessException if a getter method cannot be accessed
     * @throws InvocationTargetException if a getter method throws an exception
     * @throws IllegalArgumentException if either entity is null
     */
    public Map<String, String[]> getChangedFields(T entityBefore, T entityAfter)
        throws IllegalAccessException, InvocationTargetException
    {
        // check that both entities are present
        if (entityAfter != null && entityBefore != null)
        {
            // A TreeMap keeps the result sorted by field name, so the output order is stable.
            Map<String, String[]> toReturn = new TreeMap<String, String[]>();

            // we want to get list of fields that changed in after, based on obj base
            for (Method m : entityBefore.getClass().getMethods())
            {
                // Only consider public methods
                if ((m.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC)
                {
                    String methodName = m.getName();
                    // Skips methods that take arguments, and any whose names start with getVersion
                    // or getChildren, so children are not walked here.
                    if (m.getParameterCount() == 0 &&((!methodName.startsWith("getVersion") &&
                    					!methodName.startsWith("getChildren")) &&
                            (methodName.startsWith("get") || methodName.startsWith("is"))))
                    {
                        // Strip the "get" or "is" prefix to get the field name, then invoke
                        // the getter on both entities
                        String remove = methodName.startsWith("get") ? "get" : "is";
                        // Example: getName becomes Name, isActive becomes Active. The first letter
                        // stays upper case.
                        String fieldName = methodName.substring(remove.length());
                        
                        Object before = m.invoke(entityBefore);
                        Object after = m.invoke(entityAfter);
                        
                        // If it is an encrypted field, we simply carry on an display it is changed.
                        // We do not want to display the contents of the field.
                        if (after instanceof EncryptedField)
                        {
                            if (((EncryptedField)after).hasChanged())
                            {
                                // Encrypted values are reported with empty strings on both sides
                                // to hide their contents. An unchanged encrypted field is left out
                                // entirely.
                                toReturn.put(fieldName, new String[] { "", "" });
                            }
                        }
                        else
                        {
                            String sBefore = getStringRepresentationOfField(before);
                            String sAfter = getStringRepresentationOfField(after);
                            
                            // Compares string forms, so a null and an empty string count as equal,
                            // and collections compare only by size.
                            if (!sBefore.equals(sAfter))
                            {
                                toReturn.put(fieldName, new String[] { sBefore, sAfter });
                            }
                        }
                    }
                }
            }
            return toReturn;
        }
        // Reached when either entity is null.
        throw new IllegalArgumentException("Comparable entities cannot be null");
    }
    
    /**
     * Returns a string representation of the field
     * @param field the object to represent in a field
     * @return the string representation
     */
    private String getStringRepresentationOfField(Object field)
	{
		if ( field == null ) {
			return "";
		}
		
		if ( field instanceof BaseEntity ) {
			// Nested entities are shown by id; an entity with a null id is shown
			// as "null".
			return String.valueOf( ( (BaseEntity)field ).getId() );
		}
		else if ( field instanceof Collection ) {
			Collection<?> list = (Collection<?>) field;
			return "Size: " + list.size();
		}
		else if (field instanceof byte[]) {
			// We shouldn't display the actual byte array in the audit trail, so
			// show the hash of the array
			return "Hash: " +  Arrays.hashCode((byte[]) field);
		}
		else if(field instanceof DateTime) {
			// Dates are formatted to be readable instead of using toString().
			return DateUtilities.getReadableDate((DateTime)field);
		}
		
		return field.toString();
	}
}
