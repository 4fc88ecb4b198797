/*
 * Root XML request for looking up products. Provider, product category id, currency and customer
 * identifier are each marked @NotNull and required in XML, while the language code is optional.
 * The only constructor takes no arguments, so a caller must use the setters to fill all four
 * required fields before validation passes. Elements are written in the propOrder sequence:
 * languagecode, provider, productcategoryid, currency, customeridentifier.
 */
package com.ericsson.em.m3if.products.v1_0.frontend.getproducts;

import com.ericsson.em.m3if.products.v1_0.common.CustomerIdentifierValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductCategoryIdValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "getproductsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "", propOrder = {"languageCode", "provider", "productCategoryId", "currency", "customerIdentifier"})
public class GetProductsRequest implements Serializable
{
  // The language code is optional. When it is absent the field stays null and is skipped by
  // validation.
  @Valid
  @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
  private LanguageCodeValue languageCode;
  // The provider is carried as a UsernameValue and must be present.
  @Valid
  @NotNull
  @XmlElement(name = "provider", type = UsernameValue.class, required = true)
  private UsernameValue provider;
  @Valid
  @NotNull
  @XmlElement(name = "productcategoryid", type = ProductCategoryIdValue.class, required = true)
  private ProductCategoryIdValue productCategoryId;
  // The currency is a required CurrencyCode, and @Valid also checks its own constraints.
  @Valid
  @NotNull
  @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
  private CurrencyCode currency;
  // The customer identifier must be present, and its nested value is checked through @Valid.
  @Valid
  @NotNull
  @XmlElement(name = "customeridentifier", type = CustomerIdentifierValue.class, required = true)
  private CustomerIdentifierValue customerIdentifier;
  
  // An object created here has every field null and fails validation on the four required fields
  // until their setters are called.
  public GetProductsRequest()
  {
    super();
  }

  public LanguageCodeValue getLanguageCode()
  {
    return languageCode;
  }

  public void setLanguageCode(LanguageCodeValue languageCode)
  {
    this.languageCode = languageCode;
  }

  public UsernameValue getProvider()
  {
    return provider;
  }

  public void setProvider(UsernameValue provider)
  {
    this.provider = provider;
  }

  public ProductCategoryIdValue getProductCategoryId()
  {
    return productCategoryId;
  }

  public void setProductCategoryId(ProductCategoryIdValue productCategoryId)
  {
    this.productCategoryId = productCategoryId;
  }

  public CurrencyCode getCurrency()
  {
    return currency;
  }

  public void setCurrency(CurrencyCode currency)
  {
    this.currency = currency;
  }

  public CustomerIdentifierValue getCustomerIdentifier()
  {
    return customerIdentifier;
  }

  public void setCustomerIdentifier(CustomerIdentifierValue customerIdentifier)
  {
    this.customerIdentifier = customerIdentifier;
  }
}
