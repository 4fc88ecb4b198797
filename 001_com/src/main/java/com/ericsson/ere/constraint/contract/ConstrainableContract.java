/*
 * Deprecated twin of Constrainable; ConstrainableService accepts either, and reads this one first
 * when a class carries both.
 */
package com.ericsson.ere.constraint.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface ConstrainableContract {
	Class<? extends ConstrainableProfileContract> contractClass();
}
