package com.ericsson.em.emc.hierarchies;

import jakarta.ejb.Remote;

import java.util.List;
import java.util.Set;

/**
 *	Remote interface for admin-controlled operations
 */
@Remote
public interface ProfileAdminManager {
	/**
	 * Clones an existing profile.
	 * @param profileName name of the profile to be created
	 * @param sourceProfileName name of the profile to clone
	 */
	void clone(String profileName, String sourceProfileName);

	/* @deprecated Use validateAndImportProfile(String, String, String) instead */
	@Deprecated
	void importProfile(String profileName, String profileData);

	/* @deprecated Use validateAndImportProfile(String, String, Set<String>) instead */
	@Deprecated
	void importProfile(String profileName, String profileData, Set<String> flags);

	/**
	 * Exports a specific profile
	 * @return representation of the profile
	 */
	String exportProfile(String profileName);

	/**
	 * Fetches all profiles names.
	 *
	 * @return A <code>List<String></code> with all profile names.
	 */
	public List<String> getProfileNames();

   /*
    * @deprecated use validateAndImportProfile(String, String, String) instead
    */
   @Deprecated
   void importProfile(String profileName, String profileData, String userId);

   /*
    * @deprecated use validateAndImportProfile(String, String, Set<String>) instead
    */
   @Deprecated
   void importProfile(String profileName, String profileData, String userId, Set<String> flags);

   /**
    * Imports a profile and validates it before importing.
    */
   void validateAndImportProfile(String profileName, String profileData, String userId);

   /**
    * Imports a profile and validates it before importing.
    */
   void validateAndImportProfile(String profileName, String profileData, Set<String> flags);

   /**
    * Update an existing profile
    */
   void updateProfile(String profileName, String profileData, Set<String> flags);
}
