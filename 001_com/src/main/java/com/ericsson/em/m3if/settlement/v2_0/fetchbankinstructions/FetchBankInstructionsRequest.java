package com.ericsson.em.m3if.settlement.v2_0.fetchbankinstructions;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to fetch bank instructions for a custody account, carrying an external id and a file
 * name. It is not signed and not traced.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "fetchbankinstructionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {"custodyAccountClearingNumber", "custodyAccountNumber", "externalId",
            "fileName" })
public class FetchBankInstructionsRequest
    implements Serializable
{

    // Serializable is implemented explicitly here; keep this id stable while the serialized form
    // stays compatible.
    private static final long serialVersionUID = 1L;
    // Optional. When absent, no element name is required, and the bank code check applies only
    // when a value is present.
    @IsBankCode
    @XmlElement(name = "custodyaccountclearingnumber")
    private String custodyAccountClearingNumber;
    // Required. Only null is rejected here, and the format comes from IsBankAccount.
    @NotNull
    @IsBankAccount
    @XmlElement(name = "custodyaccountnumber", required = true)
    private String custodyAccountNumber;
    // Required external reference of at most 100 characters in the external reference format.
    @NotBlank
    @Length(max = 100)
    @IsExternalReferenceString
    @XmlElement(name = "externalid", required = true)
    private String externalId;
    // Required name of at most 64 characters, limited to simple ASCII.
    @NotBlank
    @Length(max = 64)
    @IsASCIISimpleString
    @XmlElement(name = "filename", required = true)
    private String fileName;

    /**
     * Gets the value of the custodyAccountNumber property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    /**
     * Sets the value of the custodyAccountNumber property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setCustodyAccountNumber(String value) {
        this.custodyAccountNumber = value;
    }

    /**
     * Gets the value of the custodyAccountClearingNumber property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getCustodyAccountClearingNumber() {
        return custodyAccountClearingNumber;
    }

    /**
     * Sets the value of the custodyAccountClearingNumber property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setCustodyAccountClearingNumber(String value) {
        this.custodyAccountClearingNumber = value;
    }

    /**
     * Gets the value of the externalId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the fileName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setFileName(String value) {
        this.fileName = value;
    }
}
