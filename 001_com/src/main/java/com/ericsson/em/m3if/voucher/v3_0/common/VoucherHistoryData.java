/*
 * Carries one entry of a voucher or cash voucher's history as a serializable value object that
 * JAXB maps to and from the voucherhistorydata XML type. Because access is set to FIELD, JAXB
 * reads and writes the private fields directly, and propOrder sets the element order rather than
 * the accessors. Every element is optional, so any getter can return null after unmarshalling.
 * Nested values are checked only when a Bean Validation run cascades through the @Valid fields.
 * The class holds no logic: each setter stores the given reference and each getter hands it back.
 */
package com.ericsson.em.m3if.voucher.v3_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeStringValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of 'Voucher' object attribute values.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common", name = "voucherhistorydata", propOrder = { "voucherType", "financialTransactionId", "dateTime",
        "money", "operationType", "initiatingAccountHolder", "realAccountHolder", "actor", "accountHolderActor", "destinationAccountFri" })
public class VoucherHistoryData implements Serializable {
    // Fixed version identifier for Java serialization; changing it makes bytes written under the
    // old value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = -1911387246326922669L;

    // Maps to the optional vouchertype element, which is first in propOrder; when the element is
    // absent from the XML this field is null, not a default type.
    @Valid
    @XmlElement(name = "vouchertype", type = VoucherType.class, required = false)
    private VoucherType voucherType;
    
    /**
     * The financial transaction identity for this particular operation
     */
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;
    
    /**
     * UTC date and time, using format [4-digit year]-[2-digit-month]-[2-digit-day]T[2-digit-hour]:[2-digit-minute]:[2-digit-second].[3-digit-millisecond].  For example 2003-01-01T14:30:05.060.
     */
    @Valid
    @XmlElement(name = "datetime", type = DateTimeStringValue.class, required = false)
    private DateTimeStringValue dateTime;
    
    /**
     * Contains the currency ISO code and the money amount.
     */
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "money", type = MoneyDetails.class, required = false)
    private MoneyDetails money;
    
    /**
     * The value indicating the operation for the voucher
     */
    @Valid
    @XmlElement(name = "operationtype", type = VoucherOperationType.class, required = false)
    private VoucherOperationType operationType;

    /**
     * The identity holding the voucher/cashvoucher
     */
    @Valid
    @XmlElement(name = "initiatingaccountholder", type = IdentityValue.class, required = false)
    private IdentityValue initiatingAccountHolder;

    /**
     * The real account holder for this operation on the voucher
     */
    @Valid
    @XmlElement(name = "realaccountholder", type = IdentityValue.class, required = false)
    private IdentityValue realAccountHolder;
    
    /**
     * The identity of the actor (this is either a user or account) performing the operation
     */
    @Valid
    @XmlElement(name = "actor", required = false, type = VoucherUser.class)
    private VoucherUser actor;

    /**
     * The identity initiating this operation
     */
    @Valid
    @XmlElement(name = "accountholderactor", type = IdentityValue.class, required = false)
    private IdentityValue accountHolderActor;

    /**
     * The FRI for the destination account. This applies only on CASHVOUCHER
     */
    @Valid
    @XmlElement(name = "destinationaccountfri", type = FRIValue.class, required = false)
    private FRIValue destinationAccountFri;

    // Under FIELD access the entries in propOrder are field names, so renaming a field without
    // updating that list stops the JAXB context from being built; the accessor names play no part
    // in the mapping.
    public VoucherType getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherType voucherType) {
        this.voucherType = voucherType;
    }
    
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
    
    public DateTimeStringValue getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeStringValue dateTime) {
        this.dateTime = dateTime;
    }
    
    // The positive-amount rule on money is a declared constraint and is checked only when a
    // Validator runs on this object; setMoney itself performs no check on the value it stores.
    public MoneyDetails getMoney() {
        return money;
    }

    public void setMoney(MoneyDetails money) {
        this.money = money;
    }
    
    public VoucherOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(VoucherOperationType operationType) {
        this.operationType = operationType;
    }
    
    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }
    
    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    public void setRealAccountHolder(IdentityValue realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }
    
    // The actor is a VoucherUser, unlike the other three parties in this entry, which are
    // IdentityValue, so code reading who performed the operation must handle that type separately.
    public VoucherUser getActor() {
        return actor;
    }

    public void setActor(VoucherUser actor) {
        this.actor = actor;
    }
    
    public IdentityValue getAccountHolderActor() {
        return accountHolderActor;
    }

    public void setAccountHolderActor(IdentityValue accountHolderActor) {
        this.accountHolderActor = accountHolderActor;
    }

    // Nothing in this class ties the destination FRI to voucherType, so it can hold a value on a
    // VOUCHER entry as well as on a CASHVOUCHER one.
    public FRIValue getDestinationAccountFri() {
        return destinationAccountFri;
    }

    public void setDestinationAccountFri(FRIValue destinationAccountFri) {
        this.destinationAccountFri = destinationAccountFri;
    }
    
}
