/*
 * Implements the remote global parameter operations on top of GlobalParameterDAO. Every public
 * operation is restricted to ROLE_GLOBAL_PARAMETERS_ADMIN and annotated for audit trail recording.
 * update and create also add their own before and after images, formatted as key = value, to the
 * current AuditTrailLogger when one exists and is enabled. Keys in SHOULD_BE_SET_ONCE are refused
 * by update but are not checked by create.
 */
package com.ericsson.em.emc.hierarchies.globalparameters;

import com.ericsson.em.emc.hierarchies.persistence.GlobalParameter;
import com.ericsson.em.emc.hierarchies.persistence.GlobalParameterDAO;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogContext;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogger;
import com.ericsson.lwac.cli.ExecutionException;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Singleton
public class GlobalParameterManagerBean implements GlobalParameterManager {

	/**
	 * Keys that update always rejects before touching the DAO, so they can only receive a value
	 * through create.
	 */
	private static final Set<String> SHOULD_BE_SET_ONCE = new HashSet<String>(Arrays.asList("account.id.format",
			"bank.code"));

	@EJB
	private GlobalParameterDAO globalParameterDAO;

	@Override
	@RolesAllowed({ "ROLE_GLOBAL_PARAMETERS_ADMIN" })
	@AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ListGlobalParameters", recordVersion = 1, flags = "forcelog")
	public List<GlobalParameter> list() {
		return globalParameterDAO.findAll();
	}

	@Override
	@RolesAllowed({ "ROLE_GLOBAL_PARAMETERS_ADMIN" })
	@AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", transactionType = "UpdateGlobalParameter", recordVersion = 1, flags = "forcelog")
	public void update(final String key, final String value) throws ExecutionException {
		// The set-once check runs first, so a protected key is refused even when it does not
		// exist.
		if (SHOULD_BE_SET_ONCE.contains(key)) {
			throw new ExecutionException(key + " cannot be updated. It is allowed to be set only once.");
		}

		AuditTrailLogger auditTrailLogger = AuditTrailLogContext.getLogger();
		GlobalParameter globalParameter = globalParameterDAO.findByKey(key);
		if (globalParameter != null) {
			// Captures the old text before setValue mutates the same object; taking it afterwards
			// would log the new value twice.
			String previousValue = createAuditTrailLogObject(globalParameter);
			globalParameter.setValue(value);
			// The after-image is built from the object the DAO returns, not from the locally
			// modified one.
			globalParameter = globalParameterDAO.update(globalParameter);
			if (auditTrailLogger != null && auditTrailLogger.isLogEnable()) {
				auditTrailLogger.log("PreviousGlobalParameterValue", previousValue);
				auditTrailLogger.log("UpdatedGlobalParameterValue", createAuditTrailLogObject(globalParameter));
			}
		} else {
			throw new ExecutionException("Global parameter with key = " + key + " does not exist.");
		}
	}

	@Override
	@RolesAllowed({ "ROLE_GLOBAL_PARAMETERS_ADMIN" })
	@AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", transactionType = "CreateGlobalParameter", recordVersion = 1, flags = "forcelog")
	public void create(final String key, final String value, final String type) throws ExecutionException {
		// Duplicate keys are rejected through this bean's own findByKey, called directly on this
		// instance.
		if (findByKey(key) != null) {
			throw new ExecutionException("Operation has been rejected. " + key + " is existed.");
		}

		GlobalParameter globalParameter = new GlobalParameter(key);
		globalParameter.setValue(value);
		globalParameter.setDataType(type);
		AuditTrailLogger auditTrailLogger = AuditTrailLogContext.getLogger();
		// The creation entry is logged before the DAO persists the parameter.
		if (auditTrailLogger != null && auditTrailLogger.isLogEnable()) {
			auditTrailLogger.log("CreatedGlobalParameterValue", createAuditTrailLogObject(globalParameter));
		}

		globalParameterDAO.create(globalParameter);
	}

	@Override
	@RolesAllowed({ "ROLE_GLOBAL_PARAMETERS_ADMIN" })
	@AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ViewGlobalParameter", recordVersion = 1, flags = "forcelog")
	public GlobalParameter findByKey(final String key) {
		return globalParameterDAO.findByKey(key);
	}

	/**
	 * Builds the audit text; for example, key x with value 5 gives x = 5, and a null value appears
	 * as null.
	 */
	private String createAuditTrailLogObject(final GlobalParameter globalParameter) {
		return globalParameter.getKey() + " = " + globalParameter.getValue();
	}
}
