package com.ericsson.lwac.utilities.csv;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class CSVFieldOrder
{
    private final List<Field> listOfFieldsInOrder;

    /**
     * Factory method that validates the field order string list and builds a new immutable CSVFieldOrder object.
     *
     * @param cls - class to process
     * @param fieldOrderAsString -fields names to process
     * @return the validated field order
     * @throws - CSVCodecException
     */
    public static <T> CSVFieldOrder create(final Class<T> cls, final String[] fieldOrderAsString)
                    throws CSVCodecException
    {
        final List<Field> tmp = new LinkedList<>();
        // Includes inherited fields up to Object. A name declared in both a subclass and a
        // superclass matches whichever the set yields first.
        final Set<Field> fields = getAllDeclaredFields(cls, new HashSet<>());

        // Listing a name twice maps two columns to the same field.
        for (final String fieldName : fieldOrderAsString)
        {
            boolean found = false;

            for (final Field field : fields)
            {
                if (fieldName.equals(field.getName()))
                {
                    // Static fields are rejected because they have no per-row value.
                    if (Modifier.isStatic(field.getModifiers()))
                    {
                        throw new CSVCodecException(String.format(
                                        "Field : %s is declared static in class %s",
                                        fieldName, cls.getSimpleName()));
                    }

                    tmp.add(field);
                    found = true;
                    break;
                }
            }

            if (!found)
            {
                throw new CSVCodecException(String.format(
                                "Field : %s not a member of class %s",
                                fieldName, cls.getSimpleName()));
            }
        }
        return new CSVFieldOrder(tmp);
    }


    private static Set<Field> getAllDeclaredFields(final Class<?> cls, final Set<Field> result)
    {
        // Terminates the walk. Interfaces and primitives, whose superclass is null, would throw
        // here.
        if (cls == Object.class)
        {
            return result;
        }

        result.addAll(Arrays.asList(cls.getDeclaredFields()));

        return getAllDeclaredFields(cls.getSuperclass(), result);
    }


    private CSVFieldOrder(final List<Field> listOfFieldsInOrder)
    {
        this.listOfFieldsInOrder = Collections.unmodifiableList(listOfFieldsInOrder);
    }


    /**
     *
     * @return Get an immutable list of Fields that is guaranteed to be in the
     *         order they appear in the CSV file.
     */
    public List<Field> get()
    {
        return this.listOfFieldsInOrder;
    }
}
