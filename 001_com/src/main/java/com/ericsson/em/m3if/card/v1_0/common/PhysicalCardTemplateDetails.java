/*
 * Holds a physical card template's required name and optional subtype for XML binding and bean
 * validation. JAXB reads and writes the fields directly, with name written before subtype.
 */
package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.m3if.card.v1_0.common.CardSubTypeValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTemplateNameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "physicalcardtemplatedetails", propOrder = {
    "name",
    "subType"
})
public class PhysicalCardTemplateDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  // @Valid checks the name's own constraints too. @NotNull rejects a missing name only when
  // validation runs.
  @Valid
  @NotNull
  @XmlElement(name = "name", type = CardTemplateNameValue.class, required = true)
  private CardTemplateNameValue name;


  // Binds to the lowercase element "subtype". The accessors are named getCardSubType and
  // setCardSubType, but field access means their names do not affect the XML.
  @Valid
  @XmlElement(name = "subtype", type = CardSubTypeValue.class)
  private CardSubTypeValue subType;

  /**
   * @return the name
   */
  public CardTemplateNameValue getName() {
    return this.name;
  }

  /**
   * @param name the name to set
   */
  public void setName(final CardTemplateNameValue name) {
    // Takes null without complaint; a null name fails only at validation.
    this.name = name;
  }

  /**
   * @return the subType
   */
  public CardSubTypeValue getCardSubType() {
    return this.subType;
  }

  /**
   * @param subType the subType to set
   */
  public void setCardSubType(final CardSubTypeValue subType) {
    this.subType = subType;
  }

}
