/*
 * Standard MBean contract for cache statistics; JMX exposes each getter as a read-only attribute,
 * and TariffStructureNodeCacheInfo implements it by forwarding.
 */
package com.ericsson.ere.mbean;

import java.util.List;

public interface TariffStructureNodeCacheInfoMBean {

	int getCacheSize();

	int getCacheCeiling();

	double getMedianReferenceCount();

	int getMaximumReferenceCount();

	double getAverageReferenceCount();

	double getMedianWeight();

	int getMaximumWeight();

	double getAverageWeight();

	int getReusedModifierCount();

	int getReusedConditionCount();

	int getReusedNodeCount();

	List<String> getMostReusedElements();

}
