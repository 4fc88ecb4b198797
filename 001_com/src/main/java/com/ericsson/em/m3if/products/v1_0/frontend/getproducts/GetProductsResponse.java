/*
 * Root XML response carrying product details. The list is written as a products wrapper element
 * with one product child per entry, and every entry is validated as part of the response.
 */
package com.ericsson.em.m3if.products.v1_0.frontend.getproducts;

import com.ericsson.em.m3if.products.v1_0.common.ProductDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "getproductsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/frontend", name = "", propOrder = {"products"})
public class GetProductsResponse implements Serializable
{
  // The list must be non-null and contain no null entries, and @Valid checks each ProductDetails.
  // An empty list passes.
  @NotNull
  @NoNullElements
  @Valid
  @XmlElementWrapper(name = "products", required = true)
  @XmlElements({@XmlElement(name = "product", type = ProductDetails.class)})
  private List<ProductDetails> products;

  public GetProductsResponse()
  {
    super();
  }

  // The given list reference is kept directly, not copied, so the caller and this response share
  // one list.
  public GetProductsResponse(List<ProductDetails> products)
  {
    super();
    this.products = products;
  }

  public List<ProductDetails> getProducts()
  {
    return products;
  }

  public void setProducts(List<ProductDetails> products)
  {
    this.products = products;
  }
}
