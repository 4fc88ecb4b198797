/*
 * Composed constraint; its @Pattern meta-annotation matches the string against PATTERN and reports
 * under DEFAULT_MESSAGE.
 */
package com.ericsson.em.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.constraints.Pattern;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * A personal name: letters, marks, spaces, apostrophes, dots and hyphens, starting with a letter. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsPersonalName.PATTERN, message = IsPersonalName.DEFAULT_MESSAGE)
public @interface IsPersonalName {

    // Same expression as IsFirstname.PATTERN. The first character must be alphabetic or a
    // combining mark, then space, apostrophe, dot and hyphen are also allowed: "Mary Ann" and
    // "D'Arcy" pass, "'Ann" and "Ann3" fail, and an empty string fails.
    public static final String PATTERN = "^[\\p{IsAlphabetic}\\p{M}][\\p{IsAlphabetic}\\p{M} \'.-]*$";

    public static final String DEFAULT_MESSAGE = "{IsPersonalName.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
