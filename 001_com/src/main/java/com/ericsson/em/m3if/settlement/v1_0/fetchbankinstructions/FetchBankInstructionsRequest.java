/*
 * Deprecated JAXB request for fetching bank instructions, identifying a custody account by its
 * number and a clearing number, together with a caller-supplied external id. JAXB binds the
 * private fields directly, so the getters and setters play no part in marshalling. Bean Validation
 * and the project's own constraint annotations check the fields only when a validator is run on
 * the bean. The clearing number is the one field with neither NotNull nor NotBlank.
 */
package com.ericsson.em.m3if.settlement.v1_0.fetchbankinstructions;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes the clearing number first, then the account number, then the external id;
 * renaming a field without updating this list makes JAXB fail when it builds the context.
 */
@Deprecated
@XmlRootElement(name = "fetchbankinstructionsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {"custodyAccountClearingNumber",
        "custodyAccountNumber", "externalId"})
public class FetchBankInstructionsRequest implements Serializable
{
    // Kept at 1 so serialized instances stay readable while the class changes only in compatible
    // ways.
    private static final long serialVersionUID = 1L;

    /*
     * Document version
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * {@link String} custodyAccountNumber
     */
    @NotNull
    @IsBankAccount
    @XmlElement(name = "custodyaccountnumber", required = true)
    private String custodyAccountNumber;

    /**
     * {@link String} custodyAccountClearingNumber
     */
    @IsBankCode
    @XmlElement(name = "custodyaccountclearingnumber")
    private String custodyAccountClearingNumber;

    /**
     * {@link String} externalId
     */
    @NotBlank
    @Length(max = 100)
    @IsExternalReferenceString
    @XmlElement(name = "externalid", required = true)
    private String externalId;

    /**
     * @return Returns the custodyAccountNumber.
     */
    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    /**
     * @param custodyAccountNumber The custodyAccountNumber to set.
     */
    public void setCustodyAccountNumber(String custodyAccountNumber) {
        // Stores the value unchecked; the IsBankAccount rule applies only when the bean is
        // validated.
        this.custodyAccountNumber = custodyAccountNumber;
    }

    /**
     * @return Returns the custodyAccountClearingNumber.
     */
    public String getCustodyAccountClearingNumber() {
        return custodyAccountClearingNumber;
    }

    /**
     * @param custodyAccountClearingNumber The custodyAccountClearingNumber to set.
     */
    public void setCustodyAccountClearingNumber(String custodyAccountClearingNumber) {
        this.custodyAccountClearingNumber = custodyAccountClearingNumber;
    }

    /**
     * @return Returns the externalId.
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * @param externalId The externalId to set.
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
