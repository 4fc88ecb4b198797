/*
 * Standard MBean interface; JMX exposes the getter as read-only attribute AllRatingPeriods.
 */
package com.ericsson.ere.mbean;

import java.util.List;

public interface ServiceProviderInfoMBean {
    
    List<String> getAllRatingPeriods();

}
