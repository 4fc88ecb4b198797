/*
 * Local EJB contract for carrying one named service's shared counter balances from a source
 * profile reference to a target, by copy or by aggregation.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.Local;

@Local
public interface CounterBalanceManager {
	
	void copyProfileSharedCounterBalaces( ProfileReference source, ProfileReference target, String serviceName );
	
	void aggregateProfileSharedCounterBalances( ProfileReference source, ProfileReference target, String serviceName );
	
}
