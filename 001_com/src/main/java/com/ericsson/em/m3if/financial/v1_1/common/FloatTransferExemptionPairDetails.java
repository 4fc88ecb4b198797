package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.v1_2.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details about an exempted pair (Sender and receiver pair allowed to transact with each other).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "ftexemptionpairdetails", propOrder = {"senderDetails", "receiverDetails"})
public class FloatTransferExemptionPairDetails implements Serializable {

  // Both sides of the pair are required; a pair missing either account holder fails validation.
  private static final long serialVersionUID = 1L;

  // Uses the v1_2 AccountHolderBasicInfo, not v1_3, so the two statistics and exemption types
  // carry different info shapes.
  @Valid
  @NotNull
  @XmlElement(name = "senderdetails", required = true)
  private AccountHolderBasicInfo senderDetails;

  @Valid
  @NotNull
  @XmlElement(name = "receiverdetails", required = true)
  private AccountHolderBasicInfo receiverDetails;

  /**
   * A mandatory no argument constructor for marshalling.
   */
  public FloatTransferExemptionPairDetails()
  {
  }

  /**
   * Creates a new exempted pair details object with given sender and receiver details.
   * 
   * @param senderDetails the sending account holder information
   * @param receiverDetails the receiving account holder information
   */
  public FloatTransferExemptionPairDetails(AccountHolderBasicInfo senderDetails, AccountHolderBasicInfo receiverDetails)
  {
    // No null check here; validation only rejects nulls when it is run on the object.
    this.senderDetails = senderDetails;
    this.receiverDetails = receiverDetails;
  }

  /** @return sending account holder information. */
  public AccountHolderBasicInfo getSenderDetails()
  {
    return senderDetails;
  }

  /** @param senderDetails The sending account holder information to be set. */
  public void setSenderDetails(AccountHolderBasicInfo senderDetails)
  {
    this.senderDetails = senderDetails;
  }

  /** @return receiver account holder information. */
  public AccountHolderBasicInfo getReceiverDetails()
  {
    return receiverDetails;
  }

  /** @param receiverDetails The receiving account holder information to be set. */
  public void setReceiverDetails(AccountHolderBasicInfo receiverDetails)
  {
    this.receiverDetails = receiverDetails;
  }
}
