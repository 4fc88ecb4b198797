package com.ericsson.ere.constraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation to indicate that a specific profile implementation prefers to use the default
 * "auto condition map" approach for selecting field definitions. Normally the {@link ConstraintService}
 * does not take the "auto condition map" property of fields into account when constraining field
 * definitions.
 * <p>
 * If this annotation is used, then field definitions returned by the
 * {@link ConstraintService#constrainFieldDefinitions(ClassProfile, ConstraintContext, ClassRepository, java.util.List)}-method
 * will be filtered so that only fields that have the "auto condition map" property and TDF-type
 * fields are returned, along with the fields allowed by constraints. This presumes that the
 * selected profile is compatible with this approach.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LegacyAutoConditionMapProfile {
}
