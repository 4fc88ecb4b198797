package com.ericsson.em.m3if.settlement.v2_0.depositinstruction;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.any.depositinstruction.IDepositInstructionRequest;
import com.ericsson.em.m3if.settlement.any.depositinstruction.IDepositInstructionResponse;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marks this request for asynchronous identity tracing: the value of depositInstructionId is
 * registered under the "depositinstruction" grouping, so renaming that field breaks the trace
 * lookup.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "depositInstructionId", grouping = "depositinstruction")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "depositinstructionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {"transactionTimeStamp", "amount", "depositInstructionId", "senderBankCode",
            "senderAccountNumber", "senderFirstname", "senderSurname", "message", "senderMsisdn", "transmissionCounter", "transactionId" })
@SignedElements({
            "amount/amount",
            "amount/currency",
            "depositinstructionid",
            "senderbankcode",
        "senderaccountnumber" })
public class DepositInstructionRequest
    implements IDepositInstructionRequest
{

    // Required timestamp. Valid cascades validation into the DateTimeValue, and IsDateTimeValue
    // applies its own check on top of that.
    @Valid
    @IsDateTimeValue
    @NotNull
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;
    // Required and must be positive. Both the amount and currency parts are signed, and Valid
    // cascades into MoneyDetails.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;
    // At most 32 characters and must parse as a non-negative long, so "-5" fails and "12" passes.
    // It is registered for identity tracing and is also exposed as the bank instruction id.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "depositinstructionid", required = true)
    private String depositInstructionId;
    // Optional. When present, the bank code format check applies.
    @IsBankCode
    @XmlElement(name = "senderbankcode", required = false)
    private String senderBankCode;
    // NotNull rather than NotBlank, so only a missing value is rejected here. Any other format
    // rules come from IsBankAccount alone.
    @NotNull
    @IsBankAccount
    @XmlElement(name = "senderaccountnumber", required = true)
    private String senderAccountNumber;
    @IsFirstname
    @XmlElement(name = "senderfirstname", required = false)
    private String senderFirstname;
    @IsSurname
    @XmlElement(name = "sendersurname", required = false)
    private String senderSurname;
    // Optional free text, at most 100 characters and limited to the restricted character set.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;
    @IsMSISDN
    @XmlElement(name = "sendermsisdn", required = false)
    private String senderMsisdn;
    // Must be a non-blank integer string of 0 or more, so "0" passes and "-1" fails. Because it is
    // a String, the number is kept exactly as received.
    @NotBlank
    @IsIntegerStringWithinRange(min = 0)
    @XmlElement(name = "transmissioncounter", required = true)
    private String transmissionCounter;
    // Follows the same rules as depositInstructionId: at most 32 characters and a non-negative
    // long. This value is not in the signed set.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "transactionid", required = true)
    private String transactionId;

    /**
     * Gets the value of the transmissionCounter property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getTransmissionCounter() {
        return transmissionCounter;
    }

    /**
     * Sets the value of the transmissionCounter property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setTransmissionCounter(String value) {
        this.transmissionCounter = value;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the transactionId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Gets the value of the transactionTimeStamp property.
     *
     * @return possible object is
     *         {@link DateTimeValue }
     *
     */
    @Override
    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    /**
     * Sets the value of the transactionTimeStamp property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTimeValue }
     *
     */
    @Override
    public void setTransactionTimeStamp(DateTimeValue value) {
        this.transactionTimeStamp = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    @Override
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value
     *            allowed object is
     *            {@link MoneyDetails }
     *
     */
    @Override
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    /**
     * Gets the value of the depositInstructionId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getDepositInstructionId() {
        return depositInstructionId;
    }

    /**
     * Sets the value of the depositInstructionId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setDepositInstructionId(String value) {
        this.depositInstructionId = value;
    }

    /**
     * Gets the value of the senderBankCode property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getSenderBankCode() {
        return senderBankCode;
    }

    /**
     * Sets the value of the senderBankCode property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setSenderBankCode(String value) {
        this.senderBankCode = value;
    }

    /**
     * Gets the value of the senderAccountNumber property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getSenderAccountNumber() {
        return senderAccountNumber;
    }

    /**
     * Sets the value of the senderAccountNumber property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setSenderAccountNumber(String value) {
        this.senderAccountNumber = value;
    }

    /**
     * Gets the value of the senderFirstname property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getSenderFirstname() {
        return senderFirstname;
    }

    /**
     * Sets the value of the senderFirstname property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setSenderFirstname(String value) {
        this.senderFirstname = value;
    }

    /**
     * Gets the value of the senderSurname property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getSenderSurname() {
        return senderSurname;
    }

    /**
     * Sets the value of the senderSurname property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setSenderSurname(String value) {
        this.senderSurname = value;
    }

    /**
     * Gets the value of the message property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the senderMsisdn property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getSenderMsisdn() {
        return senderMsisdn;
    }

    /**
     * Sets the value of the senderMsisdn property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setSenderMsisdn(String value) {
        this.senderMsisdn = value;
    }

    // Lets generic settlement handling find the concrete v2_0 request and response types without
    // referring to this class directly.
    @Override
    public Class<? extends IDepositInstructionRequest> requestClass() {
        return DepositInstructionRequest.class;
    }

    @Override
    public Class<? extends IDepositInstructionResponse> responseClass() {
        return DepositInstructionResponse.class;
    }

    // The interface's generic names are aliases for the sender fields of this version. Reading or
    // writing through either name touches the same field.
    @Override
    public String getBankInstructionId() {
        return getDepositInstructionId();
    }

    @Override
    public void setBankInstructionId(String instructionId) {
        setDepositInstructionId(instructionId);
    }

    @Override
    public String getBankCode() {
        return getSenderBankCode();
    }

    @Override
    public void setBankCode(String bankCode) {
        setSenderBankCode(bankCode);
    }

    @Override
    public String getAccountNumber() {
        return getSenderAccountNumber();
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        setSenderAccountNumber(accountNumber);
    }

    @Override
    public String getFirstname() {
        return getSenderFirstname();
    }

    @Override
    public void setFirstname(String firstname) {
        setSenderFirstname(firstname);
    }

    @Override
    public String getSurname() {
        return getSenderSurname();
    }

    @Override
    public void setSurname(String surname) {
        setSenderSurname(surname);
    }

    // MSISDN alias. The value may be null, since senderMsisdn is optional.
    @Override
    public String getMsisdn() {
        return getSenderMsisdn();
    }

    @Override
    public void setMsisdn(String msisdn) {
        setSenderMsisdn(msisdn);
    }

}
