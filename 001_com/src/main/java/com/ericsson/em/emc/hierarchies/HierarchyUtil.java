/*
 * Static helpers over a profile's service tree: a depth-first search for a service by name, a
 * property lookup on the service found, and membership checks for counter and threshold
 * configurations. Being abstract, the class is not instantiated itself; its static methods are
 * called directly.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;

public abstract class HierarchyUtil {
	/**
	 * Returns this node if its name equals the argument, else the first hit among its children in
	 * order, else null. Recursion depth follows the tree depth.
	 */
	public static ProfileService findService( ProfileService profileService,
			String name ) {
		if ( profileService.getName().equals( name ) ) {
			return profileService;
		}
		for ( ProfileService childService : profileService.getChildren() ) {
			ProfileService result = findService( childService, name );
			if ( result != null ) {
				return result;
			}
		}
		return null;
	}
	
	
	public static ProfileService findService( ProfileReference profileReference, 
			String name ) {
		return findService( profileReference.getProfile(), name );
	}
	
	
	/**
	 * A null profile or no match gives null. The search order follows profile.getServices().
	 */
	public static ProfileService findService( Profile profile, 
			String name ) {
		ProfileService result = null;
		if ( profile != null ) {
			
			for ( ProfileService profileService : profile.getServices() ) {
				result = findService( profileService, name );
				if ( result != null ) {
					return result;
				}
			}
		}
		return null;
	}
	
	
	public static String findProperty( ProfileReference profileReference, 
			String serviceName, 
			String propertyName ) {
		return findProperty( profileReference.getProfile(), serviceName, propertyName );						
		}
	
	
	/**
	 * Null when either the service or the property is missing; the two cases are not told apart.
	 */
	public static String findProperty( Profile profile, 
			String serviceName, 
			String propertyName ) {
		ProfileService profileService = findService( profile, serviceName );
		String value = null;
		
		if ( profileService != null ) {
			value = profileService.getPropertyValue( propertyName );
		}		
		return value;		
	}
	
	
	/**
	 * Checks only individual counter configurations, not shared ones, and only on this service,
	 * not its children. Equality is by CounterConfiguration.equals.
	 */
	public static boolean contains( ProfileService profileService, 
			CounterConfiguration counterConfiguration ) {
		for ( CounterConfiguration candidate : profileService.getIndividualCounterConfigurations() ) {
			if ( candidate.equals( counterConfiguration ) ) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Like the counter check, this looks only at this service's own thresholds, not its children.
	 */
	public static boolean contains( ProfileService profileService, 
			ThresholdConfiguration thresholdConfiguration ) {
		for ( ThresholdConfiguration candidate : profileService.getThresholdConfigurations() ) {
			if ( candidate.equals( thresholdConfiguration ) ) {
				return true;
			}
		}
		return false;
	}
}
