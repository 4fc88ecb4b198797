package com.ericsson.lwac.deployer.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Annotation to declare Service properties to be injected into the container.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceProperty {

    /**
     * The default value of the property to be injected into the container.
     *
     * @return The default value of the property.
     */
    String defaultValue() default "";

    /**
     * Indicates if the property cannot be updated unless the container is also restarted.
     *
     * If set to false then the value of the property will be updated without having to restart the container.
     *
     * @return requiresRestart determines if a Service instance needs to be restarted for a modified Service property to take effect.
     * false means that a Service instance does not need to be restarted for a modified Service property to take effect.
     * true means that a Service instance needs to be restarted for a modified Service property to take effect.
     */
    boolean requiresRestart() default true;

    /**
     * Provides a description of the property.
     */
    String description() default "";
}
