package com.ericsson.em.m3if.payee.v1_0.uploadpayees;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FileNameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the upload-payees request. Only the account FRI and the file name travel in XML;
 * the file content is carried separately.
 */
@XmlRootElement(name = "uploadpayeesrequest", namespace = "http://www.ericsson.com/em/emm/payee/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "", propOrder = { "accountFri", "fileName", })
public class UploadPayeesRequest
    implements Serializable
{


    private static final long serialVersionUID = 1L;

    // Required both by the schema and by bean validation, and cascades into FRIValue's own
    // constraints.
    @XmlElement(name = "accountfri", required = true, type = FRIValue.class)
    @Valid
    @NotNull
    private FRIValue accountFri;

    @XmlElement(name = "filename", required = true, type = FileNameValue.class)
    @Valid
    @NotNull
    private FileNameValue fileName;

    // Excluded from XML binding, so it stays null after unmarshalling until set explicitly. The
    // getter and setter both clone; the getter returns null while the field is unset.
    @XmlTransient
    private byte[] payeeFileBytes;

    /**
     * Gets the account FRI.
     * 
     * @return Account FRI Value.
     */
    public FRIValue getAccountFri() { return accountFri; }

    /**
     * Sets the account FRI.
     * 
     * @param accountFri
     *            Account FRI Value.
     */
    public void setAccountFri(FRIValue accountFri) { this.accountFri = accountFri; }

    /**
     * Gets the file name.
     * 
     * @return File name value.
     */
    public FileNameValue getFileName() { return fileName; }

    /**
     * Sets the file name.
     * 
     * @param fileName
     *            File name value.
     */
    public void setFileName(FileNameValue fileName) { this.fileName = fileName; }

    /**
     * Gets the payee file bytes.
     * 
     * @return Payee file bytes.
     */
    public byte[] getPayeeFileBytes() { return payeeFileBytes == null ? null : payeeFileBytes.clone(); }

    /**
     * Sets the payee file bytes.
     * 
     * @param payeeFileBytes
     *            Payee file bytes.
     */
    public void setPayeeFileBytes(byte[] payeeFileBytes) { this.payeeFileBytes = payeeFileBytes.clone(); }
}
