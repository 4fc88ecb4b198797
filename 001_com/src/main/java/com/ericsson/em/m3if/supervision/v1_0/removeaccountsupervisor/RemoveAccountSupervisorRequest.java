package com.ericsson.em.m3if.supervision.v1_0.removeaccountsupervisor;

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
 * Remove account supervisor request holder.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "removeaccountsupervisorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = { "accountFri", "supervisorIdentity" })
public class RemoveAccountSupervisorRequest implements Serializable
{
    // A fixed serial version keeps serialized instances compatible across builds. Change it only
    // on an incompatible field change.
    private static final long serialVersionUID = -374591589503398822L;

    // Both fields are required in the schema and by validation. Nested constraints in the FRI
    // value are checked through the cascade.
    @Valid
    @NotNull
    @XmlElement(name = "accountfri", required = true)
    private FRIValue accountFri;

    // Identity of the supervisor to detach from the account. Its own constraints are validated in
    // turn.
    @Valid
    @NotNull
    @XmlElement(name = "supervisoridentity", required = true)
    private IdentityValue supervisorIdentity;

    /**
     * Get account {@link FRIValue}.
     *
     * @return account fri.
     */
    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    /**
     * Set account {@link FRIValue}.
     *
     * @param accountFri account to remove supervisor from.
     */
    public void setAccountFri(FRIValue accountFri)
    {
        this.accountFri = accountFri;
    }

    /**
     * Get supervisor {@link IdentityValue}.
     *
     * @return supervisor identity.
     */
    public IdentityValue getSupervisorIdentity()
    {
        return supervisorIdentity;
    }

    /**
     * Set supervisor {@link IdentityValue}.
     *
     * @param supervisorIdentity supervisor to remove.
     */
    public void setSupervisorIdentity(IdentityValue supervisorIdentity)
    {
        this.supervisorIdentity = supervisorIdentity;
    }
}
