// Stand-in for the application container's transaction API (the container is a host program,
// not in the tree): the timeout of the transactions a bean method runs in.
package com.ericsson.lwac.transaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TransactionAttributeTimeout {

    long timeout();

    TimeUnit timeUnit() default TimeUnit.SECONDS;
}
