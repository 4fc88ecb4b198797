/*
 * Runtime annotation that marks a profile class as constrainable and names the contract class
 * ConstrainableService creates for it.
 */
package com.ericsson.ere.constraint.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Constrainable {
	Class<? extends ConstrainableProfileContract> contractClass();
}
