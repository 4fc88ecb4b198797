/*
 * Carries the input of a cash-out operation as an XML-bound, validation-annotated bean: the sender
 * and receiver account identifiers, a positive amount, an optional note and message, an optional
 * quote and request reference, and the off-net fee flag. JAXB reads and writes the fields
 * directly, in the order given in propOrder, so any field added here must also be named there.
 * Bean Validation checks the annotated constraints, and @Valid cascades the check into each nested
 * object. The accessors hold no logic, so nothing is checked until a validator runs over the
 * object.
 */
package com.ericsson.em.m3if.financial.v2_0.cashout;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Request containing the details for a cash out transaction and about whether or
 * not apply off net fee to a specific cash-out operation
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "cashoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "sendingFRI",
                "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId", "requestReferenceId",
                "includeOffNet" })
public class CashOutRequest implements Serializable, QuoteRequest, Assistable {

    private static final long serialVersionUID = 1L;

    // Not marked @NotNull, so the request may omit the sender; when one is given, its own
    // constraints are checked through @Valid.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue receivingFRI;

    // Must be present and, per @IsPositiveAmount, positive; its nested fields are validated as
    // well.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Limited to 256 characters and to what @IsRestrictedString permits; the same limits apply to
    // receiverMessage below.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Optional both in XML and in validation; when present, its own constraints are checked.
    @Valid
    @XmlElement(name = "requestreferenceid", required = false)
    private RequestReferenceId requestReferenceId;

    // Starts as false, so a request built with the no-arg constructor, or read from XML without
    // this element, reports false; the setter does accept null, and then getIncludeOffNet returns
    // null rather than false.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RequestReferenceId getRequestReferenceId() {
        return requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    public Boolean getIncludeOffNet() {
        return this.includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

}
