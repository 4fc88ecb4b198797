package com.ericsson.lwac.remote.jmx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nobody should call JMX methods annotated with this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Private {

}
