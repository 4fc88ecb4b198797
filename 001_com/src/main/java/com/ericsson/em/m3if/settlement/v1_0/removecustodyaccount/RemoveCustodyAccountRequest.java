/*
 * Carries the bank code and account number that identify a custody account to remove, as an XML
 * request in the settlement v1_0 namespace. JAXB binds the two private fields directly in
 * propOrder sequence, and Bean Validation checks them. Callers fill it either through the
 * constructor or through the setters.
 */
package com.ericsson.em.m3if.settlement.v1_0.removecustodyaccount;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents removecustodyaccount request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "removecustodyaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "bankCode", "accountNumber", })
public class RemoveCustodyAccountRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Optional: unlike accountNumber it has no @NotNull, and its element is not required.
    @IsBankCode
    @XmlElement(name = "bankcode", required = false)
    private String bankCode;

    @NotNull
    @IsBankAccount
    @XmlElement(name = "accountnumber", required = true)
    private String accountNumber;


    public RemoveCustodyAccountRequest() {
        // To satisfy Jaxb.
    }

    // The custodyAccount-prefixed parameters are stored in bankCode and accountNumber, so the
    // first argument is the bank code and the second is the account number.
    public RemoveCustodyAccountRequest(String custodyAccountBankCode, String custodyAccountNumber) {
        this.bankCode = custodyAccountBankCode;
        this.accountNumber = custodyAccountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

}
