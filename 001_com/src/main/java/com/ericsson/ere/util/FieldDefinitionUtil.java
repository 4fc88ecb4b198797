package com.ericsson.ere.util;

import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.ContextBasedValueResolver;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

public class FieldDefinitionUtil {

    /**
     * Null definition gives null instead of the exception createValueResolver would throw.
     */
    public static Object createDefaultInstance(FieldDefinition aDef) {
        if (aDef == null) return null;
        return createValueResolver(null, aDef).createDefaultInstance();
    }
    
    public static String makeValueString(Object anObject, FieldDefinition aDef) {
        if (aDef == null) return null;
        return createValueResolver(null, aDef).makeValueString(anObject);
    }

    public static String makeDisplayString(Object anObject, FieldDefinition aDef) {
        if (aDef == null) return null;
        return createValueResolver(null, aDef).makeDisplayString(anObject);
    }
    
    /**
     * Repository is optional; without it the resolver works from the field definition alone.
     */
    public static ValueResolver createValueResolver(ClassRepository repository, FieldDefinition field) {
        if (field == null) {
            throw new IllegalArgumentException("Field is required.");
        }
        ContextBasedValueResolver cresolver = DataType.createTypeIndependentContextBasedValueResolver()
                .withFieldDefinition(field);
        if (repository != null) {
            cresolver = cresolver.withClassRepository(repository);
        }
        return cresolver.finish();
    }
    
    /**
     * Do the two fields use the same value class and data type?
     * 
     * @param aField the first field (may be null)
     * @param anotherField the second field (may not be null)
     * @return true if they use the same value class which corresponds to the same data type, false otherwise
     */
    public static boolean areFieldsUsingSameValueClassAndDataType(FieldDefinition aField, FieldDefinition anotherField) {
        // Data types are compared by identity, so two fields match only if they share the same
        // DataType instance.
        DataType firstType = aField != null ? aField.getTypedDataType() : null;
        DataType secondType = anotherField.getTypedDataType();
        return areFieldsUsingSameValueClass(aField, anotherField) && firstType == secondType;
    }

    /**
     * Do the two fields use the same value class?
     * 
     * @param aField the first field (may be null)
     * @param anotherField the second field (may not be null)
     * @return true if they use the same value class, false otherwise
     */
    public static boolean areFieldsUsingSameValueClass(FieldDefinition aField, FieldDefinition anotherField) {
        // A field without a value class counts as null, so two such fields compare equal.
        Class<?> firstClass = aField != null && aField.hasValueClass() ? aField.getValueClassProper() : null;
        Class<?> secondClass = anotherField.hasValueClass() ? anotherField.getValueClassProper() : null;
        // Identity comparison: subclasses of the same class do not match.
        return firstClass == secondClass;
    }
}
