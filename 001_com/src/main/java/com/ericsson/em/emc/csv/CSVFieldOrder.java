/*
 * Resolves the field names given in a CSVInfo annotation to Field objects in the same order. It
 * searches fields declared on the class and on each superclass up to Object, and rejects static
 * fields and unknown names with CSVCodecException. The resulting list cannot be modified and
 * drives both column layout and header order.
 */
package com.ericsson.em.emc.csv;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class CSVFieldOrder {

    private final List<Field> listOfFieldsInOrder;

    public static <T> CSVFieldOrder create(final Class<T> cls, final String[] fieldOrderAsString) throws CSVCodecException {
        final List<Field> tmp = new LinkedList<>();
        boolean found = false;
        // A HashSet has no order, so when a class and its superclass declare fields with the same
        // name, either field may be matched.
        final Set<Field> fields = getAllDeclaredFields(cls, new HashSet<Field>());
        for (final String fieldName : fieldOrderAsString) {
            found = false;
            for (final Field field : fields) {
                if (fieldName.equals(field.getName())) {
                    // Static fields are refused even though a matching name was found.
                    if (Modifier.isStatic(field.getModifiers())) {
                        throw new CSVCodecException(String.format("Field : %s is declared static in class %s", fieldName, cls.getSimpleName()));
                    }
                    tmp.add(field);
                    found = true;
                    break;
                }
            }
            // The first unknown name stops creation, and no partial order is returned.
            if (!found) {
                throw new CSVCodecException(String.format("Field : %s not a member of class %s", fieldName, cls.getSimpleName()));
            }
        }
        return new CSVFieldOrder(tmp);
    }

    /**
     * Collects fields of every visibility, not just public ones, from the class and each
     * superclass, stopping when it reaches Object.
     */
    private static Set<Field> getAllDeclaredFields(final Class<?> cls, final Set<Field> result) {
        if (cls == Object.class) {
            return result;
        }
        result.addAll(Arrays.asList(cls.getDeclaredFields()));
        return getAllDeclaredFields(cls.getSuperclass(), result);
    }

    private CSVFieldOrder(final List<Field> listOfFieldsInOrder) {
        this.listOfFieldsInOrder = Collections.unmodifiableList(listOfFieldsInOrder);
    }

    /**
     * @return the listOfFieldsInOrder
     */
    public List<Field> get() {
        return this.listOfFieldsInOrder;
    }

}
