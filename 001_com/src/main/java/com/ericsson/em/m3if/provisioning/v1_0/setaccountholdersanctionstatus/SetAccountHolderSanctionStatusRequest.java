/*
 * XML request that names an account holder by identity and gives a reason and a sanction type.
 * JAXB fills it through the no-argument constructor and then writes straight into the fields,
 * since access is by field, and element order follows propOrder. The jakarta validation
 * annotations require all three values to be present, and @Valid carries the checks into each
 * nested value. These rules only take effect when a validator is run on the object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccountholdersanctionstatus;

import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionType;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholdersanctionstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason", "sanctionType" })
public class SetAccountHolderSanctionStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", required = true, type = IdentityValue.class)
    private IdentityValue identity;

    @Valid
    @NotNull
    @XmlElement(name = "reason", required = true, type = ReasonValue.class)
    private ReasonValue reason;

    @Valid
    @NotNull
    @XmlElement(name = "sanctiontype", required = true, type = SanctionType.class)
    private SanctionType sanctionType;

    // Needed by JAXB, which creates an empty instance before filling its fields during
    // unmarshalling.
    public SetAccountHolderSanctionStatusRequest() {
    }

    // Stores the arguments as given without checking them; null values pass until validation runs.
    public SetAccountHolderSanctionStatusRequest(IdentityValue identity, ReasonValue reason, SanctionType sanctionType) {
        this.identity = identity;
        this.reason = reason;
        this.sanctionType = sanctionType;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    public SanctionType getSanctionType() {
        return sanctionType;
    }

    public void setSanctionType(SanctionType sanctionType) {
        this.sanctionType = sanctionType;
    }
}
