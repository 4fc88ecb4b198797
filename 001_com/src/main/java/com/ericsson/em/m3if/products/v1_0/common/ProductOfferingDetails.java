/*
 * Holds one product offering for XML binding: an optional description, a required offering id, and
 * a minimum and a maximum price. JAXB reads and writes the private fields directly and emits them
 * in the order given by propOrder. Bean Validation cascades into each nested value through @Valid
 * and rejects a null id or price. equals and hashCode compare all four fields by value, so two
 * instances unmarshalled separately from the same XML compare equal.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productofferingdetails", propOrder = {"productOfferingDescription", "productOfferingId", "minPrice", "maxPrice"})
public class ProductOfferingDetails implements Serializable
{
  // A fixed serialVersionUID keeps older serialized instances readable after compatible changes to
  // the class.
  private static final long serialVersionUID = -7495075325541289218L;
  // The description has no @NotNull, so it may be null. When it is present, @Valid still checks
  // its contents.
  @Valid
  @XmlElement(name = "productofferingdescription", type = ProductOfferingDescriptionValue.class)
  private ProductOfferingDescriptionValue productOfferingDescription;
  @Valid
  @NotNull
  @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class, required = true)
  private ProductOfferingIdValue productOfferingId;
  @Valid
  @NotNull
  @XmlElement(name = "minprice", type = MoneyDetails.class, required = true)
  private MoneyDetails minPrice;
  @Valid
  @NotNull
  @XmlElement(name = "maxprice", type = MoneyDetails.class, required = true)
  private MoneyDetails maxPrice;

  // JAXB needs this no-arg constructor to create the object before it fills the fields.
  public ProductOfferingDetails()
  {
    super();
  }

  public ProductOfferingDescriptionValue getProductOfferingDescription()
  {
    return productOfferingDescription;
  }

  public void setProductOfferingDescription(ProductOfferingDescriptionValue productOfferingDescription)
  {
    this.productOfferingDescription = productOfferingDescription;
  }

  public ProductOfferingIdValue getProductOfferingId()
  {
    return productOfferingId;
  }

  public void setProductOfferingId(ProductOfferingIdValue productOfferingId)
  {
    this.productOfferingId = productOfferingId;
  }

  public MoneyDetails getMinPrice()
  {
    return minPrice;
  }

  public void setMinPrice(MoneyDetails minPrice)
  {
    this.minPrice = minPrice;
  }

  public MoneyDetails getMaxPrice()
  {
    return maxPrice;
  }

  public void setMaxPrice(MoneyDetails maxPrice)
  {
    this.maxPrice = maxPrice;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // plain ProductOfferingDetails, which keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    ProductOfferingDetails that = (ProductOfferingDetails) o;
    return Objects.equals(productOfferingDescription, that.productOfferingDescription) &&
           Objects.equals(productOfferingId, that.productOfferingId) &&
           Objects.equals(minPrice, that.minPrice) &&
           Objects.equals(maxPrice, that.maxPrice);
  }

  @Override
  public int hashCode()
  {
    // This hashes the same four fields that equals compares, so equal objects get equal hashes.
    // Null fields are allowed.
    return Objects.hash(productOfferingDescription, productOfferingId, minPrice, maxPrice);
  }
}
