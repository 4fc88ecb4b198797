/*
 * A mutable request that names a custody account by an optional bank code and a required account
 * number. It is filled through setters or by JAXB unmarshalling. It has no equals or hashCode, so
 * two instances compare only by identity.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccountbankuser;

import com.ericsson.em.m3if.v1_0.common.AccountNumber;
import com.ericsson.em.m3if.v1_0.common.BankCode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes bankcode before accountnumber. Renaming a field requires updating this list to
 * match.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getcustodyaccountbankuserrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        propOrder =
        {
                "bankCode",
                "accountNumber"
        }
        )
public class GetCustodyAccountBankUserRequest
{

    /**
     * Bank code (optional).
     */
    @XmlElement(name = "bankcode", type = BankCode.class)
    @Valid
    private BankCode bankCode;

    /**
     * Account number.
     */
    @XmlElement(name = "accountnumber", type = AccountNumber.class, required = true)
    @Valid
    @NotNull
    private AccountNumber accountNumber;

    // When no bank code is set, this returns null. The field carries no @NotNull, so validation
    // allows it to be absent.
    public BankCode getBankCode()
    {
        return bankCode;
    }

    public void setBankCode(BankCode bankCode)
    {
        this.bankCode = bankCode;
    }

    public AccountNumber getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(AccountNumber accountNumber)
    {
        this.accountNumber = accountNumber;
    }

}
