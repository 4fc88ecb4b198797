/*
 * Describes an account route: its reference, the custody account's bank code, number and name, and
 * the currency, bound by JAXB as the accountroutedetails complex type in the settlement common
 * namespace. Field access binds the private fields directly in propOrder sequence. Jakarta Bean
 * Validation, together with the project's Is* and Not* constraints, checks each field when a
 * validator is run, and the accessors only read and write the fields.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.validators.IsAccountRouteReference;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsCustodyAccountName;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountroutedetails", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", propOrder = {
        "accountRouteReference",
        "custodyAccountBankCode",
        "custodyAccountNumber",
        "currency",
        "custodyAccountName" })
public class AccountRouteDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Guarded by NotNull as well as the project's NotBlank and IsAccountRouteReference
    // constraints; required=true only marks the element as mandatory in the generated schema,
    // because JAXB does not reject a missing element when unmarshalling.
    @XmlElement(name = "accountroutereference", required = true)
    @NotBlank
    @NotNull
    @IsAccountRouteReference
    private String accountRouteReference;

    // Unlike the other four fields, this one carries neither required=true nor a null check of its
    // own.
    @XmlElement(name = "custodyaccountbankcode")
    @IsBankCode
    private String custodyAccountBankCode;

    @XmlElement(name = "custodyaccountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String custodyAccountNumber;

    @XmlElement(name = "currency", required = true)
    @NotEmpty
    @IsCurrencyCode
    private String currency;

    @XmlElement(name = "custodyaccountname", required = true)
    @IsCustodyAccountName
    private String custodyAccountName;

    public String getCustodyAccountName() {
        return custodyAccountName;
    }

    public void setCustodyAccountName(String custodyAccountName) {
        this.custodyAccountName = custodyAccountName;
    }

    public String getAccountRouteReference() {
        return accountRouteReference;
    }

    public void setAccountRouteReference(String accountRouteReference) {
        this.accountRouteReference = accountRouteReference;
    }

    public String getCustodyAccountBankCode() {
        return custodyAccountBankCode;
    }

    public void setCustodyAccountBankCode(String custodyAccountBankCode) {
        this.custodyAccountBankCode = custodyAccountBankCode;
    }

    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    public void setCustodyAccountNumber(String custodyAccountNumber) {
        this.custodyAccountNumber = custodyAccountNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
