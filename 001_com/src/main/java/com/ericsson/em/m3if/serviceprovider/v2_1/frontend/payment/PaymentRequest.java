/*
 * Carries a v2_1 frontend payment request as a JAXB-bound, bean-validated object. With FIELD
 * access the XML reader and writer fill and read the fields directly, in the element order fixed
 * by propOrder, while the accessors serve Java callers. Bean Validation cascades through each
 * @Valid into the nested values and insists on a receiving FRI and an amount. Through
 * QuoteRequest, code that handles quotes generally can read and set the quote id. The two lists
 * and the default-priority flag start with values, so a request parsed without those elements
 * holds an empty list or a value built from false rather than null.
 */
package com.ericsson.em.m3if.serviceprovider.v2_1.frontend.payment;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsDefaultFriPriorityToBeUsed;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialResourceCredentials;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NumberOfRetriesValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Transfer object for initiating payments for v2_1 of the frontend interface.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_1/frontend", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_1/frontend", name = "", propOrder = {
        "referenceId", "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "scheduled",
        "extension", "quoteId", "coupon", "maxNumberOfRetries", "includeSenderCharges", "transferType", "productId", "productOfferingId", "callbackUrl", "financialResourceCredentials",
        "friPriorityList", "isDefaultPriorityToBeUsed" })
public class PaymentRequest implements Serializable, QuoteRequest, Assistable {

    // Pinning the UID keeps serialized instances compatible when unrelated edits to the class
    // would otherwise change the computed one.
    private static final long serialVersionUID = 1L;

    // propOrder lists these Java field names, so renaming a field means updating propOrder as
    // well, or JAXB rejects the class; the lower-case element name in each @XmlElement is the wire
    // name and changing it changes the XML contract.
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class)
    private FRIValue sendingFRI;

    // JAXB does not reject a missing element when reading, and required=true only marks it in a
    // generated schema, so the @NotNull check is what refuses a request without a receiving FRI.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // The amount must be present and must also pass the IsPositiveAmount check, and @Valid lets
    // MoneyDetails apply its own constraints too.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class)
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    // ExtensionTypeLength caps the extension at 3959 in whatever measure that validator defines;
    // the response's extension uses the same limit.
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // Read and written through the QuoteRequest methods below, so quote handling can attach a
    // quote to this payment without knowing the concrete class.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Typed as an FRIValue, the same type as the sending and receiving FRIs, so it is validated by
    // the same rules.
    @Valid
    @XmlElement(name = "coupon", type = FRIValue.class)
    private FRIValue coupon;

    @Valid
    @XmlElement(name = "maxnumberofretries", type = NumberOfRetriesValue.class)
    private NumberOfRetriesValue maxNumberOfRetries;

    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    // There is no plain setter: includeSenderCharges and excludeSenderCharges switch it and
    // shallIncludeSenderCharges reads it, and both the initializer and defaultValue make a missing
    // element mean false.
    @Valid
    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private boolean includeSenderCharges = false;

    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    // Written as a "financialresourcecredentials" wrapper holding repeated "credentials" children;
    // it starts empty so callers can add to it without a null check, and NoNullElements is applied
    // to its entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "financialresourcecredentials")
    @XmlElements(value = @XmlElement(name = "credentials", type = FinancialResourceCredentials.class))
    private List<FinancialResourceCredentials> financialResourceCredentials = new ArrayList<>();

    // Follows the same pattern as the credentials list, with "friprioritylist" as the wrapper and
    // "frivalue" as each child element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "friprioritylist")
    @XmlElements(value = @XmlElement(name = "frivalue", type = FRIValue.class))
    private List<FRIValue> friPriorityList = new ArrayList<>();

    // Defaults to the value built from false, so a request that omits the element still carries a
    // non-null setting.
    @Valid
    @XmlElement(name = "isdefaultprioritytobeused", type = IsDefaultFriPriorityToBeUsed.class)
    private IsDefaultFriPriorityToBeUsed isDefaultPriorityToBeUsed = IsDefaultFriPriorityToBeUsed.fromBoolean(false);

    /**
     * @return the referenceId
     */
    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    /**
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the sendingFRI
     */
    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    /**
     * @param sendingFRI
     *            the sendingFRI to set
     */
    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * @return the receivingFRI
     */
    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * @param receivingFRI
     *            the receivingFRI to set
     */
    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * @return the senderNote
     */
    public SenderNoteValue getSenderNote() {
        return senderNote;
    }

    /**
     * @param senderNote
     *            the senderNote to set
     */
    public void setSenderNote(SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * @return the receiverMessage
     */
    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * @param receiverMessage
     *            the receiverMessage to set
     */
    public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * @return the scheduled
     */
    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    /**
     * @param scheduled
     *            the scheduled to set
     */
    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    /**
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * @param extension
     *            the extension to set
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    // Implements QuoteRequest, so generic quote code reads the id through this method.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public FRIValue getCoupon() {
        return coupon;
    }

    public void setCoupon(FRIValue coupon) {
        this.coupon = coupon;
    }

    public NumberOfRetriesValue getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(NumberOfRetriesValue maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    // Named as a question rather than a getter; it returns the flag that the two methods below
    // set.
    public boolean shallIncludeSenderCharges() {
        return includeSenderCharges;
    }

    // Sets the flag to true; there is no boolean setter, so callers must pick this method or
    // excludeSenderCharges.
    public void includeSenderCharges() {
        this.includeSenderCharges = true;
    }

    // Restores the default of false.
    public void excludeSenderCharges() {
        this.includeSenderCharges = false;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * @param transferType the transferType to set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public ProductIdValue getProductId() { return productId;
    }

    public void setProductId(ProductIdValue productId) {
        this.productId = productId;
    }

    public ProductOfferingIdValue getProductOfferingId() {
        return productOfferingId;
    }

    public void setProductOfferingId(ProductOfferingIdValue productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    // Accepts null, which clears the URL so getCallbackUrl returns an empty Optional.
    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    // Wraps the field on each call, so an unset URL yields Optional.empty(); XML binding is
    // unaffected because it reads the field, not this getter.
    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(callbackUrl);
    }

    // Returns the stored list itself, so entries a caller adds or removes change this request; it
    // is null only if the setter was given null.
    public List<FinancialResourceCredentials> getFinancialResourceCredentials() {
        return financialResourceCredentials;
    }

    // Keeps the given reference, replacing the initial empty list; passing null leaves the getter
    // returning null.
    public void setFinancialResourceCredentials(List<FinancialResourceCredentials> financialResourceCredentials) {
        this.financialResourceCredentials = financialResourceCredentials;
    }

    // Returns the live list, as getFinancialResourceCredentials does.
    public List<FRIValue> getFriPriorityList() {
        return friPriorityList;
    }

    public void setFriPriorityList(List<FRIValue> friPriorityList) {
        this.friPriorityList = friPriorityList;
    }

    // Returns the wrapper object, not a primitive boolean, and starts as the value from
    // fromBoolean(false).
    public IsDefaultFriPriorityToBeUsed isDefaultPriorityToBeUsed() {
        return isDefaultPriorityToBeUsed;
    }

    public void setIsDefaultPriorityToBeUsed(IsDefaultFriPriorityToBeUsed isDefaultPriorityToBeUsed) {
        this.isDefaultPriorityToBeUsed = isDefaultPriorityToBeUsed;
    }

}
