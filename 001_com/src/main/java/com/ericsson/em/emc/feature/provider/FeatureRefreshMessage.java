package com.ericsson.em.emc.feature.provider;

import java.io.Serializable;

/**
 * A simple serializable message to notify other members of the cluster to refresh their status
 * 
 *
 */
public class FeatureRefreshMessage implements Serializable {
	/**
	 * Carries no data; the message type alone tells receivers to reload.
	 */
	private static final long serialVersionUID = 1L;

}
