package com.ericsson.em.m3if.callback.v1_0.transactioncompleted;

import com.ericsson.em.m3if.callback.v1_0.common.ExternalAuthorizationData;
import com.ericsson.em.m3if.callback.v1_0.common.ExternalInstrumentProviderData;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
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
 * Java class for TransactionCompletedRequest structure
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "transactioncompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = {
    "receiverInfo", "financialTransactionId", "communicationChannel", "status", "transferType",
    "externalInstrumentProviderData", "externalAuthorizationData"})
public class TransactionCompletedRequest implements Serializable {

  /**
   * Serial version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * the receiver data
   */
  @Valid
  @NotNull
  @XmlElement(required = true, type = ReceiverInfo.class, name = "receiverinfo")
  private ReceiverInfo receiverInfo;

  /**
   * the financial transaction id
   */
  @Valid
  @NotNull
  @XmlElement(required = true, type = FinancialTransactionId.class, name = "financialtransactionid")
  private FinancialTransactionId financialTransactionId;

  /**
   * communication channel
   */
  @Valid
  @NotNull
  @XmlElement(required = true, type = CommunicationChannel.class, name = "communicationchannel")
  private CommunicationChannel communicationChannel;

  /**
   * financial transaction status
   */
  @Valid
  @NotNull
  @XmlElement(required = true, type = FinancialTransactionStatus.class, name = "financialtransactionstatus")
  private FinancialTransactionStatus status;

  /**
   * the transfer type
   */
  @Valid
  @NotNull
  @XmlElement(required = true, type = TransferType.class, name = "transfertype")
  private TransferType transferType;

  /**
   * external instrument provider data
   */
  @Valid
  @XmlElement(type = ExternalInstrumentProviderData.class, name = "externalinstrumentproviderdata")
  private ExternalInstrumentProviderData externalInstrumentProviderData;

  /**
   * external authorization data
   */
  @Valid
  @XmlElement(type = ExternalAuthorizationData.class, name = "externalauthorizationdata")
  private ExternalAuthorizationData externalAuthorizationData;

  /**
   * Get the receiverInfo.
   *
   * @return Returns the receiverInfo.
   */
  public ReceiverInfo getReceiverInfo() {
    // Null is returned until a value is set or unmarshalled; bean validation rejects that state,
    // because the field is NotNull and marked required in the XML schema.
    return receiverInfo;
  }

  /**
   * Set the receiverInfo.
   *
   * @param receiverInfo The receiverInfo to set.
   */
  public void setReceiverInfo(ReceiverInfo receiverInfo) {
    // No check happens here, so null is accepted; the NotNull and Valid rules only apply when a
    // validator runs, and Valid cascades into the nested receiver fields.
    this.receiverInfo = receiverInfo;
  }

  /**
   * @return the financialTransactionId
   */
  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * @param financialTransactionId the financialTransactionId to set
   */
  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    // Null is stored without complaint; it fails only at validation time, so callers that skip
    // validation can marshal a request without this required element.
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * @return the communication channel
   */
  public CommunicationChannel getCommunicationChannel() {
    return communicationChannel;
  }

  /**
   * @param communicationChannel the communication channel to set
   */
  public void setCommunicationChannel(CommunicationChannel communicationChannel) {
    // The XML element name is communicationchannel, and the propOrder puts it third, after
    // receiverinfo and financialtransactionid.
    this.communicationChannel = communicationChannel;
  }

  /**
   * @return the FinancialTransactionStatus
   */
  public FinancialTransactionStatus getStatus() {
    // The Java field is called status, but it maps to the XML element financialtransactionstatus;
    // renaming the field would not change the wire name.
    return status;
  }

  /**
   * @param status the FinancialTransactionStatus to set
   */
  public void setStatus(FinancialTransactionStatus status) {
    // The propOrder lists the field name status, not the element name, so a rename here must also
    // be made in the propOrder list.
    this.status = status;
  }

  /**
   * Get the transfer type.
   *
   * @return Returns the transfer type.
   */
  public TransferType getTransferType() {
    // TransferType comes from the v2_1 common package, while the other types in this v1_0 callback
    // come from v1_0 packages.
    return transferType;
  }

  /**
   * Set the transfer type.
   *
   * @param transfertype The transfer type to set.
   */
  public void setTransferType(TransferType transfertype) {
    // The parameter spelling differs from the field name; only the field name matters for XML
    // mapping, because access is by FIELD.
    this.transferType = transfertype;
  }

  /**
   * @return external instrument provider data
   */
  public ExternalInstrumentProviderData getExternalInstrumentProviderData() {
    // This is optional; null means the element is left out of the marshalled XML, and Valid still
    // checks its contents when it is present.
    return externalInstrumentProviderData;
  }

  /**
   * @param externalInstrumentProviderData the external instrument provider data to set
   */
  public void setExternalInstrumentProviderData(
      ExternalInstrumentProviderData externalInstrumentProviderData) {
    // Null is allowed here, since there is no NotNull on this field.
    this.externalInstrumentProviderData = externalInstrumentProviderData;
  }

  /**
   * @return external authorization data
   */
  public ExternalAuthorizationData getExternalAuthorizationData() {
    // This is optional, like the instrument provider data, and it is the last element in
    // propOrder.
    return externalAuthorizationData;
  }

  /**
   * @param externalAuthorizationData the external authorization data to set
   */
  public void setExternalAuthorizationData(ExternalAuthorizationData externalAuthorizationData) {
    // Null is allowed and leaves the element out of the output.
    this.externalAuthorizationData = externalAuthorizationData;
  }
}
