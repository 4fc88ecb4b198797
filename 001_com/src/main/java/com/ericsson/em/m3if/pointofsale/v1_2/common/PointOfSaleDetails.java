/*
 * Holds one point of sale's data as a JAXB-bound bean that maps to and from XML through its
 * fields, with Bean Validation annotations checked separately from binding. Only the name is
 * required; the MSISDN, IMSI, associated account holder, association expiry and acquired-status
 * fields may stay null and are then left out of the element. Beyond plain getters and setters the
 * class has no logic, so any consistency between fields is up to callers.
 */
package com.ericsson.em.m3if.pointofsale.v1_2.common;

import com.ericsson.em.m3if.pointofsale.v1_0.common.AcquiredStatus;
import com.ericsson.em.m3if.pointofsale.v1_0.common.PointOfSaleNameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ImsiValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements in the marshalled XML. Every name listed must match
 * a Java field exactly, or JAXB rejects the class when the context is built, so renaming a field
 * means updating this list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_2/common", name = "pointofsaledetails", propOrder = {"name",
        "msisdn", "imsi", "associatedAccountHolder", "associationExpirationTime", "acquiredStatus"})
public class PointOfSaleDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    // XmlElement required only shapes the generated schema, while NotNull is what a validator
    // reports when the name is missing; Valid carries validation into the name value's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "name", type = PointOfSaleNameValue.class, required = true)
    private PointOfSaleNameValue name;

    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class, required = false)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "imsi", type = ImsiValue.class, required = false)
    private ImsiValue imsi;

    @Valid
    @XmlElement(name = "associatedaccountholder", type = IdentityValue.class, required = false)
    private IdentityValue associatedAccountHolder;

    @Valid
    @XmlElement(name = "associationexpirationtime", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime associationExpirationTime;

    @Valid
    @XmlElement(name = "acquiredstatus", type = AcquiredStatus.class, required = false)
    private AcquiredStatus acquiredStatus;

    public PointOfSaleNameValue getName() {
        return name;
    }

    public void setName(PointOfSaleNameValue name) {
        this.name = name;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public ImsiValue getImsi() {
        return imsi;
    }

    public void setImsi(ImsiValue imsi) {
        this.imsi = imsi;
    }

    public IdentityValue getAssociatedAccountHolder() {
        return associatedAccountHolder;
    }

    public void setAssociatedAccountHolder(IdentityValue associatedAccountHolder) {
        this.associatedAccountHolder = associatedAccountHolder;
    }

    public Iso8601DateTime getAssociationExpirationTime() {
        return associationExpirationTime;
    }

    public void setAssociationExpirationTime(Iso8601DateTime associationExpirationTime) {
        this.associationExpirationTime = associationExpirationTime;
    }

    public AcquiredStatus getAcquiredStatus() {
        return acquiredStatus;
    }

    public void setAcquiredStatus(AcquiredStatus acquiredStatus) {
        this.acquiredStatus = acquiredStatus;
    }
}
