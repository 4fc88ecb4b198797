/*
 * Root XML response listing product categories. The list is written as a productcategories wrapper
 * element with one productcategory child per entry, and each entry is validated as part of the
 * response.
 */
package com.ericsson.em.m3if.products.v1_0.frontend.getproductcategories;

import com.ericsson.em.m3if.products.v1_0.common.ProductCategory;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "getproductcategoriesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "", propOrder = {"productCategories"})
public class GetProductCategoriesResponse implements Serializable
{
  // @NotNull requires the list itself to exist, @NoNullElements rejects null entries, and @Valid
  // checks each category. An empty list passes all three.
  @NotNull
  @NoNullElements
  @Valid
  @XmlElementWrapper(name = "productcategories", required = true)
  @XmlElements({@XmlElement(name = "productcategory", type = ProductCategory.class)})
  private List<ProductCategory> productCategories;

  public GetProductCategoriesResponse()
  {
    super();
  }

  // The constructor stores the caller's list reference as is, so later changes the caller makes to
  // that list show up in this response.
  public GetProductCategoriesResponse(List<ProductCategory> productCategories)
  {
    super();
    this.productCategories = productCategories;
  }

  public List<ProductCategory> getProductCategories()
  {
    return productCategories;
  }

  public void setProductCategories(List<ProductCategory> productCategories)
  {
    this.productCategories = productCategories;
  }
}
