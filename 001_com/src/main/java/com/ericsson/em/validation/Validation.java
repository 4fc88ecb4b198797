/*
 * A singleton that builds one Hibernate Validator when the enum is first loaded. validate first
 * walks into List, Map and Object[] values, calling itself on each element. It then validates the
 * value itself. The first violation, after sorting, becomes a ValidationException. isValid turns
 * that exception into false.
 */
package com.ericsson.em.validation;

import com.ericsson.lwac.utilities.UrlClassPathResourceMessageInterpolator;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ValidationException;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.HibernateValidatorConfiguration;

/**
 * Validates objects using the Hibernate Validator provider.
 */
public enum Validation
{

    INSTANCE;

    private final transient ValidatorFactory factory;
    private final transient Validator validator;

    private Validation()
    {
        final HibernateValidatorConfiguration configure = jakarta.validation.Validation
                .byProvider(HibernateValidator.class).configure();

        configure.messageInterpolator(new UrlClassPathResourceMessageInterpolator());

        // failFast(false) collects every violation, so the sort below always sees the full set and
        // reports the same violation each time.
        configure.failFast(false);

        factory = configure.buildValidatorFactory();
        validator = factory.getValidator();

    }

    /**
     * Verifies that the given object is valid or not using Hibernate validators Validation libraries based on
     * jakarta.validation.*.
     *
     * @param <T> Object type to be validated.
     * @param t   Object to be validated.
     * @return Returns the valid object
     */
    public static <T> T validate(T t)
    {
        // Null is returned without any check, so null elements inside containers are skipped.
        if (t == null)
        {
            return null;
        }

        // Elements are checked before their container, and nested containers are walked to any
        // depth. The first failing element stops the whole call.
        if (t instanceof List)
        {
            INSTANCE.doValidateList((List<?>) t);
        }
        else if (t instanceof Map)
        {
            INSTANCE.doValidateMap((Map<?, ?>) t);
        }
        else if (t instanceof Object[])
        {
            INSTANCE.doValidateArray((Object[]) t);
        }

        INSTANCE.doValidate(t);

        return t;
    }

    public static <T> boolean isValid(T t)
    {
        try
        {
            // Only ValidationException is turned into false. Any other runtime exception still
            // reaches the caller.
            validate(t);
        }
        catch (ValidationException e)
        {
            return false;
        }

        return true;
    }

    private void doValidateList(List<?> t)
    {
        for (Object tt : t)
        {
            validate(tt);
        }
    }

    private void doValidateMap(Map<?, ?> t)
    {
        for (Map.Entry<?, ?> e : t.entrySet())
        {
            // The key is checked before the value.
            validate(e.getKey());
            validate(e.getValue());
        }
    }

    private void doValidateArray(Object[] t)
    {
        for (Object o : t)
        {
            validate(o);
        }
    }

    private <T> void doValidate(T t)
    {
        final Set<ConstraintViolation<T>> validations = validator.validate(t);

        if (!validations.isEmpty())
        {
            final List<ConstraintViolation<T>> lcv = Lists.newArrayList(validations);

            /*
             * Sort messages by template so the reported violation does not depend on the
             * order returned by the implementation.
             */
            Collections.sort(lcv, new Comparator<ConstraintViolation<T>>()
            {
                @Override
                public int compare(final ConstraintViolation<T> o1, final ConstraintViolation<T> o2)
                {
                    // Templates are compared as plain strings. The order of violations with equal
                    // templates is left to the implementation.
                    return o1.getMessageTemplate().compareTo(o2.getMessageTemplate());
                }
            });

            // The loop throws on its first pass, so only the violation whose template sorts lowest
            // is reported. For example, with "{a}" and "{b}", only "{a}" is reported.
            for (final ConstraintViolation<T> cv : lcv)
            {
                // A null invalid value gives the form "name message", for example "batchId"
                // followed by the interpolated message. Iterables.getLast keeps only the last node
                // of the path, so for a nested path only the leaf field's name appears.
                if (cv.getInvalidValue() == null)
                {
                    throw new ValidationException(Iterables.getLast(cv.getPropertyPath()).getName()
                            + " " + cv.getMessage());
                }

                // A non-null invalid value adds the simple class name of the leaf bean, for
                // example "name in SomeBean is invalid, message".
                throw new ValidationException(Iterables.getLast(cv.getPropertyPath()).getName() + " in "
                        + cv.getLeafBean().getClass().getSimpleName() + " is invalid, " + cv.getMessage());
            }
        }
    }

}
