/*
 * Models one receipt line for XML binding and bean validation: a name, a description, a quantity,
 * an amount, taxes, a reference, product and offering ids, a date and up to 5 extra details.
 * Quantity and taxes are free-form restricted strings, not numbers. The amount must pass
 * @IsPositiveAmount, and the nested value objects are checked through @Valid. toString shows only
 * the fields that are set and quotes the plain strings. The accessors store and return references
 * as given.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The details related to individual receipt item
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/common", name = "receiptitem", propOrder = {"itemName",
        "description", "quantity", "amount", "taxes", "reference", "productId", "productOfferingId", "date",
        "additionalItemDetails" })
public class ReceiptItem implements Serializable {

    // Fixed serialization id. Altering it breaks deserialization of data written with the current
    // value.
    private static final long serialVersionUID = -4317317933169156261L;

    @IsRestrictedString
    @Length(max = 128)
    @XmlElement(name = "itemname")
    private String itemName;

    // Unlike the single-line restricted strings here, the description passes the multiline check,
    // so line breaks are allowed, up to 256 characters.
    @IsMultilineRestrictedString
    @Length(max = 256)
    @XmlElement(name = "description")
    private String description;

    // Held as text of at most 32 characters, so no arithmetic or numeric range check is applied to
    // the quantity.
    @IsRestrictedString
    @Length(max = 32)
    @XmlElement(name = "quantity")
    private String quantity;

    // @Valid checks MoneyDetails' own constraints, and @IsPositiveAmount adds the check that the
    // amount is positive.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class)
    private MoneyDetails amount;

    // Text of at most 32 characters, like quantity, with no numeric validation.
    @IsRestrictedString
    @Length(max = 32)
    @XmlElement(name = "taxes")
    private String taxes;

    @Valid
    @XmlElement(name = "reference", type = ReferenceIdValue.class)
    private ReferenceIdValue reference;

    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    // Uses the Iso8601DateTime value type rather than a Date, so no adapter is needed and its own
    // constraints are checked through @Valid.
    @Valid
    @XmlElement(name = "date", type = Iso8601DateTime.class)
    private Iso8601DateTime date;

    // Wrapper additionalitemdetails with additionaldetail children, the same child name
    // ReceiptDetails uses. Validation rejects more than 5 entries or any null entry.
    @Valid
    @NoNullElements
    @Size(max = 5)
    @XmlElementWrapper(name = "additionalitemdetails")
    @XmlElements(value = @XmlElement(name = "additionaldetail", type = AdditionalDetail.class))
    private List<AdditionalDetail> additionalItemDetails;

    // Works like ReceiptDetails.toString: unset fields are left out. The String fields are wrapped
    // in single quotes, and the object fields use their own toString.
    @Override
    public String toString() {
        // Example: itemName "Tea", quantity "2" and nothing else set gives
        // "ReceiptItem{itemName='Tea', quantity='2'}". With no field set the result is
        // "ReceiptItem{}".
        String[] attrs = {
                itemName != null ? "itemName='" + itemName + "'" : null,
                description != null ? "description='" + description + "'" : null,
                quantity != null ? "quantity='" + quantity + "'" : null,
                amount != null ? "amount=" + amount : null,
                taxes != null ? "taxes='" + taxes + "'" : null,
                reference != null ? "reference=" + reference : null,
                productId != null ? "productId=" + productId : null,
                productOfferingId != null ? "productOfferingId=" + productOfferingId : null,
                date != null ? "date=" + date : null,
                additionalItemDetails != null ? "additionalItemDetails=" + additionalItemDetails : null
        };

        // Drops the null slots, then joins the rest with ", " inside the braces.
        return "ReceiptItem{" + Arrays.stream(attrs).filter(Objects::nonNull).collect(Collectors.joining(", ")) + "}";
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public ReferenceIdValue getReference() {
        return reference;
    }

    public void setReference(ReferenceIdValue reference) {
        this.reference = reference;
    }

    public ProductIdValue getProductId() {
        return productId;
    }

    public void setProductId(ProductIdValue productId) {
        this.productId = productId;
    }

    public ProductOfferingIdValue getProductOfferingId() {
        return productOfferingId;
    }

    public void setProductOfferingId(ProductOfferingIdValue productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    public Iso8601DateTime getDate() {
        return date;
    }

    public void setDate(Iso8601DateTime date) {
        this.date = date;
    }

    public List<AdditionalDetail> getAdditionalItemDetails() {
        return additionalItemDetails;
    }

    public void setAdditionalItemDetails(List<AdditionalDetail> additionalItemDetails) {
        this.additionalItemDetails = additionalItemDetails;
    }
}
