package com.ericsson.lwac.security.authentication;

import com.ericsson.lwac.security.Permission;

import jakarta.ejb.Remote;

import java.util.List;
import java.util.Set;

/**
 * Provides a way to get the security roles of users
 * <ul>
 * <li>try to match user for a authentication for
 * example a user trying to authenticate against qtel number
 * <li>features that only allow certain users
 * </ul>
 */
@Remote
public interface UserStorage {

	/**
	 * A user record as stored: permissions, username and password.
	 */
	interface Role {
		/**
		 * Gets the security roles of the user.
		 */
		Set<Permission> getPermissions();

		/**
		 * Gets an unique identity for the user.
		 */
		public String getUsername();
		
		/**
		 * Gets the password of the user.
		 */
		public String getPassword();
	}

	/**
	 * Find user(s) that can authenticate with the specific credentials. If there
	 * are more then one user that can authenticate with the user credential then
	 * the first user found is returned.
	 *
	 * @param userNameOrQtel
	 *            is either a username or qtel.
	 * @return a found role
	 */
	Role find(String userNameOrQtel);

	/**
	 * Gets all stored roles.
	 *
	 * @return a List of roles
	 */
	List<Role> findAll();
	
	/**
	 * Register a new user with given username, password and permissions.
	 *
	 * @param username
	 *            name of the user
	 * @param password
	 *            password of the user
	 * @param permissions
	 *            permissions of the user
	 */
	void addUser(String username, String password, Set<Permission> permissions);

	/**
	 * Update the password for a user that is authenticated.
	 *
	 * @param role
	 *            returned from a login
	 * @param newPassword
	 *            to be set for the user identified by role
	 */
	void updateSecret(Role role, String newPassword);

	/**
	 * Add a temporary permission for the specific user. Temporary permission should
	 * not be persisted but should be valid for the remaining duration of the
	 * current session.
	 *
	 * @param username
	 *            identifying the user
	 * @param permissions
	 *            temporary permissions
	 */
	void addTemporaryPermissions(String username, String... permissions);
	
	/*
	 * Reset the security cache.
	 */
	void reset();
}
