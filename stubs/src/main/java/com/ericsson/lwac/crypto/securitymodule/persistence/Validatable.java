// Stand-in for the application container's security-module API (the container is a host program,
// not in the tree): marks a DAO whose rows' fingerprints are checked when they are read.
package com.ericsson.lwac.crypto.securitymodule.persistence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Validatable {
}
