/*
 * Deprecated request for unresolved settlement deposits, optionally narrowed by custody account
 * number and clearing number, bound as a getunresolvedsettlementdepositsrequest element.
 * Validation applies the bank account and bank code checks to the two fields. A class-level rule
 * names the clearing number as the condition and the account number as the required field. In the
 * XML order the account number comes before the clearing number, which is the reverse of
 * GetSettlementsRequest.
 */
package com.ericsson.em.m3if.settlement.v1_0.getunresolvedsettlementdeposits;

import com.ericsson.em.validators.ConditionallyRequired;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to get all unresolved settlement deposit details. Note: IMPORTANT: THIS VERSION HAS BEEN MADE DEPRECATED
 */
@Deprecated()
@ConditionallyRequired(condition = "custodyClearingNumber",
                       required = "custodyAccountNumber")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getunresolvedsettlementdepositsrequest",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = { "custodyAccountNumber", "custodyClearingNumber" })
public class GetUnresolvedSettlementDepositsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Has no NotNull or NotBlank, so it may be absent unless the class-level rule calls for it.
    @IsBankAccount
    @XmlElement(name = "custodyaccountnumber")
    private String custodyAccountNumber;

    // The presence of this field is what triggers the class-level requirement on the account
    // number.
    @IsBankCode
    @XmlElement(name = "custodyclearingnumber")
    private String custodyClearingNumber;

    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    public void setCustodyAccountNumber(final String custodyAccountNumber) {
        this.custodyAccountNumber = custodyAccountNumber;
    }

    public String getCustodyClearingNumber() {
        return custodyClearingNumber;
    }

    public void setCustodyClearingNumber(final String custodyClearingNumber) {
        this.custodyClearingNumber = custodyClearingNumber;
    }

}
