/*
 * Carries the single approval id that the getProfileApprovalChangelog call takes. JAXB binds it to
 * and from XML through its field, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.admin.getprofileapprovalchangelog;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for the getProfileApprovalChangelog method.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getprofileapprovalchangelogrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "approvalId" })
public class GetProfileApprovalChangelogRequest {

    // JAXB reads and writes this field directly because of FIELD access. A null value fails the
    // NotNull check, and Valid makes the validator also apply the constraints declared inside
    // ApprovalIdValue.
    @NotNull
    @Valid
    @XmlElement(name = "approvalid", required = true, type = ApprovalIdValue.class)
    private ApprovalIdValue approvalId;

    /**
     * @return The approval id.
     */
    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    /**
     * @param approvalId The approval id.
     */
    public void setApprovalId(final ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }
}
