/*
 * Checked exception for a failed exchange with the server that records the connector involved and,
 * when the cause is an EreProvisioningException, keeps that cause available through
 * getProvisioningException.
 */
package ericsson.ere.integration.connector;

import ericsson.ere.integration.management.EreProvisioningException;

@SuppressWarnings("serial")
public class EreCommunicationException extends Exception {
    EreConnector myConnector;
    private EreProvisioningException myProvisioningException = null;

    public EreCommunicationException(EreConnector connector, String str) {
        super(str);
        this.myConnector = connector;
    }

    /**
     * The overload is chosen by the static type of the cause; an EreProvisioningException passed
     * as a Throwable reaches the next constructor and leaves myProvisioningException null.
     */
    public EreCommunicationException(EreConnector connector, String str, EreProvisioningException cause) {
        super(str, cause);
        this.myConnector = connector;
        this.myProvisioningException = cause;
    }

    public EreCommunicationException(EreConnector connector, String str, Throwable cause) {
        super(str, cause);
        this.myConnector = connector;
    }

    public EreProvisioningException getProvisioningException() {
        return this.myProvisioningException;
    }

    public void setConnector(EreConnector connector) {
        this.myConnector = connector;
    }
}
