package com.ericsson.em.m3if.settlement.v2_0.getoutstandingbankinstructions;

import com.ericsson.em.m3if.v1_0.common.BankAccountIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Request class for M3IF GetOutstandingBankInstructions operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getoutstandingbankinstructionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {
    "custodyAccount"
})
public class GetOutstandingBankInstructionsRequest implements Serializable {

    // Bump this only on an incompatible change to the serialized form; the class travels as
    // Serializable as well as XML.
    private static final long serialVersionUID = 1L;

    // The XML element is named "custodyaccount" in lower case, unlike the field, so renaming the
    // field leaves the wire format intact but changing the name breaks existing clients. It is
    // both schema-required and @NotNull, and @Valid cascades validation into the account's own
    // constraints.
    @XmlElement(name = "custodyaccount", required = true)
    @NotNull
    @Valid
    private BankAccountIdentifier custodyAccount;

    /**
     * Returns account that outstanding bank instructions will be retrieved for
     *
     * @return
     *     {@link BankAccountIdentifier}
     */
    public BankAccountIdentifier getCustodyAccount() {
        return custodyAccount;
    }

    /**
     * Set custodyAccount that outstanding bank instructions will be retrieved for
     */
    public void setCustodyAccount(BankAccountIdentifier custodyAccount) {
        this.custodyAccount = custodyAccount;
    }

}
