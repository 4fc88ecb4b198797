/*
 * Remote EJB contract for admin queries that list deployed HTTP operations, or find them by name
 * and version or by class name.
 */
package com.ericsson.lwac.http.statistics;

import jakarta.ejb.Remote;

import java.util.List;

@Remote
public interface HttpOperationStatistics {
	
	List<OperationContextInfo> getAllOperations();
	List<OperationContextInfo> getAllAsyncOperations();
	List<OperationContextInfo> getOperationInfoByOperationNameAndVersion(String operationName, String version);
	OperationContextInfo getOperationInfoByOperationClass(String operationClass);
}
