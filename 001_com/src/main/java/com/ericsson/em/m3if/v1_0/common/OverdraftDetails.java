package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Overdraft details define the status information of an overdraft. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "overdraftdetails",
    propOrder = {"accountFri",
        "overdraftValue", "externalOverdraftId", "providerName",
        "providerDescriptiveName", "providerIdentity",
        "applicationTimestamp", "applicationCommunicationChannel",
        "applicationRejectReason"})
@Deprecated
public class OverdraftDetails implements Serializable {

  /** The serialVersionUID. */
  private static final long serialVersionUID = 1L;

  // Deprecated overdraft status record. Account FRI, overdraft value, provider identity and
  // application timestamp are required; the other fields are optional.
  @Valid
  @NotNull
  @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
  private FRIValue accountFri;

  // The overdraft value uses the v1_1 type even though this class is in v1_0.
  @Valid
  @NotNull
  @XmlElement(name = "overdraftvalue",
      type = com.ericsson.em.m3if.v1_1.common.OverdraftValue.class, required = true)
  private com.ericsson.em.m3if.v1_1.common.OverdraftValue overdraftValue;

  @Valid
  @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
  private ExternalIdValue externalOverdraftId;

  @Valid
  @XmlElement(name = "providername", type = ProviderName.class)
  private ProviderName providerName;

  @Valid
  @XmlElement(name = "providerdescriptivename",
      type = ProviderDescriptiveName.class)
  private ProviderDescriptiveName providerDescriptiveName;

  // The provider identity is required, unlike the optional provider name and descriptive name.
  @Valid
  @NotNull
  @XmlElement(name = "provideridentity", type = IdentityValue.class,
      required = true)
  private IdentityValue providerIdentity;

  @NotNull
  @Valid
  @XmlElement(name = "applicationtimestamp", type = Iso8601DateTime.class,
      required = true)
  private Iso8601DateTime applicationTimestamp;

  @Valid
  @XmlElement(name = "applicationcommunicationchannel",
      type = CommunicationChannel.class)
  private CommunicationChannel applicationCommunicationChannel;

  // A reject reason is optional and may stay null.
  @Valid
  @XmlElement(name = "applicationrejectreason", type = ReasonValue.class)
  private ReasonValue applicationRejectReason;

  /**
   * Creates an empty OverdraftDetails object.
   */
  public OverdraftDetails() {

  }

  /**
   * Creates an OverdraftDetails object.
   * 
   * @param accountFri
   *          an account FRI
   * @param overdraftValue
   *          an overdraft value
   * @param externalOverdraftId
   *          an external overdraft id
   * @param providerName
   *          a provider name
   * @param providerDescriptiveName
   *          a provider descriptive name
   * @param providerIdentity
   *          a provider identity
   * @param applicationTimestamp
   *          an application timestamp
   * @param applicationCommunicationChannel
   *          an application communication channel
   * @param applicationRejectReason
   *          an application reject reason
   */
  public OverdraftDetails(FRIValue accountFri,
      com.ericsson.em.m3if.v1_1.common.OverdraftValue overdraftValue,
      ExternalIdValue externalOverdraftId, ProviderName providerName,
      ProviderDescriptiveName providerDescriptiveName,
      IdentityValue providerIdentity, Iso8601DateTime applicationTimestamp,
      CommunicationChannel applicationCommunicationChannel,
      ReasonValue applicationRejectReason) {
    // All fields are stored as given, with no null checks; the required-field rules apply only
    // when validation runs.
    this.accountFri = accountFri;
    this.overdraftValue = overdraftValue;
    this.externalOverdraftId = externalOverdraftId;
    this.providerName = providerName;
    this.providerDescriptiveName = providerDescriptiveName;
    this.providerIdentity = providerIdentity;
    this.applicationTimestamp = applicationTimestamp;
    this.applicationCommunicationChannel = applicationCommunicationChannel;
    this.applicationRejectReason = applicationRejectReason;
  }

