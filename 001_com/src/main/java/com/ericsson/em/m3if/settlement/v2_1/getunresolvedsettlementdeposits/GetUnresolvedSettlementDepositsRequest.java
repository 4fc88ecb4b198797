package com.ericsson.em.m3if.settlement.v2_1.getunresolvedsettlementdeposits;

import com.ericsson.em.validators.ConditionallyRequired;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the request message elements for getting all unresolved
 * settlement deposits. <br />
 *
 * Optionally custodyAccountNumber and custodyBankCode can be provided to filter
 * on given account.<br />
 * Optionally suspendedSettlementDepositId can be provided to filter on given
 * id.<br />
 */
@Deprecated
@ConditionallyRequired(condition = "custodyBankCode", required = "custodyAccountNumber")
@XmlRootElement(name = "getunresolvedsettlementdepositsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v2_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v2_1", propOrder = { "custodyAccountNumber", "custodyBankCode",
        "suspendedSettlementDepositId" })
public class GetUnresolvedSettlementDepositsRequest implements Serializable
{
    // Bump this if the field set changes in a way that breaks Java serialization of stored or
    // remoted instances; all four fields here are serialized, except the static version.
    private static final long serialVersionUID = 1L;

    /**
     * Version string
     */
    @XmlAttribute
    public static final String version = "2.1";

    /**
     * The custodyAccountNumber parameter contains a valid IBAN number or other
     * account id identifying the bank account.
     */
    @IsBankAccount
    @XmlElement(name = "custodyaccountnumber")
    private String custodyAccountNumber;

    /**
     * The custodyBankCode parameter contains a valid swift, or other code
     * identifying the bank.
     */
    @IsBankCode
    @XmlElement(name = "custodybankcode")
    private String custodyBankCode;

    /**
     * The suspendedSettlementDepositId parameter contains an ID for the
     * suspended settlement deposit.<br />
     * Positive 64-bit numbers.<br />
     */
    @IsPositiveLong(allowZero = false, allowNull = true)
    @XmlElement(name = "suspendedsettlementdepositid")
    private Long suspendedSettlementDepositId;

    /**
     * @return the custodyAccountNumber
     */
    public String getCustodyAccountNumber()
    {
        // Null when the element is absent; callers treat a null account number as "no account
        // filter".
        return custodyAccountNumber;
    }

    /**
     * @param custodyAccountNumber the custodyAccountNumber to set
     */
    public void setCustodyAccountNumber(String custodyAccountNumber)
    {
        // The class-level rule only demands this field when custodyBankCode is set, so a lone
        // account number passes validation.
        this.custodyAccountNumber = custodyAccountNumber;
    }

    /**
     * @return the custodyBankCode
     */
    public String getCustodyBankCode()
    {
        return custodyBankCode;
    }

    /**
     * @param custodyBankCode the custodyBankCode to set
     */
    public void setCustodyBankCode(String custodyBankCode)
    {
        // Setting a bank code without an account number makes the object fail the
        // ConditionallyRequired check.
        this.custodyBankCode = custodyBankCode;
    }

    /**
     * @return the suspendedSettlementDepositId
     */
    public Long getSuspendedSettlementDepositId()
    {
        // Null means no id filter; when present, validation rejects zero and negatives.
        return suspendedSettlementDepositId;
    }

    /**
     * @param suspendedSettlementDepositId the suspendedSettlementDepositId to
     *        set
     */
    public void setSuspendedSettlementDepositId(Long suspendedSettlementDepositId)
    {
        // Accepts any Long here; the positive-only rule is enforced only when the bean is
        // validated.
        this.suspendedSettlementDepositId = suspendedSettlementDepositId;
    }
}
