package com.ericsson.lwac.deployer.service;

import com.ericsson.lwac.Since;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a service property as deprecated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Since("3.5.0")
public @interface DeprecatedProperty {

}
