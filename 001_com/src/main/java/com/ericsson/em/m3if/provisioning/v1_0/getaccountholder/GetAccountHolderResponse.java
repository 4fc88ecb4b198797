/*
 * Deprecated response holding one account holder's details under the element accountholder. The
 * Java field name differs from the XML name, and propOrder refers to the field.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholder;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountHolderDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"accountHolderDetails"})
public class GetAccountHolderResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Final and without a setter. Validation requires it and checks the constraints of
    // AccountHolderDetails.
    @Valid
    @NotNull
    @XmlElement(name = "accountholder", required = true)
    private final AccountHolderDetails accountHolderDetails;

    // Creates empty details, so an instance made with this constructor never holds null. The
    // details are then filled in through the getter.
    public GetAccountHolderResponse()
    {
        accountHolderDetails = new AccountHolderDetails();
    }

    // Keeps the given reference, and passing null fails @NotNull when the object is validated.
    public GetAccountHolderResponse(AccountHolderDetails accountHolderDetails)
    {
        this.accountHolderDetails = accountHolderDetails;
    }

    public AccountHolderDetails getAccountHolderDetails()
    {
        return accountHolderDetails;
    }


}
