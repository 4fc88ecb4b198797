/*
 * Carries a bill batch upload. The bill provider identity and the file name are bound to XML by
 * JAXB, and both are required. The file content travels beside them as a byte array that is not
 * part of the XML.
 */
package com.ericsson.em.m3if.billmanager.v1_0.uploadbillbatch;

import com.ericsson.em.m3if.v1_0.common.FileNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "uploadbillbatchrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "billProviderIdentity", "fileName" })
public class UploadBillBatchRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "billprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue billProviderIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "filename", type = FileNameValue.class, required = true)
    private FileNameValue fileName;

    // XmlTransient keeps the bytes out of marshalling and unmarshalling, so they reach this object
    // only through setBatchFileBytes.
    @XmlTransient
    private byte[] batchFileBytes;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public IdentityValue getBillProviderIdentity() {
        return billProviderIdentity;
    }

    public void setBillProviderIdentity(IdentityValue billProviderIdentity) {
        this.billProviderIdentity = billProviderIdentity;
    }

    public FileNameValue getFileName() {
        return fileName;
    }

    public void setFileName(FileNameValue fileName) {
        this.fileName = fileName;
    }

    // Returns a copy, so changing the returned array leaves the stored content unchanged.
    public byte[] getBatchFileBytes() {
        return batchFileBytes.clone();
    }

    // Stores a copy of the argument, so later changes to the caller's array do not alter the
    // request.
    public void setBatchFileBytes(byte[] batchFileBytes) {
        this.batchFileBytes = batchFileBytes.clone();
    }
}
