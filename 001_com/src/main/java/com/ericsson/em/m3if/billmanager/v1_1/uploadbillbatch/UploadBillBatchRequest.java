/*
 * Holds a bill batch upload request. JAXB maps an optional bill provider identity and a required
 * file name to elements in the billmanager v1_1 namespace. The batch file's raw bytes are kept out
 * of the XML and must be set separately through setBatchFileBytes. Bean validation requires the
 * file name and also checks the constraints inside both value objects. The provider identity is
 * read back as an Optional.
 */
package com.ericsson.em.m3if.billmanager.v1_1.uploadbillbatch;

import com.ericsson.em.m3if.v1_0.common.FileNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "uploadbillbatchrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = {"billProviderIdentity", "fileName"})
public class UploadBillBatchRequest implements Serializable {

    private static final long serialVersionUID = -8224502654574271947L;

    // The element is optional (required = false), so after unmarshalling the field stays null when
    // the XML has no billprovideridentity; @Valid checks nested constraints only when a value is
    // present.
    @XmlElement(name = "billprovideridentity", required = false, type = IdentityValue.class)
    @Valid
    private IdentityValue billProviderIdentity;

    // Both required = true and @NotNull apply here, so validating a request without a filename
    // element fails.
    @XmlElement(name = "filename", required = true, type = FileNameValue.class)
    @NotNull
    @Valid
    private FileNameValue fileName;

    // @XmlTransient keeps the bytes out of marshalled and unmarshalled XML, so this field is empty
    // after unmarshalling until something calls setBatchFileBytes.
    @XmlTransient
    private byte[] batchFileBytes;

    public UploadBillBatchRequest() {
        /*
         * Intentionally left blank
         */
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // Wraps the nullable field, so callers get Optional.empty() when no provider identity was
    // sent.
    public Optional<IdentityValue> getBillProviderIdentity() {
        return Optional.ofNullable(billProviderIdentity);
    }

    public void setBillProviderIdentity(IdentityValue billProviderIdentity) { // NOSONAR
        this.billProviderIdentity = billProviderIdentity;
    }

    public FileNameValue getFileName() {
        return fileName;
    }

    public void setFileName(FileNameValue fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns the bytes of the uploaded bill batch
     * 
     * @return the bytes for the uploaded batch file
     */
    public byte[] getBatchFileBytes() {
        // Returns a copy, so a caller that changes the returned array does not change the request;
        // it needs setBatchFileBytes to have been called first, because clone on the unset field
        // throws a NullPointerException.
        return batchFileBytes.clone();
    }

    /**
     * Sets the bytes for the uploaded bill batch
     * 
     * @param batchFileBytes the bytes of the uploaded batch file
     */
    public void setBatchFileBytes(byte[] batchFileBytes) { // NOSONAR
        // Stores a copy, so later changes to the caller's array are not seen here; a null argument
        // throws a NullPointerException from clone.
        this.batchFileBytes = batchFileBytes.clone();
    }
}
