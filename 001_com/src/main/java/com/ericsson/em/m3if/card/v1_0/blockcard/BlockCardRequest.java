/*
 * Holds a request to block a card, identified by its fri, with a block type and a free-text
 * reason. JAXB binds it to XML and bean validation constrains it. Fields are marshalled in fri,
 * blocktype, reason order, and the XML binding also declares each one required.
 */
package com.ericsson.em.m3if.card.v1_0.blockcard;

import com.ericsson.em.m3if.card.v1_0.common.InactivateCardReasonType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "blockcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = { "fri", "blockType",
    "reason" })
public class BlockCardRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  // This is a static final constant, so every request reports version 1.0 as an XML attribute. No
  // setter or incoming document can change it.
  @XmlAttribute
  public static final String version = "1.0";

  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "fri", required = true)
  private String fri;

  @NotNull
  @Valid
  @XmlElement(name = "blocktype", required = true)
  private InactivateCardReasonType blockType;

  // Unlike the other fields, this one uses NotBlank rather than NotNull. It is capped by a Length
  // max of 512 and must also pass IsMultilineRestrictedString.
  @NotBlank
  @Length(max = 512)
  @IsMultilineRestrictedString
  @XmlElement(name = "reason", required = true)
  private String reason;

  public String getFri()
  {
    return fri;
  }

  public void setFri(String fri)
  {
    this.fri = fri;
  }

  public InactivateCardReasonType getBlockType()
  {
    return blockType;
  }

  public void setBlockType(InactivateCardReasonType blockType)
  {
    this.blockType = blockType;
  }

  public String getReason()
  {
    return reason;
  }

  public void setReason(String reason)
  {
    this.reason = reason;
  }
}
