/*
 * Carries a financial resource identifier, an optional account holder identity and an optional
 * extension in a deprecated request bound to XML through JAXB field access. Callers fill it
 * through the constructor or setters. On unmarshalling, JAXB uses the no-arg constructor and sets
 * the fields directly. The validation annotations take effect only when a validator runs.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.linkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes fri, then extension, then accountholder, which differs from the order the
 * fields are declared; the XML follows propOrder.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend",
        name = "linkfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "",
        propOrder = { "fri", "extension" , "accountholder"})
public class LinkFinancialResourceInformationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fri", required = true)
    @NotEmpty
    @IsFinancialResourceIdentifier
    private String fri;

    // Optional: it has no required flag and no emptiness check. The two-argument constructor
    // leaves it null, so only setAccountholder or unmarshalling fills it.
    @XmlElement(name = "accountholder")
    @IsIdentity
    private String accountholder;

    @XmlElement(name = "extension")
    @Valid
    private ExtensionType extension;

    public LinkFinancialResourceInformationRequest() {
        super();
    }

    // Stores both arguments unchecked through their setters; a null or malformed fri is caught
    // only by validation.
    public LinkFinancialResourceInformationRequest(String fri, ExtensionType extension) {
        super();
        this.setFri(fri);
        this.setExtension(extension);
    }

    public String getFri() {
        return fri;
    }

    public void setAccountholder(String accountholder) {
        this.accountholder = accountholder;
    }

    public String getAccountholder(){
        return accountholder;
    }


    /**
     * Value of the Financial Resource Identifier
     * 
     * @param fri
     */
    public void setFri(String fri) {
        this.fri = fri;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Field that can be used to extend LinkFinancialResourceInformationRequest.
     * 
     * @param extension
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
