/*
 * Models a receipt for XML binding and bean validation: an order number, a merchant name, three
 * address lines, a remaining amount, up to 30 receipt items and up to 20 additional details. JAXB
 * reads and writes the fields directly in propOrder order. Each list is written inside a wrapper
 * element, one child element per entry. toString lists only the fields that are set, and the
 * setters and getters store and return references as given, with no copying.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsAddress;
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
 * The receipt details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/common", name = "receiptdetails", propOrder = {"orderNumber",
        "merchantName",
        "merchantAddress1",
        "merchantAddress2",
        "merchantAddress3",
        "remainingAmount",
        "receiptItems",
"additionalDetails" })
public class ReceiptDetails implements Serializable {

    // Fixed serialization id. Changing it makes data serialized with the old value fail to
    // deserialize into this class.
    private static final long serialVersionUID = 8850707723015940770L;

    // @Valid makes validation go on into the nested ExternalIdValue's own constraints. The same
    // applies to merchantName and remainingAmount below.
    @Valid
    @XmlElement(name = "ordernumber", type = ExternalIdValue.class)
    private ExternalIdValue orderNumber;

    @Valid
    @XmlElement(name = "merchantname", type = MerchantName.class)
    private MerchantName merchantName;

    @IsAddress
    @Length(max = 128)
    @XmlElement(name = "merchantaddress1")
    private String merchantAddress1;

    @IsAddress
    @Length(max = 128)
    @XmlElement(name = "merchantaddress2")
    private String merchantAddress2;

    @IsAddress
    @Length(max = 128)
    @XmlElement(name = "merchantaddress3")
    private String merchantAddress3;

    @Valid
    @XmlElement(name = "remainingamount", type = MoneyDetails.class)
    private MoneyDetails remainingAmount;

    // Written as a receiptitems wrapper holding receiptitem children. Validation rejects more than
    // 30 entries or any null entry, and @Valid checks each item's own constraints.
    @Valid
    @NoNullElements
    @Size(max = 30)
    @XmlElementWrapper(name = "receiptitems")
    @XmlElements(value = @XmlElement(name = "receiptitem", type = ReceiptItem.class))
    private List<ReceiptItem> receiptItems;

    // Same layout as the receipt items, with an additionaldetails wrapper and additionaldetail
    // children, but the limit is 20 entries.
    @Valid
    @NoNullElements
    @Size(max = 20)
    @XmlElementWrapper(name = "additionaldetails")
    @XmlElements(value = @XmlElement(name = "additionaldetail", type = AdditionalDetail.class))
    private List<AdditionalDetail> additionalDetails;

    // Each field becomes "name=value" only when it is non-null, so unset fields drop out rather
    // than printing as null.
    @Override
    public String toString() {
        // Null slots mark the unset fields and are removed by the stream filter below. For
        // example, if only orderNumber and merchantAddress1 are set, the result is
        // "ReceiptDetails{orderNumber=<its toString>, merchantAddress1=<text>}". With nothing set
        // it is "ReceiptDetails{}".
        String[] attrs = {
                orderNumber != null ? "orderNumber=" + orderNumber : null,
                merchantName != null ? "merchantName=" + merchantName : null,
                merchantAddress1 != null ? "merchantAddress1=" + merchantAddress1 : null,
                merchantAddress2 != null ? "merchantAddress2=" + merchantAddress2 : null,
                merchantAddress3 != null ? "merchantAddress3=" + merchantAddress3 : null,
                remainingAmount != null ? "remainingAmount=" + remainingAmount : null,
                receiptItems != null ? "receiptItems=" + receiptItems : null,
                additionalDetails != null ? "additionalDetails=" + additionalDetails : null
        };

        // Joining with ", " puts separators only between the entries that are present, so there is
        // never a leading or trailing comma.
        return "ReceiptDetails{" + Arrays.stream(attrs).filter(Objects::nonNull).collect(Collectors.joining(", ")) + "}";
    }

    public ExternalIdValue getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(ExternalIdValue orderNumber) {
        this.orderNumber = orderNumber;
    }

    public MerchantName getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(MerchantName merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAddress1() {
        return merchantAddress1;
    }

    public void setMerchantAddress1(String merchantAddress1) {
        this.merchantAddress1 = merchantAddress1;
    }

    public String getMerchantAddress2() {
        return merchantAddress2;
    }

    public void setMerchantAddress2(String merchantAddress2) {
        this.merchantAddress2 = merchantAddress2;
    }

    public String getMerchantAddress3() {
        return merchantAddress3;
    }

    public void setMerchantAddress3(String merchantAddress3) {
        this.merchantAddress3 = merchantAddress3;
    }

    public MoneyDetails getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(MoneyDetails remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    // Returns the stored list itself, so changes a caller makes to it also change this receipt.
    public List<ReceiptItem> getReceiptItems() {
        return receiptItems;
    }

    // Stores the list reference as given. Validation limits such as size at most 30 are checked
    // only when a validator runs, not here.
    public void setReceiptItems(List<ReceiptItem> receiptItems) {
        this.receiptItems = receiptItems;
    }

    public List<AdditionalDetail> getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(List<AdditionalDetail> additionalDetails) {
        this.additionalDetails = additionalDetails;
    }
}
