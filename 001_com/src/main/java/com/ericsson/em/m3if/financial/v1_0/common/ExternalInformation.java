package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.RestrictedTextValue;
import com.ericsson.em.m3if.v1_0.common.ServiceProviderId;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * External information on account transfer/transaction.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "externalinformation", propOrder = {
        "externalServiceProvider",
        "externalServiceProviderTransactionId",
        "externalServiceProviderRole",
        "externalAccountHolderIdentity",
        "externalAccountHolderFirstname",
        "externalAccountHolderLastname",
        "externalFee",
        "externalAmount",
        "externalFxRate",
        "transactionText" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "externalinformation", propOrder = {
        "externalServiceProvider",
        "externalServiceProviderTransactionId",
        "externalServiceProviderRole",
        "externalAccountHolderIdentity",
        "externalAccountHolderFirstname",
        "externalAccountHolderLastname",
        "externalFee",
        "externalAmount",
        "externalFxRate",
        "transactionText" })
public class ExternalInformation implements Serializable {

    // Serialization form version; bump it when the field set changes in a way that breaks
    // previously serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The id of the 'external' part of the transfer: The receiver of the payment or the provider of the payment.
     *
     */
    @XmlElement(name = "externalserviceprovider", type = ServiceProviderId.class)
    @javax.xml.bind.annotation.XmlElement(name = "externalserviceprovider", type = ServiceProviderId.class)
    @Valid
    private ServiceProviderId externalServiceProvider;

    /**
     * The external transactionid of the 'external' part of transaction
     *
     */
    @XmlElement(name = "externalserviceprovidertransactionid")
    @javax.xml.bind.annotation.XmlElement(name = "externalserviceprovidertransactionid")
    @Valid
    private ExternalTransactionIdValue externalServiceProviderTransactionId;

    // This is the only field whose getter returns the value directly, not wrapped in an Optional,
    // so callers must null-check it themselves.
    @XmlElement(name = "externalserviceproviderrole")
    @javax.xml.bind.annotation.XmlElement(name = "externalserviceproviderrole")
    @Valid
    private ExternalServiceProviderRole externalServiceProviderRole;

    /**
     * The external account holder ID of the 'external' part of the transfer/transaction.
     *
     */
    @XmlElement(name = "externalaccountholderidentity")
    @javax.xml.bind.annotation.XmlElement(name = "externalaccountholderidentity")
    @Valid
    private IdentityValue externalAccountHolderIdentity;

    /**
     * The externalAccountHolderFirstname of the 'external' part of the transfer/transaction.
     *
     */
    @XmlElement(name = "externalaccountholderfirstname")
    @javax.xml.bind.annotation.XmlElement(name = "externalaccountholderfirstname")
    @Valid
    private FirstnameValue externalAccountHolderFirstname;

    /**
     * The externalAccountHolderLastname of the 'external' part of the transfer/transaction.
     *
     */
    @XmlElement(name = "externalaccountholderlastname")
    @javax.xml.bind.annotation.XmlElement(name = "externalaccountholderlastname")
    @Valid
    private SurnameValue externalAccountHolderLastname;

