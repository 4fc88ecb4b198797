/*
 * Models a request to start an automatic payment for an account holder, marshalled by JAXB as
 * initiateautopaymentrequest with children in the order accountholderid, resource,
 * externalreferenceid. The account holder identity and the FRI resource are both required and
 * validated in depth, while the external reference is an optional bounded string. @SignedElements
 * lists only resource among the three fields.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.initiateautopayment;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the type anonymous, so it appears in the schema only as this root
 * element.
 */
@XmlRootElement(name = "initiateautopaymentrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", //
        propOrder =
                { "accountHolderId", "resource", "externalReferenceId" })
@SignedElements("resource")
public class InitiateAutoPaymentRequest implements Serializable
{

    /**
     * account holder id
     */
    @Valid
    @NotNull
    @XmlElement(name = "accountholderid", required = true)
    private IdentityValue accountHolderId;

    // Required in XML and non-null under validation; @Valid also checks the FRI value's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "resource", required = true)
    private FRIValue resource;

    // Bounded to 1 to 64 characters and checked by @IsExternalReferenceString; unlike the other
    // two fields it has no @NotNull.
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "externalreferenceid")
    private String externalReferenceId;

    // Leaves externalReferenceId null; nothing is checked here, so null arguments surface only
    // when the object is validated.
    public InitiateAutoPaymentRequest(IdentityValue accountHolderId, FRIValue resource)
    {
        this.accountHolderId = accountHolderId;
        this.resource = resource;
    }

    // No-argument constructor that JAXB needs to create the instance before filling its fields
    // from XML.
    public InitiateAutoPaymentRequest()
    {
    }

    public InitiateAutoPaymentRequest(IdentityValue accountHolderId, FRIValue resource,
            String externalReferenceId)
    {
        this.accountHolderId = accountHolderId;
        this.resource = resource;
        this.externalReferenceId = externalReferenceId;
    }

    public IdentityValue getAccountHolderId()
    {
        return this.accountHolderId;
    }

    public void setAccountHolderId(IdentityValue accountHolderId)
    {
        this.accountHolderId = accountHolderId;
    }

    public FRIValue getResource()
    {
        return this.resource;
    }

    public void setResource(FRIValue resource)
    {
        this.resource = resource;
    }

    public String getExternalReferenceId()
    {
        return this.externalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId)
    {
        this.externalReferenceId = externalReferenceId;
    }

    private static final long serialVersionUID = 1L;
}
