package com.ericsson.ere.annotations.jcip;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The class is immutable.
 * 
 * Immutable objects are thread-safe and as long as they don't leak the this reference they cannot be subject to ordering hazard.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Immutable {

}
