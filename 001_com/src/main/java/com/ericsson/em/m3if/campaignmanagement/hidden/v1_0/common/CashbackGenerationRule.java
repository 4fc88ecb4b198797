/*
 * Carries one cashback setting as a serializable bean bound to XML and checked by Bean Validation:
 * a required operation name, an optional provider category and communication channel, a
 * fixed-amount flag, and two required amounts, cashback and customCashback. Callers fill it
 * through the setters or by unmarshalling. Nothing here validates on set, so the @NotNull and
 * @Valid rules only take effect when a validator is run on the object. equals and hashCode cover
 * all six fields. toString gives a full debug form, and toAuditLogString gives a shorter form that
 * prints the two amounts by their string value.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Each jakarta JAXB annotation is mirrored by its javax counterpart, so both binding APIs read the
 * same element names and the same propOrder; a field that is added or renamed must be changed in
 * both copies and listed in both propOrder arrays.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "cashbackgenerationrule", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
    "operationName",
    "providerCategory",
    "communicationChannel",
    "isFixedAmountCashback",
    "cashback",
    "customCashback"
})
@javax.xml.bind.annotation.XmlType(name = "cashbackgenerationrule", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
    "operationName",
    "providerCategory",
    "communicationChannel",
    "isFixedAmountCashback",
    "cashback",
    "customCashback"
})
@Private
public class CashbackGenerationRule implements Serializable {

    // Required in XML and non-null under validation; @Valid also validates the nested value.
    @XmlElement(name = "operationname", required = true, type = CampaignOperationNameValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "operationname", required = true, type = CampaignOperationNameValue.class)
    @NotNull
    @Valid
    private CampaignOperationNameValue operationName;

    // Optional: it has no required flag and no @NotNull, so null is allowed and the element is
    // simply left out of the XML.
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    @javax.xml.bind.annotation.XmlElement(name = "providercategory", type = ProviderCategory.class)
    @Valid
    private ProviderCategory providerCategory;

    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
    @javax.xml.bind.annotation.XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
    @Valid
    private CommunicationChannel communicationChannel;

    // Starts as FALSE for objects built with new, and defaultValue gives false for the XML
    // mapping; the setter still accepts null, which equals and both string forms carry through as
    // null.
    @XmlElement(name = "fixedamountcashback", defaultValue = "false")
    @javax.xml.bind.annotation.XmlElement(name = "fixedamountcashback", defaultValue = "false")
    @Valid
    private Boolean isFixedAmountCashback = Boolean.FALSE;

    @XmlElement(name = "cashback", required = true, type = AmountValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "cashback", required = true, type = AmountValue.class)
    @NotNull
    @Valid
    private AmountValue cashback;

    // Required like cashback and held separately from it; toAuditLogString dereferences both, so
    // either one being null makes that method throw NullPointerException.
    @XmlElement(name = "customcashback", required = true, type = AmountValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "customcashback", required = true, type = AmountValue.class)
    @NotNull
    @Valid
    private AmountValue customCashback;

    public CampaignOperationNameValue getOperationName() {
        return operationName;
    }

    public void setOperationName(final CampaignOperationNameValue operationName) {
        this.operationName = operationName;
    }

    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    public void setProviderCategory(final ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(final CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    public Boolean getIsFixedAmountCashback() {
        return isFixedAmountCashback;
    }

    public void setIsFixedAmountCashback(final Boolean isFixedAmountCashback) {
        this.isFixedAmountCashback = isFixedAmountCashback;
    }

    public AmountValue getCashback() {
        return cashback;
    }

    public void setCashback(final AmountValue cashback) {
        this.cashback = cashback;
    }

    public AmountValue getCustomCashback() {
        return customCashback;
    }

    public void setCustomCashback(final AmountValue customCashback) {
        this.customCashback = customCashback;
    }

    // Equal only to an object of exactly this class, not a subclass, with every field equal under
    // Objects.equals, where two nulls count as equal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CashbackGenerationRule that = (CashbackGenerationRule) o;
        return Objects.equals(operationName, that.operationName)
               && Objects.equals(providerCategory, that.providerCategory)
               && Objects.equals(communicationChannel, that.communicationChannel)
               && Objects.equals(isFixedAmountCashback, that.isFixedAmountCashback)
               && Objects.equals(cashback, that.cashback)
               && Objects.equals(customCashback, that.customCashback);
    }

    // Hashes the same six fields that equals compares, so equal rules share a hash code.
    @Override
    public int hashCode() {
        return Objects.hash(operationName, providerCategory, communicationChannel, isFixedAmountCashback, cashback, customCashback);
    }

    @Override
    public String toString() {
        return "CashbackGenerationRule{"
               + "operationType=" + operationName
               + ", providerCategory=" + providerCategory
               + ", communicationChannel=" + communicationChannel
               + ", isFixedAmountCashback=" + isFixedAmountCashback
               + ", cashback=" + cashback
               + ", customCashback=" + customCashback
               + '}';
    }

    // Drops the class-name prefix and prints cashback and customCashback through getValueAsString
    // instead of toString, while the other four fields use their toString; as in toString, the
    // operation name appears under the key operationType.
    public String toAuditLogString() {
        return "{"
               + "operationType=" + operationName
               + ", providerCategory=" + providerCategory
               + ", communicationChannel=" + communicationChannel
               + ", isFixedAmountCashback=" + isFixedAmountCashback
               + ", cashback=" + cashback.getValueAsString()
               + ", customCashback=" + customCashback.getValueAsString()
               + "}";
    }
}
