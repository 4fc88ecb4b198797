package com.ericsson.em.m3if.rds.v1_0.reference;

/**
 * Update mode. This class is used for defining the account holder record update mode. 
 *
 */
public enum AccountHolderUpdateMode {
	/**
	 * A full update of the list of associated accounts holders will be done. If the accountHoldersRecord in the request is not null, all existing associated account reference records of the account are deleted and the associated account references records in the accountHoldersRecord are added.
	 */
	FULL_UPDATE,
	
	/**
	 * An update mode where only non-null parameters in the accountHolderRecord will overwrite the existing item. If the accountHoldersRecord is not null, the account holders records in the request are added, allowing multiple account holders for each associated account reference.
	 */
	ONLY_NOT_NULL_UPDATE
}
