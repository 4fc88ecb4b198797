/*
 * Exposes cache statistics over JMX by registering itself with the platform MBean server at
 * construction and forwarding every getter to the target it was given. Nothing is stored or cached
 * here, so each JMX read returns whatever the target computes at that moment.
 */
package com.ericsson.ere.mbean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * MBean forwarding class for getting statistics on TariffStructureNodeCache.
 */
public class TariffStructureNodeCacheInfo implements TariffStructureNodeCacheInfoMBean {

	private static AtomicInteger myInstanceNumber = new AtomicInteger(0);
	private TariffStructureNodeCacheInfoMBean myTarget;

	public TariffStructureNodeCacheInfo(TariffStructureNodeCacheInfoMBean target) {
		myTarget = target;
		// The first instance is named "TariffStructureNodeCacheInfo", later ones get "-1", "-2"
		// and so on from the shared counter, so instances do not replace each other's
		// registration.
		int instanceNumber = myInstanceNumber.getAndIncrement();
		String name = "TariffStructureNodeCacheInfo";
		if (instanceNumber > 0) {
			name += "-" + instanceNumber;
		}
		ManagementSupport.register(this, "com.ericsson.ere.mbean", "TariffStructureNodeCache", name);
	}

	@Override
	public int getCacheCeiling() {
		return myTarget.getCacheCeiling();
	}

	@Override
	public int getCacheSize() {
		return myTarget.getCacheSize();
	}

	@Override
	public double getAverageReferenceCount() {
		return myTarget.getAverageReferenceCount();
	}

	@Override
	public double getAverageWeight() {
		return myTarget.getAverageWeight();
	}

	@Override
	public int getMaximumReferenceCount() {
		return myTarget.getMaximumReferenceCount();
	}

	@Override
	public int getMaximumWeight() {
		return myTarget.getMaximumWeight();
	}

	@Override
	public double getMedianReferenceCount() {
		return myTarget.getMedianReferenceCount();
	}

	@Override
	public double getMedianWeight() {
		return myTarget.getMedianWeight();
	}

	@Override
	public int getReusedConditionCount() {
		return myTarget.getReusedConditionCount();
	}

	@Override
	public int getReusedModifierCount() {
		return myTarget.getReusedModifierCount();
	}

	@Override
	public int getReusedNodeCount() {
		return myTarget.getReusedNodeCount();
	}

	@Override
	public List<String> getMostReusedElements() {
		return myTarget.getMostReusedElements();
	}

}
