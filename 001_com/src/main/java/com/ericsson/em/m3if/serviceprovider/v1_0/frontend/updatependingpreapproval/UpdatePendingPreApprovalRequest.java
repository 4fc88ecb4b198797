/*
 * Carries a pre-approval state together with an identifier that selects the pending pre-approval,
 * bound from XML by JAXB and checked by Jakarta validation. Either preApprovalId or referenceId
 * can name the target, and a class-level ExactlyOnePropertySet constraint spans those two
 * properties. The new state is mandatory.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updatependingpreapproval;

import com.ericsson.em.m3if.financial.v1_0.common.PreApprovalState;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.ExactlyOnePropertySet;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No constructor is declared, so JAXB instantiates the class through the implicit no-arg one;
 * elements are emitted in propOrder sequence.
 */
@XmlRootElement(name = "updatependingpreapprovalrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
        "preApprovalId",
        "referenceId",
        "preApprovalState"
})
@ExactlyOnePropertySet(properties = { "preApprovalId", "referenceId" })
public class UpdatePendingPreApprovalRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Both identifier fields are optional at the XML level, so the class constraint is what
    // governs which of them must be supplied.
    @Valid
    @XmlElement(name = "preapprovalid", required = false, type = ApprovalIdValue.class)
    private ApprovalIdValue preApprovalId;

    @Valid
    @XmlElement(name = "referenceid", required = false, type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    // NotNull rejects a missing state element, because required = true is not enforced by JAXB on
    // reading; Valid also checks the nested PreApprovalState.
    @Valid
    @NotNull
    @XmlElement(name = "preapprovalstate", required = true, type = PreApprovalState.class)
    private PreApprovalState preApprovalState;

    public ApprovalIdValue getPreApprovalId()
    {
        return preApprovalId;
    }

    public void setPreApprovalId(ApprovalIdValue preApprovalId)
    {
        this.preApprovalId = preApprovalId;
    }

    public ReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    public PreApprovalState getPreApprovalState()
    {
        return preApprovalState;
    }

    public void setPreApprovalState(PreApprovalState preApprovalState)
    {
        this.preApprovalState = preApprovalState;
    }

}
