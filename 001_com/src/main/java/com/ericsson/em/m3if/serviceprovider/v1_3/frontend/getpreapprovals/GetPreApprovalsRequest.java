/*
 * Carries the query for fetching pre-approvals, bound to XML by field with elements in the order
 * identity, fri, status. Identity and FRI are held as typed value objects but exposed as strings:
 * each setter converts its argument through the value type's fromString, and each getter turns the
 * stored object back with getValueAsString, returning null while the field is unset.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.frontend.getpreapprovals;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetPreApprovals request
 *
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "getpreapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "", propOrder = { "identity", "fri", "status" })
public class GetPreApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades bean validation into the parsed value object; the status field below has no
    // such cascade.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    @XmlElement(name = "status", type = PreApprovalStatus.class)
    private PreApprovalStatus status;

    public String getIdentity() {
        return identity == null ? null : identity.getValueAsString();
    }

    // Whatever fromString returns is stored, so getIdentity reports the string form of that object
    // rather than the raw argument.
    public void setIdentity(final String identity) {
        this.identity = IdentityValue.fromString(identity);
    }

    public String getFri() {
        return fri == null ? null : fri.getValueAsString();
    }

    public void setFri(final String fri) {
        this.fri = FRIValue.fromString(fri);
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(final PreApprovalStatus status) {
        this.status = status;
    }

}
