/*
 * Named set of account types; a registration naming this profile opens a zero-balance account for
 * each type. Duplicate types are ignored, and getAccountTypes returns the live set.
 */
package com.ericsson.em.tools.accountconsistency;

import java.util.HashSet;
import java.util.Set;

/**
 * Class to hold information about a specific profile
 */
public class Profile {
	private final Set<Config.AccountType> accounts;
	private final String name;

	public Profile(String name) {
		this.name = name;
		this.accounts = new HashSet<>();
	}

	public String getName() {
		return name;
	}

	public boolean addAccount(Config.AccountType acc) {
		return accounts.add(acc);
	}

	public boolean hasAccount(Config.AccountType acc) {
		return accounts.contains(acc);
	}

	public Set<Config.AccountType> getAccountTypes() {
		return accounts;
	}
}