    /**
     * The amount of the 'external' part of the transfer/transaction.
     *
     */
    @XmlElement(name = "externalamount", type = MoneyDetails.class)
    @javax.xml.bind.annotation.XmlElement(name = "externalamount", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails externalAmount;

    /**
     * The fee of the 'external' part of transfer/transaction.
     *
     */
    @XmlElement(name = "externalfee")
    @javax.xml.bind.annotation.XmlElement(name = "externalfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails externalFee;

    /**
     * The detailed FxRate for a given transfer/transaction.
     *
     */
    @XmlElement(name = "externalfxrate", type = FxRate.class)
    @javax.xml.bind.annotation.XmlElement(name = "externalfxrate", type = FxRate.class)
    @Valid
    private FxRate externalFxRate;

    /**
     * Extra specification of the transfer/transaction.
     *
     */
    @XmlElement(name = "transactiontext", type = RestrictedTextValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "transactiontext", type = RestrictedTextValue.class)
    @Valid
    private RestrictedTextValue transactionText;

    /**
     * Returns external service provider
     *
     * @return the externalServiceProvider
     */
    public Optional<ServiceProviderId> getExternalServiceProvider() {
        // The getter wraps the field in Optional because every field here may be absent from the
        // XML. The setter still accepts null, which clears the field.
        return Optional.ofNullable(externalServiceProvider);
    }

    /**
     * Sets external service provider
     *
     * @param externalServiceProvider
     *        the externalServiceProvider to set
     */
    public void setExternalServiceProvider(ServiceProviderId externalServiceProvider) {
        this.externalServiceProvider = externalServiceProvider;
    }

    /**
     * @return the externalTransactionIdValue
     */
    public Optional<ExternalTransactionIdValue> getExternalServiceProviderTransactionId() {
        return Optional.ofNullable(externalServiceProviderTransactionId);
    }

    /**
     * @param externalServiceProviderTransactionId
     *        the externalTransactionIdValue to set
     */
    public void setExternalServiceProviderTransactionId(ExternalTransactionIdValue externalServiceProviderTransactionId) {
        this.externalServiceProviderTransactionId = externalServiceProviderTransactionId;
    }

    /**
     * @return the externalServiceProviderRole
     */
    public ExternalServiceProviderRole getExternalServiceProviderRole() {
        return externalServiceProviderRole;
    }

    /**
     * @param externalServiceProviderRole
     *        the externalServiceProviderRole to set
     */
    public void setExternalServiceProviderRole(ExternalServiceProviderRole externalServiceProviderRole) {
        this.externalServiceProviderRole = externalServiceProviderRole;
    }

    /**
     * @return the externalAccountHolderIdentity
     */
    public Optional<IdentityValue> getExternalAccountHolderIdentity() {
        return Optional.ofNullable(externalAccountHolderIdentity);
    }

    /**
     * @param externalAccountHolderIdentity
     *        the externalAccountHolderIdentity to set
     */
    public void setExternalAccountHolderIdentity(IdentityValue externalAccountHolderIdentity) {
        this.externalAccountHolderIdentity = externalAccountHolderIdentity;
    }

    /**
     * @return the externalAccountHolderFirstname
     */
    public Optional<FirstnameValue> getExternalAccountHolderFirstname() {
        return Optional.ofNullable(externalAccountHolderFirstname);
    }

    /**
     * @param externalAccountHolderFirstname
     *        the externalAccountHolderFirstname to set
     */
    public void setExternalAccountHolderFirstname(FirstnameValue externalAccountHolderFirstname) {
        this.externalAccountHolderFirstname = externalAccountHolderFirstname;
    }

    /**
     * @return the externalAccountHolderLastname
     */
    public Optional<SurnameValue> getExternalAccountHolderLastname() {
        return Optional.ofNullable(externalAccountHolderLastname);
    }

    /**
     * @param externalAccountHolderLastname
     *        the externalAccountHolderLastname to set
     */
    public void setExternalAccountHolderLastname(SurnameValue externalAccountHolderLastname) {
        this.externalAccountHolderLastname = externalAccountHolderLastname;
    }

    /**
     * @return the externalAmount
     */
    public Optional<MoneyDetails> getExternalAmount() {
        // propOrder lists externalFee before externalAmount, so the XML order is fee first even
        // though the fields are declared the other way round.
        return Optional.ofNullable(externalAmount);
    }

    /**
     * @param externalAmount
     *        the externalAmount to set
     */
    public void setExternalAmount(MoneyDetails externalAmount) {
        this.externalAmount = externalAmount;
    }

    /**
     * @return the externalFee
     */
    public Optional<MoneyDetails> getExternalFee() {
        return Optional.ofNullable(externalFee);
    }

    /**
     * @param externalFee
     *        the externalFee to set
     */
    public void setExternalFee(MoneyDetails externalFee) {
        this.externalFee = externalFee;
    }

    /**
     * @return the externalFxRate
     */
    public Optional<FxRate> getExternalFxRate() {
        return Optional.ofNullable(externalFxRate);
    }

    /**
     * @param externalFxRate
     *        the externalFxRate to set
     */
    public void setExternalFxRate(FxRate externalFxRate) {
        this.externalFxRate = externalFxRate;
    }

    /**
     * @return the transactionText
     */
    public Optional<RestrictedTextValue> getTransactionText() {
        return Optional.ofNullable(transactionText);
    }

    /**
     * @param transactionText
     *        the transactionText to set
     */
    public void setTransactionText(RestrictedTextValue transactionText) {
        this.transactionText = transactionText;
    }

}
