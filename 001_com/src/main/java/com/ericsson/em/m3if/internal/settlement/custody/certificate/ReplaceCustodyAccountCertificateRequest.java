package com.ericsson.em.m3if.internal.settlement.custody.certificate;

import com.ericsson.em.validators.IsBase64Encoded;
import com.ericsson.em.validators.IsFilesystemPath;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/internal/settlement/custody",
name = "replacecustodyaccountcertificaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/internal/settlement/custody",
name = "", propOrder = { "custodyAccountId", "newCertificate", "currentCertificate", "newCertificateFileName" })
public class ReplaceCustodyAccountCertificateRequest implements Serializable {
    // Both certificates are required to pass the Base64 check. The current one identifies the
    // certificate being replaced, and the new one is its replacement.
    private static final long serialVersionUID = 1L;

    // The custody account ID is a primitive long, so an absent element becomes 0.
    @XmlElement(name = "custodyaccountid")
    private long custodyAccountId;

    @IsBase64Encoded
    @XmlElement(name = "newcertificate")
    private String newCertificate;

    @IsBase64Encoded
    @XmlElement(name = "currentcertificate")
    private String currentCertificate;

    // The file name must satisfy IsFilesystemPath. It names the file for the new certificate only.
    @IsFilesystemPath
    @XmlElement(name = "newcertificatefilename")
    private String newCertificateFileName;

    /**
     * Default constructor
     */
    public ReplaceCustodyAccountCertificateRequest() {
    }

    /**
     * Constructs a new ReplaceCustodyAccountCertificateRequest.
     * @param custodyAccountId target custody account ID
     * @param certificate new public certificate
     * @param currentCertificate current public certificate to be replaced
     * @param newCertificateFileName file name of the new certificate
     */
    public ReplaceCustodyAccountCertificateRequest(final long custodyAccountId, final String certificate,
            final String currentCertificate, final String newCertificateFileName) {
        // The constructor parameter "certificate" maps to newCertificate. Keep the argument order
        // aligned with the propOrder sequence of new before current.
        setCustodyAccountId(custodyAccountId);
        setNewCertificate(certificate);
        setCurrentCertificate(currentCertificate);
        setNewCertificateFileName(newCertificateFileName);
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
     * @return the newCertificate
     */
    public String getNewCertificate() {
        return newCertificate;
    }

    /**
     * @param newCertificate the newCertificate to set
     */
    public void setNewCertificate(String newCertificate) {
        this.newCertificate = newCertificate;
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

    /**
     * @return the newCertificateFileName
     */
    public String getNewCertificateFileName() {
        return newCertificateFileName;
    }

    /**
     * @param newCertificateFileName the newCertificateFileName to set
     */
    public void setNewCertificateFileName(String newCertificateFileName) {
        this.newCertificateFileName = newCertificateFileName;
    }

}
