/*
 * Callback request reporting that an account holder approval has completed, mapped by JAXB to
 * elements in the callback v1_0 namespace. It carries the approval id and the resulting status,
 * both required, plus an optional client reference id. The getter returns the reference as an
 * Optional, and the setter accepts null.
 */
package com.ericsson.em.m3if.callback.v1_0.accountholderapprovalcompleted;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder below sets the XML element order to approvalid, referenceid, status, which differs
 * from the order in which the fields are declared.
 */
@XmlRootElement(name = "accountholderapprovalcompletedrequest",
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = { "approvalId", "referenceId", "status" })
public class AccountHolderApprovalCompletedRequest implements Serializable {

    private static final long serialVersionUID = 0L;

    // Validation fails when the approval id is missing, and @Valid applies the EntityId's own
    // constraints.
    @NotNull
    @XmlElement(name = "approvalid", required = true, type = EntityId.class)
    @Valid
    private EntityId approvalId;

    @NotNull
    @XmlElement(name = "status", required = true, type = UserApprovalStatus.class)
    @Valid
    private UserApprovalStatus status;

    // Optional element that stays null when the XML omits it; @Valid checks it only when a value
    // is present.
    @XmlElement(name = "referenceid", required = false, type = ClientReferenceIdValue.class)
    @Valid
    private ClientReferenceIdValue referenceId;

    public EntityId getApprovalId() {
        return this.approvalId;
    }

    public void setApprovalId(EntityId id) {
        this.approvalId = id;
    }

    public UserApprovalStatus getStatus() {
        return this.status;
    }

    public void setStatus(UserApprovalStatus status) {
        this.status = status;
    }

    /**
     * The external/client account holder reference.
     *
     * @return client account holder reference.
     */
    public Optional<ClientReferenceIdValue> getReferenceId() {
        // Callers get Optional.empty() instead of null when no client reference was sent.
        return Optional.ofNullable(this.referenceId);
    }

    /**
     * Sets the client reference.
     *
     * @param referenceId
     *            account holder reference which is given by external/client.
     */
    public void setReferenceId(@Nullable ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }
}
