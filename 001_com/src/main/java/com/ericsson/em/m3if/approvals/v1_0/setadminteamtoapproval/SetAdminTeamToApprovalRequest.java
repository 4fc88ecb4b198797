/*
 * Request body binding an admin team id and an approval id to XML in the approvals v1_0 namespace,
 * written in the order adminteamid then approvalid. JAXB fills the fields directly, bypassing the
 * setters, and bean validation then requires both values and checks their own constraints.
 */
package com.ericsson.em.m3if.approvals.v1_0.setadminteamtoapproval;

import com.ericsson.em.m3if.admin.common.AdminTeamIdValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class SetAdminTeamToApprovalRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "setadminteamtoapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "", propOrder = {
                "adminTeamId",
                "approvalId" })
public class SetAdminTeamToApprovalRequest implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    // @NotNull fails when the adminteamid element is absent, since the field then stays null;
    // @Valid also applies the constraints declared inside AdminTeamIdValue.
    @Valid
    @NotNull
    @XmlElement(name = "adminteamid", required = true)
    private AdminTeamIdValue adminTeamId;

    @Valid
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private ApprovalIdValue approvalId;

    // JAXB needs this no-argument constructor to create the object before filling its fields.
    public SetAdminTeamToApprovalRequest() {}

    // Stores both values unchecked, so null arguments pass until a Validator runs on the object.
    public SetAdminTeamToApprovalRequest(AdminTeamIdValue adminTeamId, ApprovalIdValue approvalId) {

        this.adminTeamId = adminTeamId;
        this.approvalId = approvalId;
    }

    /**
     * @return the adminTeamId
     */
    public AdminTeamIdValue getAdminTeamId() {

        return adminTeamId;
    }

    /**
     * @param adminTeamId
     *            the adminTeamId to set
     */
    public void setAdminTeamId(AdminTeamIdValue adminTeamId) {

        this.adminTeamId = adminTeamId;
    }

    /**
     * @return the approvalId
     */
    public ApprovalIdValue getApprovalId() {

        return approvalId;
    }

    /**
     * @param approvalId
     *            the approvalId to set
     */
    public void setApprovalId(ApprovalIdValue approvalId) {

        this.approvalId = approvalId;
    }

}
