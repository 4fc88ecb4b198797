/*
 * Root XML request for fetching product categories. It carries only an optional language code,
 * emitted as the languagecode element.
 */
package com.ericsson.em.m3if.products.v1_0.frontend.getproductcategories;

import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "getproductcategoriesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "", propOrder = {"languageCode"})
public class GetProductCategoriesRequest implements Serializable
{
  // There is no @NotNull here, so a request may omit languagecode. The field is then null and
  // @Valid has nothing to check.
  @Valid
  @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
  private LanguageCodeValue languageCode;

  // JAXB uses this no-arg constructor when unmarshalling a request.
  public GetProductCategoriesRequest()
  {
    super();
  }

  public GetProductCategoriesRequest(LanguageCodeValue languageCode)
  {
    super();
    this.languageCode = languageCode;
  }

  public LanguageCodeValue getLanguageCode()
  {
    return languageCode;
  }

  public void setLanguageCode(LanguageCodeValue languageCode)
  {
    this.languageCode = languageCode;
  }
}
