/*
 * Identifies the overdraft application whose status is requested, in one of two exclusive ways: by
 * overdraftId alone, or by the provider identity, account FRI and currency together. Every field
 * is optional on its own, so JAXB accepts either shape. The private @AssertTrue method then lets
 * Bean Validation enforce the choice across fields, while accountHolderIdentity is left out of
 * that rule.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftapplicationstatus;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getoverdraftapplicationstatusrequest", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", propOrder = { "accountHolderIdentity", "overdraftId",
        "overdraftProviderIdentity", "accountFri", "currency" })
public class GetOverdraftApplicationStatusRequest {

    // This field takes no part in the cross-field rule below, so it may be present or absent with
    // either lookup shape.
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    @Valid
    @XmlElement(name = "overdraftid", type = EntityId.class)
    private EntityId overdraftId;

    @Valid
    @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class)
    private IdentityValue overdraftProviderIdentity;

    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFri;

    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class)
    private CurrencyCode currency;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    public void setOverdraftId(EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }

    public IdentityValue getOverdraftProviderIdentity() {
        return overdraftProviderIdentity;
    }

    public void setOverdraftProviderIdentity(IdentityValue overdraftProviderIdentity) {
        this.overdraftProviderIdentity = overdraftProviderIdentity;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    // Bean Validation treats this is-prefixed method as a boolean property and fails the object
    // when it returns false. JAXB ignores it because access is by field. Example: overdraftId plus
    // currency fails both branches, and an empty request fails both branches too.
    @AssertTrue(message = "Either overdraftId or all properties: overdraftProviderIdentity and accountFri and currency are required.")
    private boolean isOverdraftIdRequired() {
        return noOverdraftIdButAllOtherProperties() || overdraftIdButNoOtherProperties();
    }

    // This is the lookup-by-id shape. Any one of the three alternative keys being set as well
    // makes the request ambiguous, so the method returns false.
    private boolean overdraftIdButNoOtherProperties() {
        return overdraftId != null && overdraftProviderIdentity == null && accountFri == null && currency == null;
    }

    // This is the lookup-by-key shape. All three keys must be present, since a partial set such as
    // provider and account without a currency does not qualify.
    private boolean noOverdraftIdButAllOtherProperties() {
        return overdraftId == null && overdraftProviderIdentity != null && accountFri != null && currency != null;
    }

}
