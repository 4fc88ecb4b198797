/*
 * Deprecated request for unresolved settlement deposits, which can be narrowed to one custody
 * account. Both elements are optional in the XML and are checked by the project's bank code and
 * bank account validators.
 */
package com.ericsson.em.m3if.settlement.v2_0.getunresolvedsettlementdeposits;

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
 * ConditionallyRequired names custodyBankCode as the condition and custodyAccountNumber as the
 * required field, instead of a NotNull on either field. propOrder writes the account number before
 * the bank code, the reverse of their order in the annotation.
 */
@ConditionallyRequired(condition = "custodyBankCode", required = "custodyAccountNumber")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getunresolvedsettlementdepositsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder =
        { "custodyAccountNumber", "custodyBankCode"})
@Deprecated
public class GetUnresolvedSettlementDepositsRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // A version constant shared by every instance and marked as an XML attribute, so it cannot
    // vary from one request to the next.
    @XmlAttribute
    public static final String version = "2.0";

    @IsBankAccount
    @XmlElement(name = "custodyaccountnumber")
    private String custodyAccountNumber;

    @IsBankCode
    @XmlElement(name = "custodybankcode")
    private String custodyBankCode;

    /**
     * @return Returns the custodyAccountNumber.
     */
    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    /**
     * @param custodyAccountNumber The custodyAccountNumber to set.
     */
    public void setCustodyAccountNumber(String custodyAccountNumber) {
        this.custodyAccountNumber = custodyAccountNumber;
    }

    /**
     * @return Returns the custodyBankCode.
     */
    public String getCustodyBankCode() {
        return custodyBankCode;
    }

    /**
     * @param custodyBankCode The custodyBankCode to set.
     */
    public void setCustodyBankCode(String custodyBankCode) {
        this.custodyBankCode = custodyBankCode;
    }

}
