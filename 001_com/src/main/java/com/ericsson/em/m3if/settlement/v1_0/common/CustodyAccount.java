/*
 * Describes a custody account with its Account, bank account number and code, bank name and
 * domain, certificate, balance and entity id, bound by JAXB as the custodyaccount complex type.
 * JAXB reads and writes the fields directly in propOrder sequence. Valid cascades Bean Validation
 * into the nested Account, MoneyDetails, BankDomain, Certificate and EntityId objects.
 * CustodyAccountsTransfer embeds two of these, one for each side of a transfer.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Account;
import com.ericsson.em.m3if.v1_0.common.BankDomain;
import com.ericsson.em.m3if.v1_0.common.Certificate;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsCustodyAccountName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "custodyaccount", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", propOrder = {
        "account",
        "accountNumber",
        "balance",
        "bankCode",
        "bankDomain",
        "bankName",
        "certificate",
        "id"
})
public class CustodyAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required and cascaded: a null Account fails NotNull, and an Account that is present is
    // itself validated through Valid.
    @XmlElement(name = "account", required = true)
    @NotNull
    @Valid
    private Account account;

    @XmlElement(name = "accountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String accountNumber;

    // An optional balance; when present, its MoneyDetails constraints run through Valid, and when
    // it is null nothing is checked.
    @XmlElement(name = "balance")
    @Valid
    private MoneyDetails balance;

    @XmlElement(name = "bankcode")
    @IsBankCode
    private String bankCode;

    @XmlElement(name = "bankdomain")
    @Valid
    private BankDomain bankDomain;

    // Validated by the same IsCustodyAccountName constraint that AccountRouteDetails applies to
    // custodyAccountName, with NotNull making it mandatory at validation time.
    @XmlElement(name = "bankname", required = true)
    @IsCustodyAccountName
    @NotNull
    private String bankName;

    @XmlElement(name = "certificate")
    @Valid
    private Certificate certificate;

    // A required identifier; NotNull rejects a missing id, and Valid then checks the EntityId's
    // own constraints.
    @XmlElement(name = "id", required = true)
    @NotNull
    @Valid
    private EntityId id;

    public Account getAccount() {
        return account;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public String getBankCode() {
        return bankCode;
    }

    public BankDomain getBankDomain() {
        return bankDomain;
    }

    public String getBankName() {
        return bankName;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public EntityId getId() {
        return id;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankDomain(BankDomain bankDomain) {
        this.bankDomain = bankDomain;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public void setId(EntityId id) {
        this.id = id;
    }
}
