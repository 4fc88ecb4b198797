/*
 * Groups four account slots of a user (default, commissioning, commissioning tax and loyalty),
 * each an AccountAndReferenceProfile that pairs an account profile with a reference profile. JAXB
 * reads and writes the fields directly in propOrder sequence. Bean Validation requires all four
 * slots to be non-null and then cascades into each one, where the inner profile names may still be
 * null. The setters store the given object reference without copying, so later changes to a
 * passed-in profile show through this object.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Accounts used by the user.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "userprofileaccounts",
        propOrder = { "defaultAccount", "commissioningAccount", "commissioningTaxAccount", "loyaltyAccount" })
public class UserProfileAccounts implements Serializable {

    // Serialized instances carrying a different serialVersionUID are rejected on deserialization,
    // so change it only when the serialized form must break.
    private static final long serialVersionUID = 3892758764797785241L;

    // No default is set, so a new instance stays invalid until each of the four slots is set;
    // @NotNull is what rejects a missing account here and below.
    @Valid
    @NotNull
    @XmlElement(name = "defaultaccount", required = true)
    private AccountAndReferenceProfile defaultAccount;

    @Valid
    @NotNull
    @XmlElement(name = "commissioningaccount", required = true)
    private AccountAndReferenceProfile commissioningAccount;

    @Valid
    @NotNull
    @XmlElement(name = "commissioningtaxaccount", required = true)
    private AccountAndReferenceProfile commissioningTaxAccount;

    @Valid
    @NotNull
    @XmlElement(name = "loyaltyaccount", required = true)
    private AccountAndReferenceProfile loyaltyAccount;


    public AccountAndReferenceProfile getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(AccountAndReferenceProfile defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public AccountAndReferenceProfile getCommissioningAccount() {
        return commissioningAccount;
    }

    public void setCommissioningAccount(AccountAndReferenceProfile commissioningAccount) {
        this.commissioningAccount = commissioningAccount;
    }

    public AccountAndReferenceProfile getCommissioningTaxAccount() {
        return commissioningTaxAccount;
    }

    public void setCommissioningTaxAccount(AccountAndReferenceProfile commissioningTaxAccount) {
        this.commissioningTaxAccount = commissioningTaxAccount;
    }

    public AccountAndReferenceProfile getLoyaltyAccount() {
        return loyaltyAccount;
    }

    public void setLoyaltyAccount(AccountAndReferenceProfile loyaltyAccount) {
        this.loyaltyAccount = loyaltyAccount;
    }

}
