package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.NameVersion;
import com.ericsson.lwac.http.types.Version;

/**
 * An operation class installed in an HTTP service, with the name and version it is served under.
 */
public final class OperationClassInfo {

    private final String operationClassName;
    private final NameVersion nameVersion;

    private OperationClassInfo(final String operationClassName, final NameVersion nameVersion) {
        this.operationClassName = operationClassName;
        this.nameVersion = nameVersion;
    }

    /**
     * No argument is checked. A null nameVersion fails only when getName or getVersion is called.
     */
    public static OperationClassInfo of(final String operationClassName, final NameVersion nameVersion) {
        return new OperationClassInfo(operationClassName, nameVersion);
    }

    public String getOperationClassName() {
        return operationClassName;
    }

    /**
     * Name and version are read from nameVersion on each call, not stored here.
     */
    public String getName() {
        return nameVersion.name();
    }

    public Version getVersion() {
        return nameVersion.version();
    }
}
