/*
 * Describes a deprecated query for pre-approvals, narrowed by an optional identity, FRI and
 * status, all bound to XML by JAXB through the fields. The string accessors convert at the
 * boundary. The setters and the one-argument constructor parse text into the value types with
 * fromString. The getters turn those values back into text, returning null when a field is unset.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.getpreapprovals;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the getpreapprovalsrequest element.
 * It is used for retrieving existing PreApprovals.
 */

@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend",
        name = "getpreapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {"identity", "fri", "status"},
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend")
public class GetPreApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Stored as IdentityValue, so field-based XML binding sees the value type even though callers
    // pass and receive plain strings.
    @XmlElement(name = "identity", required = false)
    @Valid
    private IdentityValue identity;

    @XmlElement(name = "fri", required = false)
    @Valid
    private FRIValue fri;

    // Unlike the other two fields, this one has no @Valid, so validation does not look inside the
    // status.
    @XmlElement(name = "status", required = false)
    private PreApprovalStatus status;

    public GetPreApprovalsRequest() {}

    public GetPreApprovalsRequest(String identity) {
        this.identity = IdentityValue.fromString(identity);
    }

    // The null check covers an unset identity; otherwise the stored value is rendered back to its
    // string form.
    public String getIdentity() {
        return identity == null ? null : identity.getValueAsString();
    }

    public void setIdentity(String identity) {
        this.identity = IdentityValue.fromString(identity);
    }

    public String getFri() {
        return fri == null ? null : fri.getValueAsString();
    }

    public void setFri(String fri) {
        this.fri = FRIValue.fromString(fri);
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }
}
