/*
 * Tracks whether one operation has been used and in which wait report file it was last seen.
 * markUsed replaces the stored file only with one that WaitReportFile.isAfter reports as later, so
 * the field keeps the latest file passed in.
 */
package com.ericsson.lwac.http.statistics;

import com.ericsson.lwac.http.OperationClassInfo;

import java.io.Serializable;

public class OperationUsage implements Serializable {

    private static final long serialVersionUID = 1L;
    private final OperationClassInfo operation;
    /**
     * Null until the first non-null file reaches markUsed; hasBeenUsed tests exactly this.
     */
    private WaitReportFile lastUsedInFile;

    public OperationUsage(final OperationClassInfo operation) {
        this.operation = operation;
        lastUsedInFile = null;
    }

    public OperationClassInfo getOperationClassNameVersion() {
        return operation;
    }

    public String getClassName() {
        return operation.getOperationClassName();
    }

    public String getOperationName() {
        return operation.getName();
    }

    public String getOperationVersion() {
        return operation.getVersion().toString();
    }

    public WaitReportFile getLastUsedInFile() {
        return lastUsedInFile;
    }

    public boolean hasBeenUsed() {
        return lastUsedInFile != null;
    }

    public boolean isOperationVersion(final String operationName, final String version) {
        return operationName.equals(operation.getName()) && version.equals(operation.getVersion());
    }

    public void markUsed(final WaitReportFile inFile) {
        // Null files are ignored. A file is stored if nothing is stored yet, or if it starts later
        // than one minute before the stored file's end.
        if (inFile != null && (lastUsedInFile == null || inFile.isAfter(lastUsedInFile))) {
            lastUsedInFile = inFile;
        }
    }

}
