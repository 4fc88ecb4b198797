package com.ericsson.em.emc.credential.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

public class CredentialOwnerReference extends BaseEntity {

	private static final long serialVersionUID = 3990750834439268830L;

	/**
	 * There are no fields beyond those inherited, so nothing is checked.
	 */
	@Override
	protected void validate() {
		// nothing to validate at the moment
	}
}
