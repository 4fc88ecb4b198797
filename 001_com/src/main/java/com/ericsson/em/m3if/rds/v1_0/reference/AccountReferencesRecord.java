/*
 * Groups the account references linked to a Party with the time they were last updated, and is
 * built through a Builder whose build() passes a new instance to Validation.validate. The
 * timestamp is declared non-null, while the list has no such rule and may be left unset.
 */
package com.ericsson.em.m3if.rds.v1_0.reference;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

/**
 * Account References Record. This class provides information pertaining to the accounts associated with the Party.
 * 
 *
 */
public class AccountReferencesRecord implements Serializable {

	/**
	 * List of accounts associated with the Party
	 */
	public List<AccountReference> getAccountReferences() {
		return accountReferences;
	}

	@Valid
	@NoNullElements
	private final List<AccountReference> accountReferences;

	/**
	 * Last updated timestamp
	 */
	public Iso8601DateTime getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	@Valid
	@NotNull
	private final Iso8601DateTime lastUpdatedTimestamp;

	AccountReferencesRecord(Builder builder) {
		// The list reference is stored as given, not copied, so any change the caller later makes
		// to that list shows through getAccountReferences.
		this.accountReferences = builder.accountReferences;
		this.lastUpdatedTimestamp = builder.lastUpdatedTimestamp;

	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private List<AccountReference> accountReferences;
		private Iso8601DateTime lastUpdatedTimestamp;

		public Builder accountReferences(final List<AccountReference> accountReferences) {
			this.accountReferences = accountReferences;
			return this;
		}

		public Builder lastUpdatedTimestamp(final Iso8601DateTime lastUpdatedTimestamp) {
			this.lastUpdatedTimestamp = lastUpdatedTimestamp;
			return this;
		}

		public AccountReferencesRecord build() {
			return Validation.validate(new AccountReferencesRecord(this));
		}
	}

}
