/*
 * Holds an identity and an FRI value as a JAXB-bound bean, marshalled as required elements in the
 * order identity then fri within the limit v1_1 namespace. Field access lets JAXB read and write
 * the fields directly, so the getters and setters serve Java callers only.
 */
package com.ericsson.em.m3if.limit.v1_1.getaccountreferencelimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object model for this request.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "getaccountreferencelimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "", propOrder =
        { "identity", "fri" })
public class GetAccountReferenceLimitsRequest implements Serializable
{
    // @NotNull makes validation reject a missing identity, and @Valid also runs the identity's own
    // constraints.
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    @NotNull
    @Valid
    private IdentityValue identity;

    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    @NotNull
    @Valid
    private FRIValue fri;

    // JAXB needs this no-argument constructor to create the object before it fills the fields.
    public GetAccountReferenceLimitsRequest()
    {

    }
    // Stores both values as given, with no null checks; nulls are caught only when a validator
    // runs.
    public GetAccountReferenceLimitsRequest( final IdentityValue aIdentity, final FRIValue aFRI )
    {
        identity = aIdentity;
        fri = aFRI;
    }
    public IdentityValue getIdentity()
    {
        return identity;
    }
    public void setIdentity( final IdentityValue identity )
    {
        this.identity = identity;
    }
    public FRIValue getFri()
    {
        return fri;
    }
    public void setFri( final FRIValue fri )
    {
        this.fri = fri;
    }
}
