/*
 * Wraps a single offering-id string that is bound as the text content of its XML element. It
 * carries both the javax and the jakarta JAXB annotations, so either binding API can map it.
 * Validation limits the value to 32 characters, requires it to be non-null and non-blank, and
 * applies the external-reference rule. Code builds instances through fromString.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productofferingidvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productofferingidvalue")
public class ProductOfferingIdValue extends AbstractValueObject
{
  @Length(max = 32)
  @IsExternalReferenceString
  @NotNull
  @NotBlank
  @XmlValue
  @jakarta.xml.bind.annotation.XmlValue
  private final String value;
 
  protected ProductOfferingIdValue()
  {
    value = null;
  }
  
  private ProductOfferingIdValue(String value)
  {
    this.value = value;
  }

  @Override
  public String getValueAsString()
  {
    return value;
  }
  
  /**
   * A null input returns null rather than a wrapper around null. Any other string, even an empty
   * one, is wrapped unchecked, and the annotations judge it later.
   */
  public static ProductOfferingIdValue fromString(String value)
  {
    if(value == null)
    {
      return null;
    }
    
    return new ProductOfferingIdValue(value);
  }
}
