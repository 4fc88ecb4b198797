/*
 * Holds the request for a v1_4 transfer to a bank account, bound to XML by JAXB through its fields
 * and checked by Jakarta Bean Validation through its field annotations. Neither the sending
 * identity nor the sending FRI carries @NotNull, so either or both may be absent; the amount is
 * the only value validation requires. Through the quotation and approval interfaces, it reports
 * the sending FRI as an Optional, never a receiving FRI, and the sending identity as supplementary
 * text. The class is marked @Deprecated, so code that uses it gets deprecation warnings at compile
 * time.
 */
package com.ericsson.em.m3if.financial.v1_4.transfertobankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_2.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field exactly, since JAXB fails when a mapped field is left out
 * or an unknown name is listed. It also fixes the order of elements on output.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_4", name = "transfertobankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.vendor.example/em/emm/financial/v1_4",
        name = "",
        propOrder = { "sendingIdentity", "sendingFRI", "amount", "senderNote", "receiverMessage", "quoteId",
                "maxNumberOfRetries", "scheduled", "amountThreshold" })
@Deprecated
public class TransferToBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware, Assistable {
    private static final long serialVersionUID = 1L;

    // Optional; whether it is set decides whether getSupplementaryData returns anything.
    @Length(max = 256)
    @IsIdentity
    @XmlElement(name = "sendingidentity")
    private String sendingIdentity;

    // Optional in XML; when null, getSendingFri returns empty.
    @Length(max = 256)
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // The only @NotNull field. @Valid runs the constraints inside MoneyDetails, and the explicit
    // type = MoneyDetails.class matches the declared type.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // A boxed Integer, so an absent element stays null rather than 0; the range constraint carries
    // only min = 0.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private Integer maxNumberOfRetries;

    // Optional; @Valid checks the nested ScheduledTransactionDate only when one is present.
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    // A boxed Boolean, so an absent element stays null rather than false.
    @XmlElement(name = "amountthreshold")
    private Boolean amountThreshold;

    // Used by JAXB, which then fills fields directly, so everything starts null.
    public TransferToBankAccountRequest() {
        // required by JAXB
    }

    // Sets only identity and amount; the FRI, notes, quote, retries, schedule and threshold stay
    // null.
    public TransferToBankAccountRequest(String sendingIdentity, MoneyDetails amount) {
        this.sendingIdentity = sendingIdentity;
        this.amount = amount;
    }

    /**
     * @return the sendingIdentity
     */
    public String getSendingIdentity() {
        return this.sendingIdentity;
    }

    /**
     * @param pSendingIdentity the sendingIdentity to set
     */
    public void setSendingIdentity(final String pSendingIdentity) {
        this.sendingIdentity = pSendingIdentity;
    }

    /**
     * @return the sendingFRI
     */
    public String getSendingFRI() {
        return this.sendingFRI;
    }

    /**
     * @param psendingFRI the sendingFRI to set
     */
    public void setSendingFRI(final String psendingFRI) {
        this.sendingFRI = psendingFRI;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return this.amount;
    }

    /**
     * @param pamount the amount to set
     */
    public void setAmount(final MoneyDetails pamount) {
        this.amount = pamount;
    }

    /**
     * @return the senderNote
     */
    public String getSenderNote() {
        return this.senderNote;
    }

    /**
     * @param psenderNote the senderNote to set
     */
    public void setSenderNote(final String psenderNote) {
        this.senderNote = psenderNote;
    }

    /**
     * @return the receiverMessage
     */
    public String getReceiverMessage() {
        return this.receiverMessage;
    }

    /**
     * @param preceiverMessage the receiverMessage to set
     */
    public void setReceiverMessage(final String preceiverMessage) {
        this.receiverMessage = preceiverMessage;
    }

    /**
     * @return the maxNumberOfRetries
     */
    public Integer getMaxNumberOfRetries() {
        return this.maxNumberOfRetries;
    }

    /**
     * @param pmaxNumberOfRetries the maxNumberOfRetries to set
     */
    public void setMaxNumberOfRetries(final Integer pmaxNumberOfRetries) {
        this.maxNumberOfRetries = pmaxNumberOfRetries;
    }

    /**
     * @return the scheduled
     */
    public ScheduledTransactionDate getScheduled() {
        return this.scheduled;
    }

    /**
     * @param scheduled the scheduled to set
     */
    public void setScheduled(final ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    /**
     * @return the amountThreshold
     */
    public Boolean getAmountThreshold() {
        return this.amountThreshold;
    }

    /**
     * @param amountThreshold the amountThreshold to set
     */
    public void setAmountThreshold(final Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }

    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    @Override
    public Optional<String> getSendingFri() {
        // Reads the same field as getSendingFRI, with null turned into Optional.empty().
        return Optional.ofNullable(this.sendingFRI);
    }

    @Override
    public Optional<String> getReceivingFri() {
        // There is no receiving FRI field here, so this is empty in every case.
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Empty when no identity is set, and identity "X" gives "Sending identity: X". The null
        // check is needed because without it, Optional.ofNullable would receive the non-null text
        // "Sending identity: null".
        return Optional.ofNullable(this.sendingIdentity == null ? null : "Sending identity: " + this.sendingIdentity);
    }

}
