package com.ericsson.em.m3if.settlement.v2_2.getunresolvedsettlementdeposits;

import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.validators.ConditionallyRequired;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 * Pagination can be applied.
 *
 */
@ConditionallyRequired(condition = "custodyBankCode", required = "custodyAccountNumber")
@XmlRootElement(name = "getunresolvedsettlementdepositsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v2_2", propOrder = { "custodyAccountNumber", "custodyBankCode",
        "suspendedSettlementDepositId", "pagingInfo" })
public class GetUnresolvedSettlementDepositsRequest implements Serializable
{
    // Bump this if the field set changes incompatibly; pagingInfo is part of the serialized state.
    private static final long serialVersionUID = 1L;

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
     * GENERIC PARAMETER: The pagingInfo parameter defines which page to include
     * in the returned data set. It defaults to the PagingInfo default values.
     * <br />
     */
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * @return the custodyAccountNumber
     */
    public String getCustodyAccountNumber()
    {
        // Null means no account filter is applied.
        return custodyAccountNumber;
    }

    /**
     * @param custodyAccountNumber the custodyAccountNumber to set
     */
    public void setCustodyAccountNumber(String custodyAccountNumber)
    {
        // Needed whenever custodyBankCode is set, or the ConditionallyRequired check fails.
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
        // Setting this without an account number fails class-level validation.
        this.custodyBankCode = custodyBankCode;
    }

    /**
     * @return the suspendedSettlementDepositId
     */
    public Long getSuspendedSettlementDepositId()
    {
        // Null means no id filter; a value must be greater than zero to validate.
        return suspendedSettlementDepositId;
    }

    /**
     * @param suspendedSettlementDepositId the suspendedSettlementDepositId to
     *        set
     */
    public void setSuspendedSettlementDepositId(Long suspendedSettlementDepositId)
    {
        // Zero or negative values are stored but rejected later by IsPositiveLong.
        this.suspendedSettlementDepositId = suspendedSettlementDepositId;
    }

    /**
     * @return the pagingInfo
     */
    public PagingInfo getPagingInfo()
    {
        // Never null unless a caller set it so, because the field starts at
        // PagingInfo.fromDefaultValues().
        return pagingInfo;
    }

    /**
     * @param pagingInfo the pagingInfo to set
     */
    public void setPagingInfo(PagingInfo pagingInfo)
    {
        // Passing null removes the default paging; Valid only cascades into a non-null value, so
        // null is not rejected here.
        this.pagingInfo = pagingInfo;
    }

}
