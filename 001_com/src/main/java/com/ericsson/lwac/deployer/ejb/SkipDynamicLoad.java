package com.ericsson.lwac.deployer.ejb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 ** An annotation (@SkipDynamicLoad) can be used to skip a Session Bean from dynamic loading.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SkipDynamicLoad {
}
