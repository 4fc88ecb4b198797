/*
 * Carries the bank code and custody account number of a request to close a custody account, bound
 * to and from XML by JAXB under the settlement v1_0 namespace. With field access, JAXB reads and
 * writes the two fields directly in the order bankcode then accountnumber, while callers use the
 * constructor or the accessors.
 */
package com.ericsson.em.m3if.settlement.v1_0.closecustodyaccount;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(name = "closecustodyaccountrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {
        "bankCode",
        "accountNumber"
})
public class CloseCustodyAccountRequest implements Serializable {

    // Kept fixed so that serialized instances stay readable across builds; changing it makes older
    // serialized forms fail to deserialize.
    private static final long serialVersionUID = -4216333447031876801L;

    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    @XmlElement(name = "accountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String accountNumber;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public CloseCustodyAccountRequest() {
    }

    public CloseCustodyAccountRequest(String custodyAccountBankCode, String custodyAccountNumber) {
        super();
        bankCode = custodyAccountBankCode;
        accountNumber = custodyAccountNumber;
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
