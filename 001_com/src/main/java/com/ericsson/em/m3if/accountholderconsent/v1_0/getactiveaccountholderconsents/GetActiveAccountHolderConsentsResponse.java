/*
 * Returns the active account holder consents, marshalled as an accountholderconsents wrapper with
 * one accountholderconsent element per entry. The list is handed over by reference in both
 * directions, so changes a caller makes to it after setting or getting it show up in the response.
 * Validation requires the list to be non-null with no null entries and cascades into each consent;
 * an empty list passes.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.getactiveaccountholderconsents;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.AccountHolderConsent;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "getactiveaccountholderconstentsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/accountholderconsent/v1_0", name = "", propOrder = { "accountHolderConsents" })
public class GetActiveAccountHolderConsentsResponse implements Serializable {
    private static final long serialVersionUID = -4305846068856969367L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountholderconsents", required = true)
    @XmlElements({ @XmlElement(name = "accountholderconsent", type = AccountHolderConsent.class) })
    private List<AccountHolderConsent> accountHolderConsents;

    // Starts with an empty list so a response built this way is valid with zero consents.
    public GetActiveAccountHolderConsentsResponse() {
        this.accountHolderConsents = new ArrayList<AccountHolderConsent>();
    }

    public GetActiveAccountHolderConsentsResponse(List<AccountHolderConsent> accountHolderConsents) {
        this.accountHolderConsents = accountHolderConsents;
    }

    // Replaces the stored list with the one given, without copying; null is accepted here and is
    // later swapped for a fresh empty list by the no-argument form.
    public void getAccountHolderConsents(List<AccountHolderConsent> accountHolderConsents) {
        this.accountHolderConsents = accountHolderConsents;
    }

    public List<AccountHolderConsent> getAccountHolderConsents() {
        if (this.accountHolderConsents == null) {
            this.accountHolderConsents = new ArrayList<AccountHolderConsent>();
        }
        return this.accountHolderConsents;
    }

}
