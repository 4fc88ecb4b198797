/*
 * Moves the counter balances that a source profile holds for one service over to a target profile.
 * Both public methods find the named service on each profile. They keep only those source shared
 * counter configurations whose names appear in the target service's shared counter relations. For
 * each match they either create a copied balance or merge into the target's current balance.
 * Current balances come from the DAO for the instant of each lookup.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class CounterBalanceManagerBean implements CounterBalanceManager {

	/**
	 * Container-injected DAO, used here for the lookups, the creates and the updates.
	 */
	@EJB
	private CounterBalanceDAO counterBalanceDAO;
	
	@Override
	public void copyProfileSharedCounterBalaces( ProfileReference source, 
			ProfileReference target, 
			String serviceName ) {
		ProfileService sourceProfileService = getProfileServiceByName( source.getProfile(), serviceName );
		ProfileService targetProfileService = getProfileServiceByName( target.getProfile(), serviceName );
		// If either profile lacks the service, nothing happens and no error is raised.
		if (sourceProfileService != null && targetProfileService != null) {
			List<String> targetSharedCounterRelations = targetProfileService.getSharedCounterRelations();
			sourceProfileService.getSharedCounterConfigurations().forEach(scc -> {
				// Matching is by name: a source configuration is handled only when the target
				// service lists that name among its shared counter relations.
				if (targetSharedCounterRelations.contains(scc.getName())) {
					doCopyCounterBalance( scc, source, target );
				}
			});
		}
	}
	
	@Override
	public void aggregateProfileSharedCounterBalances( ProfileReference source, 
			ProfileReference target, 
			String serviceName ) {
		ProfileService sourceProfileService = getProfileServiceByName( source.getProfile(), serviceName );
		ProfileService targetProfileService = getProfileServiceByName( target.getProfile(), serviceName );
		if (sourceProfileService != null && targetProfileService != null) {
			List<String> targetSharedCounterRelations = targetProfileService.getSharedCounterRelations();
			sourceProfileService.getSharedCounterConfigurations().forEach(scc -> {
				if (targetSharedCounterRelations.contains(scc.getName())) {
					doAggregateCounterBalance( scc, source, target );
				}
			});
		}
	}

	/**
	 * Searches only the profile's top-level services, without descending into children, and
	 * returns the first exact name match or null. serviceName must be non-null because equals is
	 * called on it.
	 */
	private ProfileService getProfileServiceByName( Profile profile, String serviceName ) {		
		for (ProfileService service : profile.getServices()) {
			if (serviceName.equals(service.getName())) {
				return service;
			}
		}
		return null;
	}
	
	private void doCopyCounterBalance( CounterConfiguration cc, 
			ProfileReference source, 
			ProfileReference target ) {
		CounterBalance existingBalance = findCurrentCounterBalance( cc, source );
		// No current balance on the source means there is nothing to copy.
		if (existingBalance == null) {
			return;
		}
		
		long referenceId = target.getProfileReferenceId();
		// Counter type 0 keyed on the profile reference id, unless the configuration is SHARED.
		// Then it becomes type 1 keyed on the account holder EUI id, so a SHARED config yields a
		// copy of type 1 under target.getAccountHolderEUIId().
		long countertype = 0;
		if (cc.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.SHARED) {
			countertype = 1;
			referenceId = target.getAccountHolderEUIId();
		}
		
		CounterBalance newBalance = existingBalance.copyToReferenceId( referenceId );
		newBalance.setCounterType( countertype );
		// Creates a new row without looking for an existing target balance, unlike
		// doAggregateCounterBalance.
		counterBalanceDAO.create( newBalance );
	}
	
	private void doAggregateCounterBalance( CounterConfiguration cc, ProfileReference source, ProfileReference target ) {
		CounterBalance sourceBalance = findCurrentCounterBalance( cc, source );
		// Both lookups run before the null check, so the target is queried even when the source
		// has no balance.
		CounterBalance targetBalance = findCurrentCounterBalance( cc, target );
		
		if (sourceBalance == null) {
			return;
		}
		
		// Only INDIVIDUAL uses the profile reference id. Every other type, SHARED included, keys
		// on the account holder EUI id.
		long referenceId = cc.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL ?
				target.getProfileReferenceId() : target.getAccountHolderEUIId();	
		if (targetBalance == null) {
			targetBalance = sourceBalance.copyToReferenceId( referenceId );
			// A new target keeps the source's counter type instead of deriving it from the
			// configuration type as the copy path does.
			targetBalance.setCounterType( sourceBalance.getCounterType() );
			counterBalanceDAO.create( targetBalance );
		} else {
			// For an existing target, updateBalance folds the source in, and the row is saved with
			// update rather than create.
			targetBalance.updateBalance( sourceBalance );
			counterBalanceDAO.update( targetBalance );
		}
	}
	
	
	/**
	 * @param cc the counter configuration
	 * @param profileRef the ProfileReference
	 * @return CounterBalance valid for current timestamp
	 */
	private CounterBalance findCurrentCounterBalance( final CounterConfiguration cc,
			final ProfileReference profileRef ) {
		// DateTime.now() is taken on each call, so the source and target lookups in one
		// aggregation can use slightly different instants.
		return counterBalanceDAO.findCounterBalance( cc, profileRef, DateTime.now() );
	}
	
}
