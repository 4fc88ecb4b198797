/*
 * Models the v2_0 send-acknowledge callback request as a JAXB root element bound by field, with
 * propOrder fixing the XML child order from operationtype through taxdetails. Bean Validation
 * annotations on the fields constrain their content, and @Valid cascades checking into the nested
 * receiver, sender, money, offer, loyalty and tax objects. Getters and setters store and return
 * references as given. setOfferIdentitiesAsString is the one method that builds values, wrapping
 * plain identifiers in OfferIdentity.
 */
package com.ericsson.em.m3if.callback.v2_0.sendacknowledge;

import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.m3if.v2_0.common.ReceiverInfo;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Information about the successful operation.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v2_0", name = "sendacknowledgerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v2_0", name = "", propOrder = { "operationType", "referenceId", "receiverInfo", "senderInfo", "amount", "fee",
    "discount", "offerIdentities", "loyalty", "message", "token", "status", "taxDetails" })
@Deprecated
public class SendAcknowledgeRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // The only field with @NotEmpty. operationtype and referenceid are the two elements the XML
  // binding marks required, while every other element may be absent and then stays null after
  // unmarshalling.
  @NotEmpty
  @IsSingleWordString
  @XmlElement(name = "operationtype", required = true)
  private String operationType;
  @IsExternalReferenceString
  @XmlElement(name = "referenceid", required = true)
  private String referenceId;
  @Valid
  @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = false)
  private ReceiverInfo receiverInfo;
  @Valid
  @XmlElement(name = "senderinfo", type = SenderInfo.class, required = false)
  private SenderInfo senderInfo;
  // @IsPositiveAmount sits on amount, fee and discount alike, and all three are optional elements,
  // so each may be null.
  @Valid
  @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails amount;
  @Valid
  @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails fee;
  @Valid
  @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails discount;
  // Bound as an offeridentities wrapper element holding repeated offeridentity children;
  // @NoNullElements covers the list entries, while @Valid checks each OfferIdentity in turn.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "offeridentities")
  @XmlElements(value = { @XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class) })
  private List<OfferIdentity> offerIdentities;
  @Valid
  @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
  private Loyalty loyalty;

  // Capped at 256 characters by @Length, twice the 128 allowed for token.
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "message", required = false)
  private String message;

  @Length(max = 128)
  @IsExternalReferenceString
  @XmlElement(name = "token", required = false)
  private String token;
  
  // Optional, and unlike operationType it has no @NotEmpty annotation, so nothing here demands a
  // value.
  @IsSingleWordString
  @XmlElement(name = "status", required = false)
  private String status;
  
  // Uses the same wrapper pattern as offerIdentities: a taxdetails element with taxdetail
  // children, with null entries covered by @NoNullElements.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "taxdetails")
  @XmlElements(value = { @XmlElement(name = "taxdetail", type = TaxDetail.class, required = false) })
  private List<TaxDetail> taxDetails;

  
  public String getOperationType() {
    return this.operationType;
  }

  public void setOperationType(String operationType) {
    this.operationType = operationType;
  }
    
  /**
   * 
   * @return a ReceiverInfo object
   */
  public ReceiverInfo getReceiverInfo() {
    return this.receiverInfo;
  }

  /**
   * @param receiverInfo a ReceiverInfo object
   */
  public void setReceiverInfo(ReceiverInfo receiverInfo) {
    this.receiverInfo = receiverInfo;
  }

  public MoneyDetails getAmount() {
    return this.amount;
  }

  public void setAmount(MoneyDetails moneyDetails) {
    this.amount = moneyDetails;
  }

  public SenderInfo getSenderInfo() {
    return this.senderInfo;
  }

  public void setSenderInfo(SenderInfo senderInfo) {
    this.senderInfo = senderInfo;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getToken() {
    return this.token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   *
   * @return The reference ID.
   */
  public String getReferenceId() {
    return this.referenceId;
  }

  public void setReferenceId(String referenceId) {
    this.referenceId = referenceId;
  }
  
  public String getStatus() {
    return this.status;
  }

  /**
   * @param status the status as a String
   */
  public void setStatus(String status) {
    this.status = status;
  }
  
  /**
   * @return The fee amount
   */

  public MoneyDetails getFee() {
    return this.fee;
  }

  public void setFee(MoneyDetails fee) {
    this.fee = fee;
  }

  /**
   * @return The discount amount
   */

  public MoneyDetails getDiscount() {
    return this.discount;
  }

  public void setDiscount(MoneyDetails discount) {
    this.discount = discount;
  }

  /**
   * @return A list of offerIdentities
   */

  public List<OfferIdentity> getOfferIdentities() {
    // Returns the stored list itself, not a copy, so edits through the result change this request;
    // null when no offer identities were set.
    return this.offerIdentities;
  }

  // Keeps the caller's list reference, so later changes the caller makes to that list show up in
  // this request.
  public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
    this.offerIdentities = offerIdentities;
  }

  // Replaces the list with a new ArrayList sized to the input, with one OfferIdentity per string
  // in the same order; for example ["A", "B"] gives two entries. A null argument is ignored and
  // leaves any earlier list in place, while an empty list yields an empty one.
  public void setOfferIdentitiesAsString(List<String> offerIdentities) {
    if (offerIdentities != null) {
      this.offerIdentities = new ArrayList<>(offerIdentities.size());
      for (String id : offerIdentities) {
        this.offerIdentities.add(new OfferIdentity(id));
      }
    }
  }

  /**
   * @return the loyalty details
   */

  public Loyalty getLoyalty() {
    return this.loyalty;
  }

  public void setLoyalty(Loyalty loyalty) {
    this.loyalty = loyalty;
  }
  
  public List<TaxDetail> getTaxDetails() {
    // Returns the live list in the same way as getOfferIdentities; null when no tax details were
    // set.
    return this.taxDetails;
  }

  public void setTaxDetails(List<TaxDetail> taxDetails) {
    this.taxDetails = taxDetails;
  }
}
