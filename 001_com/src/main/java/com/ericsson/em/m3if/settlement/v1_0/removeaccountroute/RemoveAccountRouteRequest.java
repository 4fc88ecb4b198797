/*
 * Carries the three values of a remove-account-route call as an XML request in the settlement v1_0
 * namespace. JAXB reads and writes the private fields directly and emits them in the propOrder
 * sequence, and Bean Validation checks them through the field constraints. The no-argument
 * constructor serves unmarshalling, the three-argument one builds a complete request, and a getter
 * and setter pair exposes each field.
 */
package com.ericsson.em.m3if.settlement.v1_0.removeaccountroute;

import com.ericsson.em.validators.IsAccountRouteReference;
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
 * Represents removeaccountroute request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "removeaccountrouterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "accountRouteReference", "custodyAccountBankCode", "custodyAccountNumber" })
public class RemoveAccountRouteRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A static final constant, so it is the same for every instance and no setter can change it;
    // it is declared as an XML attribute rather than an element.
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @IsAccountRouteReference
    @XmlElement(name = "accountroutereference", required = true)
    private String accountRouteReference;

    // Optional in the schema (required = false) and the only one of the three fields without
    // @NotNull.
    @IsBankCode
    @XmlElement(name = "custodyaccountbankcode", required = false)
    private String custodyAccountBankCode;

    @NotNull
    @IsBankAccount
    @XmlElement(name = "custodyaccountnumber", required = true)
    private String custodyAccountNumber;


    public RemoveAccountRouteRequest() {
        // To satisfy Jaxb.
    }

    // Arguments follow the propOrder sequence and are stored as given, with no validation at
    // construction time.
    public RemoveAccountRouteRequest(String accountRouteReference, String custodyAccountBankCode, String custodyAccountNumber) {
        this.accountRouteReference = accountRouteReference;
        this.custodyAccountBankCode = custodyAccountBankCode;
        this.custodyAccountNumber = custodyAccountNumber;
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
}