  /**
   * Gets the account FRI.
   * 
   * @return the account FRI
   */
  public FRIValue getAccountFri() {
    return accountFri;
  }

  /**
   * Sets the account FRI.
   * 
   * @param accountFri
   *          the account FRI to set
   */
  public void setAccountFri(FRIValue accountFri) {
    this.accountFri = accountFri;
  }

  /**
   * Gets the overdraft value.
   * 
   * @return the overdraftValue
   */
  public com.ericsson.em.m3if.v1_1.common.OverdraftValue getOverdraftValue() {
    return overdraftValue;
  }

  /**
   * Sets the overdraft value.
   * 
   * @param overdraftValue
   *          the overdraftValue to set
   */
  public void setOverdraftValue(
      com.ericsson.em.m3if.v1_1.common.OverdraftValue overdraftValue) {
    this.overdraftValue = overdraftValue;
  }

  /**
   * Gets the external overdraft Id.
   * 
   * @return the external overdraft Id
   */
  public ExternalIdValue getExternalOverdraftId() {
    return externalOverdraftId;
  }

  /**
   * Sets the external overdraft Id.
   * 
   * @param externalOverdraftId
   *          the external overdraft Id to set
   */
  public void setExternalOverdraftId(ExternalIdValue externalOverdraftId) {
    this.externalOverdraftId = externalOverdraftId;
  }

  /**
   * Gets the provider name.
   * 
   * @return the provider name
   */
  public ProviderName getProviderName() {
    return providerName;
  }

  /**
   * Sets the provider name.
   * 
   * @param providerName
   *          the provider name to set
   */
  public void setProviderName(ProviderName providerName) {
    this.providerName = providerName;
  }

  /**
   * Gets the provider descriptive name.
   * 
   * @return the provider descriptive name
   */
  public ProviderDescriptiveName getProviderDescriptiveName() {
    return providerDescriptiveName;
  }

  /**
   * Sets the provider descriptive name.
   * 
   * @param providerDescriptiveName
   *          the provider descriptive name to set
   */
  public void setProviderDescriptiveName(
      ProviderDescriptiveName providerDescriptiveName) {
    this.providerDescriptiveName = providerDescriptiveName;
  }

  /**
   * Gets the provider identity.
   * 
   * @return the provider identity
   */
  public IdentityValue getProviderIdentity() {
    return providerIdentity;
  }

  /**
   * Sets the provider identity.
   * 
   * @param providerIdentity
   *          the provider identity to set
   */
  public void setProviderIdentity(IdentityValue providerIdentity) {
    this.providerIdentity = providerIdentity;
  }

  /**
   * Gets the application timestamp.
   * 
   * @return the application timestamp
   */
  public Iso8601DateTime getApplicationTimestamp() {
    return applicationTimestamp;
  }

  /**
   * Sets the application timestamp.
   * 
   * @param applicationTimestamp
   *          the application timestamp to set
   */
  public void setApplicationTimestamp(Iso8601DateTime applicationTimestamp) {
    this.applicationTimestamp = applicationTimestamp;
  }

  /**
   * Gets the application communication channel.
   * 
   * @return the application communication channel
   */
  public CommunicationChannel getApplicationCommunicationChannel() {
    return applicationCommunicationChannel;
  }

  /**
   * Sets the application communication channel.
   * 
   * @param applicationCommunicationChannel
   *          the application communication channel to set
   */
  public void setApplicationCommunicationChannel(
      CommunicationChannel applicationCommunicationChannel) {
    this.applicationCommunicationChannel = applicationCommunicationChannel;
  }

  /**
   * Gets the application reject reason.
   * 
   * @return the application reject reason
   */
  public ReasonValue getApplicationRejectReason() {
    return applicationRejectReason;
  }

  /**
   * Sets the application reject reason.
   * 
   * @param applicationRejectReason
   *          the application reject reason to set
   */
  public void setApplicationRejectReason(
      ReasonValue applicationRejectReason) {
    this.applicationRejectReason = applicationRejectReason;
  }

}
