/*
 * Models the request to start a payment from a sending to a receiving financial resource
 * identifier, bound to XML by JAXB field access in the propOrder sequence and checked by Bean
 * Validation. Only the two identifiers and the amount are required. Every other element is
 * optional and left null unless set, except the sender-charges flag, which starts as false. That
 * flag has no plain setter: callers switch it with includeSenderCharges and excludeSenderCharges
 * and read it with shallIncludeSenderCharges.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.initiatepayment;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IsSenderChargesIncluded;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NumberOfRetriesValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Initiate payment request
 */
@XmlRootElement(name = "initiatepaymentrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "referenceId",
    "sendingFRI",
    "receivingFRI",
    "amount",
    "senderNote",
    "receiverMessage",
    "extension",
    "coupon",
    "maxNumberOfRetries",
    "transferType",
    "productId",
    "productOfferingId",
    "includeSenderCharges"
}, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class InitiatePaymentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Optional client reference; Valid checks its own constraints only when it is set.
  @Valid
  @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
  private ClientReferenceIdValue referenceId;

  // The sending and receiving identifiers are both NotNull and required in the schema. The setters
  // do not enforce this, so it is a validator run that rejects a missing one.
  @Valid
  @NotNull
  @XmlElement(name = "sendingfri", type = FRIValue.class, required = true)
  private FRIValue sendingFRI;

  @Valid
  @NotNull
  @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
  private FRIValue receivingFRI;

  // The amount must be present and must also pass the IsPositiveAmount constraint, on top of the
  // MoneyDetails constraints reached through Valid.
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

  // The extension is optional but, when set, is limited by ExtensionTypeLength with a maximum of
  // 3959.
  @Valid
  @ExtensionTypeLength(max = 3959)
  @XmlElement(name = "extension", type = ExtensionType.class)
  private ExtensionType extension;

  // The coupon reuses the FRIValue type of the two identifiers but, unlike them, may be null.
  @Valid
  @XmlElement(name = "coupon", type = FRIValue.class)
  private FRIValue coupon;

  @Valid
  @XmlElement(name = "maxnumberofretries", type = NumberOfRetriesValue.class)
  private NumberOfRetriesValue maxNumberOfRetries;

  // The transfer type comes from the v2_1 common package, while the other common value types here
  // come from v1_0.
  @Valid
  @XmlElement(name = "transfertype", type = TransferType.class)
  private TransferType transferType;

  @Valid
  @XmlElement(name = "productid", type = ProductIdValue.class)
  private ProductIdValue productId;

  @Valid
  @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
  private ProductOfferingIdValue productOfferingId;

  // Initialised to false, so new objects and unmarshalled ones without an includesendercharges
  // element both start with sender charges excluded; JAXB overwrites it only when the element is
  // present.
  @Valid
  @XmlElement(name = "includesendercharges", type = IsSenderChargesIncluded.class)
  private IsSenderChargesIncluded includeSenderCharges = IsSenderChargesIncluded.fromBoolean(false);

  public ClientReferenceIdValue getReferenceId() {
    return this.referenceId;
  }

  public void setReferenceId(final ClientReferenceIdValue newValue) {
    this.referenceId = newValue;
  }

  public FRIValue getSendingFRI() {
    return this.sendingFRI;
  }

  public void setSendingFRI(final FRIValue newValue) {
    this.sendingFRI = newValue;
  }

  public FRIValue getReceivingFRI() {
    return this.receivingFRI;
  }

  public void setReceivingFRI(final FRIValue newValue) {
    this.receivingFRI = newValue;
  }

  public MoneyDetails getAmount() {
    return this.amount;
  }

  public void setAmount(final MoneyDetails newValue) {
    this.amount = newValue;
  }

  public SenderNoteValue getSenderNote() {
    return this.senderNote;
  }

  public void setSenderNote(final SenderNoteValue newValue) {
    this.senderNote = newValue;
  }

  public ReceiverMessageValue getReceiverMessage() {
    return this.receiverMessage;
  }

  public void setReceiverMessage(final ReceiverMessageValue newValue) {
    this.receiverMessage = newValue;
  }

  public ExtensionType getExtension() {
    return this.extension;
  }

  public void setExtension(final ExtensionType newValue) {
    this.extension = newValue;
  }

  public FRIValue getCoupon() {
    return this.coupon;
  }

  public void setCoupon(final FRIValue newValue) {
    this.coupon = newValue;
  }

  public NumberOfRetriesValue getMaxNumberOfRetries() {
    return this.maxNumberOfRetries;
  }

  public void setMaxNumberOfRetries(final NumberOfRetriesValue newValue) {
    this.maxNumberOfRetries = newValue;
  }

  // Returns the wrapper, not a boolean. The two methods below are the only ones in this class that
  // change the field, storing fromBoolean(true) or fromBoolean(false).
  public IsSenderChargesIncluded shallIncludeSenderCharges() {
    return this.includeSenderCharges;
  }

  // The last call wins: includeSenderCharges followed by excludeSenderCharges leaves the flag
  // false, and repeated calls change nothing.
  public void includeSenderCharges() {
    this.includeSenderCharges = IsSenderChargesIncluded.fromBoolean(true);
  }

  public void excludeSenderCharges() {
    this.includeSenderCharges = IsSenderChargesIncluded.fromBoolean(false);
  }

  public TransferType getTransferType() {
    return this.transferType;
  }

  public void setTransferType(final TransferType newValue) {
    this.transferType = newValue;
  }

  public ProductIdValue getProductId() {
    return this.productId;
  }

  public void setProductId(final ProductIdValue newValue) {
    this.productId = newValue;
  }

  public ProductOfferingIdValue getProductOfferingId() {
    return this.productOfferingId;
  }

  public void setProductOfferingId(final ProductOfferingIdValue newValue) {
    this.productOfferingId = newValue;
  }
}
