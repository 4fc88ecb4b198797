package com.ericsson.em.emc.audittrail;

/**
 * Contains common AuditTrail constants for M3 Core
 * 
 *
 */
public class CoreAuditTrailConstants {
	//Record Types
	/**
	 * Constant for the RecordType associated with Change-based M3 Audit Trail records
	 */
	public static final String RT_CHANGE = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord";
	/**
	 * Constant for the RecordType associated with View-based M3 Audit Trail records
	 */
	public static final String RT_VIEW = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord";
	
	//TransactionTypes
	
	/**
	 * Constant for the TransactionType associated with changing password operations
	 */
	public static final String TT_CHANGE_PASSWORD = "ChangePassword";
	/**
	 * Constant for the TransactionType associated with BlockCredential operations
	 */
	public static final String TT_BLOCK_CREDENTIAL = "BlockCredential";
	
	/**
	 * Transaction type strings are written into audit records, so changing a value breaks matching
	 * against records already stored.
	 */
	public static final String TT_LIST_GLOBAL_PARAMETERS = "ListGlobalParameters";
	
	public static final String TT_VIEW_GLOBAL_PARAMETER = "ViewGlobalParameter";
	
	public static final String TT_UPDATE_GLOBAL_PARAMETER = "UpdateGlobalParameter";
	
	public static final String TT_CREATE_GLOBAL_PARAMETER = "CreateGlobalParameter";
	
	/**
	 * Shared counter configuration transactions; records of these carry the name under
	 * KEY_SCC_NAME.
	 */
	public static final String TT_IMPORT_SCC = "ImportSharedCounterConfiguration";
	
	public static final String TT_EXPORT_SCC = "ExportSharedCounterConfiguration";
	
	public static final String TT_UPDATE_SCC = "UpdateSharedCounterConfiguration";
	
	public static final String TT_LIST_SCC = "ListSharedCounterConfigurationNames";
	
	// Keys
	/**
	 * Constant for Key for Previous Global Parameter value.
	 */
	public static final String KEY_PREVIOUS_GLOBAL_PARAMETER_VALUE = "PreviousGlobalParameterValue";
	/**
	 * Constant for Key for Updated Global Parameter value.
	 */
	public static final String KEY_UPDATED_GLOBAL_PARAMETER_VALUE = "UpdatedGlobalParameterValue";
	/**
	 * Constant for Key for created Global Parameter value.
	 */
	public static final String KEY_CREATED_GLOBAL_PARAMETER_VALUE = "CreatedGlobalParameterValue";
	
	/**
	 * Constant for Key for Scc name value
	 */
	public static final String KEY_SCC_NAME = "SharedCounterConfigurationName";
	
	/**
	 * Feature transactions; the feature concerned is stored under KEY_FEATURE.
	 */
	public static final String TT_ACTIVATE_FEATURE = "ActivateFeature";
	
	public static final String TT_DEACTIVATE_FEATURE = "DeactivateFeature";
	
	public static final String TT_GET_FEATURES = "GetFeatures";
	
	/**
	 * Transaction type for reading permissions.
	 */
	public static final String TT_GET_PERMISSIONS = "GetPermissions";
	
	public static final String KEY_FEATURE = "Feature";

	/**
	 * Constant for Transaction Type of View Profile Events
	 */
	public static final String TT_VIEW_PROFILE_EVENTS = "ViewProfileEvents";
	/**
	 * Constant for Transaction Type of View Latest Profile Update
	 */
	public static final String TT_VIEW_LATEST_PROFILE_UPDATE = "ViewLatestProfileUpdate"; 
	
}
