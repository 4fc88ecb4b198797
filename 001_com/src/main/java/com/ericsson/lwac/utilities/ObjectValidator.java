/*
 * Checks an object against its Bean Validation constraints through one eagerly built Hibernate
 * Validator and turns the first violation into a ValidationException with a short message. The
 * static validate delegates to the singleton and returns its argument unchanged, so it can wrap an
 * expression inline.
 */
package com.ericsson.lwac.utilities;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Path;
import jakarta.validation.Validation;
import jakarta.validation.ValidationException;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.HibernateValidatorConfiguration;

public final class ObjectValidator
{

    private static final ObjectValidator instance = new ObjectValidator();
    private final Validator validator;

    private ObjectValidator()
    {
        //@formatter:off
        final HibernateValidatorConfiguration configure = Validation.byProvider(HibernateValidator.class)
                                  .configure();
        configure.messageInterpolator(new UrlClassPathResourceMessageInterpolator());
        // With fail-fast off every violation is collected, which the sorting below needs in order
        // to choose among them.
        configure.failFast(false);

        final ValidatorFactory buildValidatorFactory = configure.buildValidatorFactory();
        validator = buildValidatorFactory.getValidator();
        //@formatter:on
    }

    public static <T> T validate(final T value)
    {
        instance.doValidate(value);
        return value;
    }

    private <T> void doValidate(final T value)
    {
        final Set<ConstraintViolation<T>> constraintViolations = validator.validate(value);
        if (!constraintViolations.isEmpty())
        {
            //@formatter:off
            final List<ConstraintViolation<T>> sortedViolations = Lists.newArrayList(constraintViolations);
            
            // Sorting by message template makes the reported violation independent of the set's
            // iteration order; only the first sorted violation is ever reported, because both
            // branches of the loop body throw.
            sortedViolations.sort(Comparator.comparing(ConstraintViolation::getMessageTemplate));
            
            for (Iterator<ConstraintViolation<T>> iterator = sortedViolations.iterator(); iterator.hasNext();)
            {
                final ConstraintViolation<T> violation = iterator.next();

                // The last node of the property path names the field: for path address.street a
                // null value gives "street " plus the interpolated message, while a non-null value
                // gives "street in Address is invalid, " plus it, Address being the leaf bean's
                // simple class name.
                if ( violation.getInvalidValue() == null) {
                    final Path.Node violatingPathNode = Iterables.getLast(violation.getPropertyPath());
                    throw new ValidationException(violatingPathNode.getName() + " " + violation.getMessage());
                }
                
                final Path.Node violatingPathNode = Iterables.getLast(violation.getPropertyPath());
                final Class<?> classOfLeafBean = violation.getLeafBean().getClass();
                throw new ValidationException(violatingPathNode.getName() + " in " + classOfLeafBean.getSimpleName() + " is invalid, " + violation.getMessage());
            }
            //@formatter:on
        }
    }
}
