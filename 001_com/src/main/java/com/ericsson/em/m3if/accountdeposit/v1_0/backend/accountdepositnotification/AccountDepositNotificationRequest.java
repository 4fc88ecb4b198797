/*
 * Carries one deposit notification as a JAXB-bound XML message in the backend accountdeposit
 * namespace: the listener to notify, the account FRI, the account holder identities, the amount,
 * the transfer type and the listener user identities. Instances are filled through the setters or
 * by unmarshalling, which writes the fields directly because the access type is FIELD. The Bean
 * Validation annotations are checked only when a validator is run on the object. The setters store
 * values as given, including null.
 */
package com.ericsson.em.m3if.accountdeposit.v1_0.backend.accountdepositnotification;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements in the marshalled XML, and every name in it must
 * match a field, so renaming a field means updating this list as well.
 */
@XmlRootElement(name = "accountdepositnotificationrequest", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "listenerId", "accountFri", "accountHolderIdentities", "amount", "transferType", "listenerUserIdentities" }, namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/backend")
public class AccountDepositNotificationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Required in the XML as listenerid; a missing element leaves the field null, which the
    // NotNull constraint reports at validation.
    @Valid
    @NotNull
    @XmlElement(type = EntityId.class,
                required = true,
                name = "listenerid")
    private EntityId listenerId;

    @Valid
    @NotNull
    @XmlElement(type = FRIValue.class,
                required = true,
                name = "accountfri")
    private FRIValue accountFri;

    // Marshals as an accountholderidentities wrapper element holding one accountholderidentity
    // element per list entry; @Valid cascades validation into each IdentityValue.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElements(@XmlElement(type = IdentityValue.class,
                             required = true,
                             name = "accountholderidentity"))
    @XmlElementWrapper(required = true,
                       name = "accountholderidentities")
    private List<IdentityValue> accountHolderIdentities;

    // Besides the null check and cascaded validation, the amount carries the IsPositiveAmount
    // constraint at field level.
    @Valid
    @NotNull
    @XmlElement(type = MoneyDetails.class,
                required = true,
                name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @NotNull
    @XmlElement(type = TransferType.class,
                required = true,
                name = "transfertype")
    private TransferType transferType;

    // Same wrapper layout as the holder identities, with listeneruseridentities around repeated
    // listeneruseridentity elements.
    @Valid
    @NotEmpty
    @NotNull
    @NoNullElements
    @XmlElements(@XmlElement(type = IdentityValue.class,
                             required = true,
                             name = "listeneruseridentity"))
    @XmlElementWrapper(required = true,
                       name = "listeneruseridentities")
    private List<IdentityValue> listenerUserIdentities;

    public EntityId getListenerId() {
        return listenerId;
    }

    public void setListenerId(EntityId listenerId) {
        this.listenerId = listenerId;
    }

    public List<IdentityValue> getListenerUserIdentities() {
        return listenerUserIdentities;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(final FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public List<IdentityValue> getAccountHolderIdentities() {
        return accountHolderIdentities;
    }

    // The list is stored and returned by reference, not copied, so callers that later change it
    // also change this request.
    public void setAccountHolderIdentities(List<IdentityValue> accountHolderIdentities) {
        this.accountHolderIdentities = accountHolderIdentities;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(final TransferType transferType) {
        this.transferType = transferType;
    }

    public void setListenerUserIdentities(List<IdentityValue> listenerUserIdentities) {
        this.listenerUserIdentities = listenerUserIdentities;
    }

}
