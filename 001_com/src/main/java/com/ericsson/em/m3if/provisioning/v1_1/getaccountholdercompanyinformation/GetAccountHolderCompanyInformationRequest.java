/*
 * Request message for reading an account holder's company information, carrying one identity
 * string that JAXB binds straight from the field into a namespaced root element and that Bean
 * Validation checks before use.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdercompanyinformation;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdercompanyinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
    "identity"
})
public class GetAccountHolderCompanyInformationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Both annotations act only when a validator runs; required = true marks the element mandatory
    // in a generated schema, but plain unmarshalling still leaves the field null when the element
    // is absent.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    public GetAccountHolderCompanyInformationRequest()
    {
    }

    public GetAccountHolderCompanyInformationRequest(final String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(final String identity)
    {
        this.identity = identity;

    }

}
