/*
 * Holds a bank instruction as the JAXB bankinstructiondetails complex type: identifiers, caller,
 * custody and account-holder bank details, amount, status, type and two timestamps. Fields are
 * bound directly, so JAXB sees the two timestamps as java.util.Date values converted by
 * DateAdapter. The accessors instead expose them as Joda DateTime, converting through DateHelper
 * on every get and set. The instruction type is kept as a String and validated through the IsEnum
 * constraint with BankInstructionType, and the class is marked deprecated.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Data transfer object containing all fields of bank instruction.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bankinstructiondetails", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", propOrder = {
        "financialTransactionId",
        "identity",
        "bankInstructionId",
        "externalTransactionId",
        "callerIdentifier",
        "custodyAccountClearingNumber",
        "custodyAccountNumber",
        "timestamp",
        "amount",
        "status",
        "accountHolderClearingNumber",
        "accountHolderAccountNumber",
        "fri",
        "lastUpdatedTimeStamp",
        "bankInstructionType"
})
public class BankInstructionDetails implements Serializable {

    // Kept fixed so that existing serialized forms still deserialize.
    private static final long serialVersionUID = 1L;

    // Serialized as the element financialtransaction, not financialtransactionid; the
    // IsPositiveLong constraint is applied with allowZero set to false.
    @XmlElement(name = "financialtransaction")
    @IsPositiveLong(allowZero = false)
    private Long financialTransactionId;

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    @XmlElement(name = "bankinstructionid")
    @IsPositiveLong(allowZero = false)
    private Long bankInstructionId;

    @XmlElement(name = "externaltransactionid")
    @IsExternalTransactionIdString
    private String externalTransactionId;

    @XmlElement(name = "calleridentifier")
    @IsMultiWordString
    private String callerIdentifier;

    // Stored as a Date so that JAXB can marshal it through DateAdapter as an xs:dateTime; callers
    // only ever see the DateTime built from it in getTimestamp.
    @XmlElement(name = "timestamp")
    @XmlJavaTypeAdapter(DateAdapter.class)
    @XmlSchemaType(name = "dateTime")
    private Date timestamp;

    @XmlElement(name = "custodyaccountclearingnumber")
    @IsBankCode
    private String custodyAccountClearingNumber;

    // NotNull fails validation when this field is null, while required=true only makes the element
    // mandatory in the generated schema.
    @XmlElement(name = "custodyaccountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String custodyAccountNumber;

    /**
     * money details related to operation
     */
    @XmlElement(name = "amount")
    @IsPositiveAmount
    @Valid
    private MoneyDetails amount;

    /**
     * status of transaction
     */
    @XmlElement(name = "status", required = true)
    @NotNull
    private PaymentInstructionStatus status;

    // The account-holder clearing and account numbers mirror the custody pair but carry no null
    // check and no required flag.
    @XmlElement(name = "accountholderclearingnumber")
    @IsBankCode
    private String accountHolderClearingNumber;

    @XmlElement(name = "accountholderaccountnumber")
    @IsBankAccount
    private String accountHolderAccountNumber;

    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    // The XML element is lastupdatetimestamp while the field is lastUpdatedTimeStamp; propOrder
    // lists Java field names, so renaming this field without updating propOrder makes the JAXB
    // context fail to build.
    @XmlElement(name = "lastupdatetimestamp")
    @XmlJavaTypeAdapter(DateAdapter.class)
    @XmlSchemaType(name = "dateTime")
    private Date lastUpdatedTimeStamp;

    // Kept as a String rather than as the enum; the IsEnum constraint receives BankInstructionType
    // as its type, and the project's NotBlank constraint is applied as well.
    @XmlElement(name = "bankinstructiontype", required = true)
    @IsEnum(type = BankInstructionType.class)
    @NotBlank
    private String bankInstructionType;

    // Converts the stored Date to a Joda DateTime through DateHelper on each call; JAXB bypasses
    // this getter and uses the field.
    public DateTime getLastUpdatedTimeStamp() {
        return DateHelper.fromDate(lastUpdatedTimeStamp);
    }

    // Converts the given DateTime to a Date through DateHelper before storing it, since the field
    // must stay a Date for DateAdapter.
    public void setLastUpdatedTimeStamp(DateTime lastUpdateTimeStamp) {
        this.lastUpdatedTimeStamp = DateHelper.toDate(lastUpdateTimeStamp);
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public PaymentInstructionStatus getStatus() {
        return status;
    }

    public void setStatus(PaymentInstructionStatus status) {
        this.status = status;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getCallerIdentifier() {
        return callerIdentifier;
    }

    public void setCallerIdentifier(String callerIdentifier) {
        this.callerIdentifier = callerIdentifier;
    }

    // Applies the same DateHelper conversion as getLastUpdatedTimeStamp, but to the timestamp
    // field.
    public DateTime getTimestamp() {
        return DateHelper.fromDate(timestamp);
    }

    // Stores the DateHelper conversion of the DateTime, which keeps the field a Date for XML
    // binding.
    public void setTimestamp(DateTime timestamp) {
        this.timestamp = DateHelper.toDate(timestamp);
    }

    public String getCustodyAccountClearingNumber() {
        return custodyAccountClearingNumber;
    }

    public void setCustodyAccountClearingNumber(String custodyAccountClearingNumber) {
        this.custodyAccountClearingNumber = custodyAccountClearingNumber;
    }

    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    public void setCustodyAccountNumber(String custodyAccountNumber) {
        this.custodyAccountNumber = custodyAccountNumber;
    }

    public String getAccountHolderClearingNumber() {
        return accountHolderClearingNumber;
    }

    public void setAccountHolderClearingNumber(String accountHolderClearingNumber) {
        this.accountHolderClearingNumber = accountHolderClearingNumber;
    }

    public String getAccountHolderAccountNumber() {
        return accountHolderAccountNumber;
    }

    public void setAccountHolderAccountNumber(String accountHolderAccountNumber) {
        this.accountHolderAccountNumber = accountHolderAccountNumber;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public Long getBankInstructionId() {
        return bankInstructionId;
    }

    public void setBankInstructionId(Long bankInstructionId) {
        this.bankInstructionId = bankInstructionId;
    }

    // Returns the raw string; callers who want the enum must convert it themselves, for example
    // with BankInstructionType.valueOf, which throws on any name other than DEPOSIT or WITHDRAWAL.
    public String getBankInstructionType() {
        return bankInstructionType;
    }

    public void setBankInstructionType(String bankInstructionType) {
        this.bankInstructionType = bankInstructionType;
    }

}
