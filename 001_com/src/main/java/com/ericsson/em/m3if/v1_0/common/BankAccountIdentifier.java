/*
 * Holds a bank account number and a sort code, bound to XML through JAXB field access. The from
 * factory builds an instance and also runs Validation.validate on it.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "accountidentifier",
         propOrder = { "accountNumber", "sortCode" })
public class BankAccountIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;


    @IsBankAccount
    @XmlElement(name = "accountnumber")
    private String accountNumber;

    // The field is named sortCode, but its XML element is clearingnumber, and propOrder writes it
    // after accountnumber.
    @IsBankCode
    @XmlElement(name = "clearingnumber")
    private String sortCode;

    public BankAccountIdentifier() {
    }

    // The sort code comes first, opposite to the field order; for example new
    // BankAccountIdentifier("1234", "5678") stores sortCode 1234 and accountNumber 5678.
    public BankAccountIdentifier(String sortCode,
                                 String accountNumber) {
        this.sortCode = sortCode;
        this.accountNumber = accountNumber;
    }

    // bankCode becomes sortCode, and the result is whatever Validation.validate returns for the
    // new object.
    public static BankAccountIdentifier from(String bankCode,
                                             String accountNumber) {
        return Validation.validate(new BankAccountIdentifier(bankCode, accountNumber));
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }
}
