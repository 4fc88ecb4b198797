/*
 * Holds one generation rule as a serializable JAXB value: a required campaign operation name plus
 * an optional provider category and communication channel, bound as field elements in the order
 * operationname, providercategory, communicationchannel. Bean Validation checks that the operation
 * name is present and cascades into each nested value, but nothing is checked when the setters
 * run. Equality, hashing and the string form all use the same three fields, so instances can serve
 * as map keys or set members as long as they are not changed while stored.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@Private
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "generationrule", propOrder =
    {"operationName", "providerCategory", "communicationChannel"})
@XmlAccessorType(XmlAccessType.FIELD)
public class GenerationRule implements Serializable
{
  private static final long serialVersionUID = 1L;

  // Required by both the XML binding and validation, yet the setter still accepts null; that only
  // fails once a validator runs.
  @NotNull
  @Valid
  @XmlElement(name = "operationname", type = CampaignOperationNameValue.class, required = true)
  private CampaignOperationNameValue operationName;

  @Valid
  @XmlElement(name = "providercategory", type = ProviderCategory.class)
  private ProviderCategory providerCategory;

  @Valid
  @XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
  private CommunicationChannel communicationChannel;

  public CampaignOperationNameValue getOperationName(){
    return operationName;
  }

  public void setOperationName(CampaignOperationNameValue operationName){
    this.operationName = operationName;
  }

  public ProviderCategory getProviderCategory(){
    return providerCategory;
  }

  public void setProviderCategory(ProviderCategory providerCategory){
    this.providerCategory = providerCategory;
  }

  public CommunicationChannel getCommunicationChannel(){
    return communicationChannel;
  }

  public void setCommunicationChannel(CommunicationChannel communicationChannel){
    this.communicationChannel = communicationChannel;
  }

  @Override
  public boolean equals(Object o){
    if (this == o)
      return true;
    // Uses getClass rather than instanceof, so a subclass instance never equals a GenerationRule,
    // even with identical fields.
    if (o == null || getClass() != o.getClass())
      return false;
    GenerationRule that = (GenerationRule) o;
    return Objects.equals(operationName, that.operationName) &&
        Objects.equals(providerCategory, that.providerCategory) &&
        Objects.equals(communicationChannel, that.communicationChannel);
  }

  @Override
  public int hashCode(){
    return Objects.hash(operationName, providerCategory, communicationChannel);
  }

  @Override
  public String toString(){
    return "GenerationRule{" +
        "operationName=" + operationName +
        ", providerCategory=" + providerCategory +
        ", communicationChannel=" + communicationChannel +
        '}';
  }
}
