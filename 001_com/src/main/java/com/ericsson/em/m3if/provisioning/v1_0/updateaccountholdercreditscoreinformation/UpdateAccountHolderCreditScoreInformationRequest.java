/*
 * JAXB-mapped request for updating an account holder's credit score information. It carries three
 * values: the account holder identity, the new credit score information and a reason. Field access
 * binds the private fields directly. They are written under the provisioning namespace in the
 * order identity, creditscoreinformation, reason. Each field has @NotNull and @Valid, so Bean
 * Validation rejects a request missing any of them and also checks inside each nested value.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdercreditscoreinformation;

import com.ericsson.em.m3if.v1_0.common.CreditScoreInformation;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous XML type, so it appears in XML only through this root
 * element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
    "updateaccountholdercreditscoreinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder =
    {"identity", "creditScoreInformation", "reason"})
public class UpdateAccountHolderCreditScoreInformationRequest implements Serializable
{
    private static final long serialVersionUID = 1;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    @Valid
    @NotNull
    @XmlElement(name = "creditscoreinformation", type = CreditScoreInformation.class, required = true)
    private CreditScoreInformation creditScoreInformation;

    @Valid @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    public UpdateAccountHolderCreditScoreInformationRequest()
    {
    }

    // Leaves creditScoreInformation and reason null, so both setters must be called before the
    // request passes the @NotNull checks.
    public UpdateAccountHolderCreditScoreInformationRequest(IdentityValue identity)
    {
        this.identity = identity;
    }

    public void setIdentity(IdentityValue identity)
    {
        this.identity = identity;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public CreditScoreInformation getCreditScoreInformation()
    {
        return creditScoreInformation;
    }

    public void setCreditScoreInformation(CreditScoreInformation creditScoreInformation)
    {
        this.creditScoreInformation = creditScoreInformation;
    }

    public ReasonValue getReason()
    {
        return reason;
    }

    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }

    // Checks only for null; once validation has passed this is true, because reason is @NotNull.
    public boolean hasReason()
    {
        return reason != null;
    }
}
