package com.ericsson.em.m3if.rds.v1_0.reference;

import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.io.Serializable;

/**
 * <p>
 * Class provides information pertaining to a specific account, defined in terms of ID, type and role.
 * </p>
 *
 */
public class AccountReference implements Serializable
{
	/**
	 * Identifier of the account. The account identifier is provisioned in the Rating Management Framework (for example "1698), and can also be a name (for example "100 MB").
	 */
	public String getAccountId()
	{
		return accountId;
	}

	/**
	 * Up to 256 characters, which leaves room for either a numeric identifier or a readable name.
	 */
	@Valid
	@Size(max = 256)
	private final String accountId;

	/**
	 * Type for the account. The type is in this context network specific, or non-hierarchical, account type, e.g. "Loyalty".
	 */
	public String getAccountType()
	{
		return accountType;
	}

	@Valid
	@Size(max = 32)
	private final String accountType;

	/**
	 * Name of the account profile which should be used toward the Balance Management Framework. The profile includes all information which is necessary to make the calculation of thresholds and criticality level, for example mandatory fields, critical levels and thresholds values. </br>If the account profile name is not retrieved, the analysis is made using the profile provisioned for the Party identifier (the Party can be retrieved in the request). The MSISDN profile name will therefore be used for a cross-account reservation with MSISDN in primaryRating information.
	 */
	public String getAccountRefProfileName()
	{
		return accountRefProfileName;
	}

	@Valid
	@Size(max = 64)
	private final String accountRefProfileName;

	/**
	 * The role for the associated account. This field determines whether the associated account is a "Main" or "Top Up" account.
	 */
	public String getAccountRole()
	{
		return accountRole;
	}

	@Valid
	@Size(max = 16)
	private final String accountRole;

	/**
	 * Copies the builder fields as they stand; the Size limits (256, 32, 64, 16) are enforced only
	 * through build().
	 */
	AccountReference(Builder builder)
	{
		this.accountId = builder.accountId;
		this.accountType = builder.accountType;
		this.accountRefProfileName = builder.accountRefProfileName;
		this.accountRole = builder.accountRole;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public static final class Builder
	{
		private String accountId;
		private String accountType;
		private String accountRefProfileName;
		private String accountRole;

		public Builder accountId(final String accountId)
		{
			this.accountId = accountId;
			return this;
		}

		public Builder accountType(final String accountType)
		{
			this.accountType = accountType;
			return this;
		}

		public Builder accountRefProfileName(final String accountRefProfileName)
		{
			this.accountRefProfileName = accountRefProfileName;
			return this;
		}

		public Builder accountRole(final String accountRole)
		{
			this.accountRole = accountRole;
			return this;
		}

		public AccountReference build()
		{
			// Validation happens once on the assembled reference, so a builder with every field
			// left null still passes, because none of the fields carries NotNull.
			return Validation.validate(new AccountReference(this));
		}
	}
}
