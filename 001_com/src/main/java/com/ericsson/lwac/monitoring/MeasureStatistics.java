package com.ericsson.lwac.monitoring;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation should be added to methods in the top folders of the 'resources' folder, which need to be measured.
 * If a class defines this annotation then the same is inherited by all its methods.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MeasureStatistics
{
}
