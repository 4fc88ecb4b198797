package com.ericsson.em.m3if.internal.settlement.custody.certificate;

import com.ericsson.em.validators.IsBase64Encoded;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to delete certificate from custody account
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/internal/settlement/custody",
name = "deletecustodyaccountcertificaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/internal/settlement/custody",
name = "", propOrder = { "custodyAccountId", "currentCertificate" })
public class DeleteCustodyAccountCertificateRequest implements Serializable {
    // The custody account ID is a primitive long, so an absent element unmarshals as 0.
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "custodyaccountid")
    private long custodyAccountId;

    // The current certificate must be Base64-encoded text. It identifies which of the account's
    // certificates to delete.
    @IsBase64Encoded
    @XmlElement(name = "currentcertificate")
    private String currentCertificate;

    /**
     * Default constructor
     */
    public DeleteCustodyAccountCertificateRequest() {
    }

    /**
     * Set required elements in request
     * @param custodyAccountId the custodyAccountId to set
     * @param currentCertificate the certificate to delete
     */
    public DeleteCustodyAccountCertificateRequest(final long custodyAccountId, final String currentCertificate) {
        // Both values are assigned through the setters, with no checks at construction. Validation
        // happens only through the annotations.
        setCustodyAccountId(custodyAccountId);
        setCurrentCertificate(currentCertificate);
    }

    /**
     * @return the custodyAccountId
     */
    public long getCustodyAccountId() {
        return custodyAccountId;
    }

    /**
     * @param custodyAccountId the custodyAccountId to set
     */
    public void setCustodyAccountId(long custodyAccountId) {
        this.custodyAccountId = custodyAccountId;
    }

    /**
     * @return the currentCertificate
     */
    public String getCurrentCertificate() {
        return currentCertificate;
    }

    /**
     * @param currentCertificate the currentCertificate to set
     */
    public void setCurrentCertificate(String currentCertificate) {
        this.currentCertificate = currentCertificate;
    }
}
