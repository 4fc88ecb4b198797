/*
 * Carries the payment request that the backend client sends as XML. JAXB reads and writes each
 * field directly, maps it to the lower-case element named in its annotation, and emits the
 * elements in the propOrder sequence. Bean Validation and project constraint annotations check the
 * fields when a validator runs. Both parameterised constructors end in the same chain of setters,
 * and the no-argument constructor lets JAXB create an empty instance to fill. The class
 * annotations list the transaction id, the account holder id and the amount's value and currency
 * as signed elements, and pass transactionId to the identity-trace hint with REGISTER and the
 * paymentcomplete grouping.
 */
package com.ericsson.em.m3if.serviceprovider.v1_4.backend.client.payment;

import com.ericsson.em.m3if.operations.adapter.LinkVerificationCodeAdapter;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.LinkVerificationCode;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The propOrder list fixes the order of child elements, and JAXB rejects the class if a mapped
 * field is missing from it, so a new field must be added here too. The signed-element paths use
 * XML element names, such as amount/currency inside the amount element, not Java field names.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "transactionId",
    grouping = "paymentcomplete")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client",
         name = "",
         propOrder = { "transactionId", "accountHolderId", "receivingFRI", "amount", "message", "transmissionCounter",
                       "transactionTimestamp", "externalReferenceId", "extension", "linkVerificationCode", "productId", "productOfferingId" })
@SignedElements({ "transactionid", "accountholderid", "amount/amount", "amount/currency" })
public class PaymentRequest implements Serializable {

    /**
     * The object's version id for serialization
     */
    private static final long serialVersionUID = 1L;

    // Stored as a boxed Long, so a blank instance holds null here and @NotNull can report it,
    // while the accessors work in primitive long.
    @NotNull
    @XmlElement(name = "transactionid", type = Long.class, required = true)
    private Long transactionId;

    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderid", type = String.class, required = true)
    private String accountHolderId;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", type = String.class, required = true)
    private String receivingFRI;

    // @Valid carries validation into the MoneyDetails object, whose amount and currency children
    // are among the signed elements.
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // Not required in the XML; when present it is limited to 256 characters and must pass the
    // restricted-string check.
    @Length(max = 256)
    @XmlElement(name = "message", type = String.class)
    @IsRestrictedString
    private String message;

    // Carried as text rather than a number; the validator requires it to read as an integer of at
    // least 0, so "3" passes and "-1" fails.
    @IsIntegerStringWithinRange(min = 0)
    @XmlElement(name = "transmissioncounter", type = String.class)
    private String transmissionCounter;

    @Valid
    @NotNull
    @XmlElement(name = "transactiontimestamp", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime transactionTimestamp;

    // When supplied it must be 1 to 64 characters long, so an empty string fails the length rule.
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "externalreferenceid", type = String.class)
    private String externalReferenceId;

    // The extension is bounded by @ExtensionTypeLength at 3959, and @Valid also validates the
    // extension's own contents.
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // The adapter converts between the XML text and the LinkVerificationCode object in both
    // directions.
    @Valid
    @XmlJavaTypeAdapter(LinkVerificationCodeAdapter.class)
    @XmlElement(name = "linkverificationcode", type = LinkVerificationCode.class)
    private LinkVerificationCode linkVerificationCode;

    // No constructor sets this, so it stays null unless setProductId is called after construction.
    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    // Like productId, it is never set by a constructor and stays null until its setter runs.
    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    /**
     * Creates a blank instance of this class
     */
    public PaymentRequest() {

    }

    /**
     * Creates a new PaymentRequest with the specified parameters
     * @param transactionId The transactionId to set
     * @param acctHolderId The accountholderid to set
     * @param receivingFRI The receivingFRI to set
     * @param amount The amount to set
     * @param message The message to set
     * @param transmissionCounter The transmissionCounter to set
     * @param transactionTimestamp The transactionTimestamp to set
     * @param externalReferenceId the externalReferenceId to set
     * @param extension The extension to set
     */
    public PaymentRequest(
                          final long transactionId,
                          final String acctHolderId,
                          final String receivingFRI,
                          final MoneyDetails amount,
                          final String message,
                          final String transmissionCounter,
                          final Iso8601DateTime transactionTimestamp,
                          final String externalReferenceId,
                          final ExtensionType extension) {
        // Delegates with a null link verification code. The null takes the LinkVerificationCode
        // type of the target parameter, so the later setter call goes to the typed overload, not
        // the String one.
        this(transactionId,
             acctHolderId,
             receivingFRI,
             amount,
             message,
             transmissionCounter,
             transactionTimestamp,
             externalReferenceId,
             extension,
             null);
    }

    /**
     * Creates a new PaymentRequest with the specified parameters
     * @param transactionId The transactionId to set
     * @param acctHolderId The accountholderid to set
     * @param receivingFRI The receivingFRI to set
     * @param amount The amount to set
     * @param message The message to set
     * @param transmissionCounter The transmissionCounter to set
     * @param transactionTimestamp The transactionTimestamp to set
     * @param externalReferenceId The externalReferenceId to set
     * @param extension The extension to set
     * @param linkVerificationCode The linkVerificationCode to set
     */
    public PaymentRequest(
                          final long transactionId,
                          final String acctHolderId,
                          final String receivingFRI,
                          final MoneyDetails amount,
                          final String message,
                          final String transmissionCounter,
                          final Iso8601DateTime transactionTimestamp,
                          final String externalReferenceId,
                          final ExtensionType extension,
                          final LinkVerificationCode linkVerificationCode) {
        // The setters store each argument as given, with no checks, so a null for a @NotNull field
        // is accepted here and reported only when a validator runs on the object.
        this.setTransactionId(transactionId);
        this.setAccountHolderId(acctHolderId);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
        this.setMessage(message);
        this.setTransmissionCounter(transmissionCounter);
        this.setTransactionTimestamp(transactionTimestamp);
        this.setExternalReferenceId(externalReferenceId);
        this.setExtension(extension);
        this.setLinkVerificationCode(linkVerificationCode);
    }

    public String getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(final String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    public String getAccountHolderId() {
        return this.accountHolderId;
    }

    public void setAccountHolderId(final String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    // Unboxes the stored Long, so calling this on a blank instance before setTransactionId throws
    // NullPointerException.
    public long getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId(final long transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransmissionCounter() {
        return transmissionCounter;
    }

    public void setTransmissionCounter(final String transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public Iso8601DateTime getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(final Iso8601DateTime transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(final String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public LinkVerificationCode getLinkVerificationCode() {
        return this.linkVerificationCode;
    }

    public void setLinkVerificationCode(final LinkVerificationCode linkVerificationCode) {
        this.linkVerificationCode = linkVerificationCode;
    }

    // Overload for text input that converts through LinkVerificationCode.fromString before
    // storing. A bare null argument matches both overloads and does not compile unless it is cast.
    public void setLinkVerificationCode(final String linkVerificationCode) {
        this.linkVerificationCode = LinkVerificationCode.fromString(linkVerificationCode);
    }

    // Marked @Nullable because no constructor sets it and the XML element is optional.
    public @Nullable ProductIdValue getProductId() {
        return productId;
    }

    public void setProductId(final @Nullable ProductIdValue productId) {
        this.productId = productId;
    }

    public @Nullable ProductOfferingIdValue getProductOfferingId() {
        return productOfferingId;
    }

    public void setProductOfferingId(final @Nullable ProductOfferingIdValue productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

}
