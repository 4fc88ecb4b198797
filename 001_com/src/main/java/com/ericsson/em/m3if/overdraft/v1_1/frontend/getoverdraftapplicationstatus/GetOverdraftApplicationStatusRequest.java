package com.ericsson.em.m3if.overdraft.v1_1.frontend.getoverdraftapplicationstatus;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Represents a request to get the status of overdraft application.
 * <p>
 * The requester must specify either the overdraft identifier or all of
 * account FRI, overdraft provider identity and currency.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "getoverdraftapplicationstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = { "accountHolderIdentity", "overdraftId", "overdraftProviderIdentity", "accountFri", "currency" })
public class GetOverdraftApplicationStatusRequest {

    /**
     * Account holder identity to which the overdraft application may have been
     * submitted.
     */
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    @Valid
    private IdentityValue accountHolderIdentity;
    /**
     * Overdraft identifier.
     */
    @XmlElement(name = "overdraftid", type = EntityId.class)
    @Valid
    private EntityId overdraftId;
    /**
     * Overdraft provider identity to which the overdraft application may have
     * been submitted.
     */
    @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class)
    @Valid
    private IdentityValue overdraftProviderIdentity;
    /**
     * Account FRI to which the overdraft application may have been applied.
     */
    @XmlElement(name = "accountfri", type = FRIValue.class)
    @Valid
    private FRIValue accountFri;
    /**
     * ISO 4217 code for the currency of overdraft application.
     */
    @XmlElement(name = "currency", type = CurrencyCode.class)
    @Valid
    private CurrencyCode currency;

    /**
     * Gets the value of the accountHolderIdentity property.
     *
     * @return Returns an instance of {@link IdentityValue} containing account
     *         holder identity values.
     */

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * Sets the value of the {@code accountHolderIdentity} property.
     *
     * @param value
     *            an instance of {@link IdentityValue} containing account holder
     *            identity values.
     */
    public void setAccountHolderIdentity(IdentityValue value) {
        this.accountHolderIdentity = value;
    }

    /**
     * Gets the value of the overdraftId property.
     *
     * @return Returns an instance of {@link EntityId} containing overdraft
     *         identifier.
     */

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    /**
     * Sets the value of the {@code overdraftId} property.
     *
     * @param value
     *            an instance of {@link EntityId} containing overdraft
     *            identifier.
     */
    public void setOverdraftId(EntityId value) {
        this.overdraftId = value;
    }

    /**
     * Gets the value of the overdraftProviderIdentity property.
     *
     * @return Returns an instance of {@link IdentityValue} containing overdraft
     *         provider identity values.
     */
    public IdentityValue getOverdraftProviderIdentity() {
        return overdraftProviderIdentity;
    }

    /**
     * Sets the value of the {@code overdraftProviderIdentity} property.
     *
     * @param overdraftProviderIdentity
     *            an instance of {@link IdentityValue} containing overdraft
     *            provider identity values.
     */
    public void setOverdraftProviderIdentity(IdentityValue overdraftProviderIdentity) {
        this.overdraftProviderIdentity = overdraftProviderIdentity;
    }

    /**
     * Gets the value of the accountFri property.
     *
     * @return Returns an instance of {@link FRIValue} containing account FRI
     *         values.
     */
    public FRIValue getAccountFri() {
        return accountFri;
    }

    /**
     * Sets the value of the {@code accountFri} property.
     *
     * @param value
     *            an instance of {@link FRIValue} containing account FRI values.
     */
    public void setAccountFri(FRIValue value) {
        this.accountFri = value;
    }

    /**
     * Gets the value of the currency property.
     *
     * @return Returns an instance of {@link CurrencyCode} containing currency
     *         code value.
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    /**
     * Sets the value of the {@code currency} property.
     *
     * @param value
     *            an instance of {@link CurrencyCode} containing currency code
     *            value.
     */
    public void setCurrency(CurrencyCode value) {
        this.currency = value;
    }

    // Bean Validation finds this constraint through the is-prefixed getter name, so renaming the
    // method without that prefix silently drops the rule.
    @AssertTrue(message = "Either overdraftId or all properties: overdraftProviderIdentity and accountFri and currency are required.")
    private boolean isValid() {
        // Exactly one of two shapes passes: overdraftId alone, or provider identity, account FRI
        // and currency together without overdraftId. Supplying both shapes, none, or only part of
        // the second fails.
        return (noOverdraftIdButAllOtherProperties() || overdraftIdButNoOtherProperties());
    }

    // accountHolderIdentity is not checked in either branch, so it may accompany either lookup
    // shape.
    private boolean overdraftIdButNoOtherProperties() {
        return overdraftId != null && overdraftProviderIdentity == null && accountFri == null && currency == null;
    }

    private boolean noOverdraftIdButAllOtherProperties() {
        // With two of the three lookup fields set, for example provider and currency but no FRI,
        // both branches are false and validation fails.
        return overdraftId == null && overdraftProviderIdentity != null && accountFri != null && currency != null;
    }

}
