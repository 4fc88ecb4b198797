package com.ericsson.em.m3if.internal.settlement.custody.certificate;

import com.ericsson.em.validators.IsBase64Encoded;
import com.ericsson.em.validators.IsFilesystemPath;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to add new certificate to custody account
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/internal/settlement/custody",
name = "addcustodyaccountcertificaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/internal/settlement/custody",
name = "", propOrder = { "custodyAccountId", "certificate", "certificateFileName" })
public class AddCustodyAccountCertificateRequest implements Serializable {
    // The custody account ID is a primitive long, so an absent element unmarshals as 0 rather than
    // null.
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "custodyaccountid")
    private long            custodyAccountId;
    
    // The certificate must pass the Base64 check. Nothing here checks that it is a certificate.
    @IsBase64Encoded
    @XmlElement(name = "certificate")
    private String        certificate;
    
    // The file name must satisfy IsFilesystemPath, so a path is accepted and not only a bare name.
    @IsFilesystemPath
    @XmlElement(name = "certificatefilename")
    private String certificateFileName;
    
    /**
     * Default constructor
     */
    public AddCustodyAccountCertificateRequest() {
    }

    /**
     * Set all 3 elements in request
     * 
     * @param custodyAccountId
     *            target custody account ID
     * @param certificate
     *            new public certificate
     * @param certificateFileName
     *            file name of the new certificate
     */
    public AddCustodyAccountCertificateRequest(final long custodyAccountId, final String certificate,
            final String certificateFileName) {
        // The constructor goes through the setters so that all three values are assigned the same
        // way as the no-arg path followed by set calls.
        setCustodyAccountId(custodyAccountId);
        setCertificate(certificate);
        setCertificateFileName(certificateFileName);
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
     * @return the certificate
     */
    public String getCertificate() {
        return certificate;
    }

    /**
     * @param certificate the certificate to set
     */
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    /**
     * @return the certificateFileName
     */
    public String getCertificateFileName() {
        return certificateFileName;
    }

    /**
     * @param certificateFileName the certificateFileName to set
     */
    public void setCertificateFileName(String certificateFileName) {
        this.certificateFileName = certificateFileName;
    }
}
