/*
 * Carries the input of a bill listing call as an XML element bound by JAXB, with Bean Validation
 * annotations stating which values are accepted. A bill provider identity is required. Customer
 * reference, bill reference and account holder identity narrow the listing, and indexOffset with
 * maxNumberOfRecords select one page of results. JAXB reads and writes the fields directly, so the
 * accessors serve only Java callers. The constraints are checked only when a validator runs, never
 * by the setters.
 */
package com.ericsson.em.m3if.billmanager.v1_0.listbills;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the child elements, and JAXB rejects a class whose mapped field is
 * missing from it, so a new field must be added here too.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "listbillsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "billProviderIdentity",
        "customerReference", "billReferece", "accountHolderIdentity", "indexOffset", "maxNumberOfRecords" })
public class ListBillsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // This is the only field marked NotNull, and Valid makes the validator also check the
    // constraints declared inside IdentityValue.
    @Valid
    @NotNull
    @XmlElement(name = "billprovideridentity", required = true)
    private IdentityValue billProviderIdentity;

    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "customerreference")
    private String customerReference;

    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "billreference")
    private String billReferece;

    @Valid
    @XmlElement(name = "accountholderidentity")
    private IdentityValue accountHolderIdentity;

    // Starts at 0 both in Java and through the XML default, so an omitted element asks for the
    // first record. Min(0) rejects negatives, but a null set through the setter passes, since Bean
    // Validation treats null as valid for Min.
    @Min(value = 0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Long indexOffset = 0l;

    // Page size, with a default of 50 and a minimum of 1: with indexOffset 100 and this at 50, the
    // next page would be requested with offset 150.
    @Min(value = 1)
    @XmlElement(name = "maxnumberofrecords", defaultValue = "50")
    private Long maxNumberOfRecords = 50l;

    public IdentityValue getBillProviderIdentity() {
        return billProviderIdentity;
    }

    /**
     * Input identity - Bill provider identity (iCMB units)
     */
    public void setBillProviderIdentity(IdentityValue billProviderIdentity) {
        this.billProviderIdentity = billProviderIdentity;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    /**
     * Input filter - Customer reference
     */
    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getBillReferece() {
        return billReferece;
    }

    /**
     * Input filter- Bill reference
     */
    public void setBillReferece(String billReferece) {
        this.billReferece = billReferece;
    }

    public Long getIndexOffset() {
        return indexOffset;
    }

    /**
     * Index offset - Index offset for batch listing in scrollable lists.
     */
    public void setIndexOffset(Long indexOffset) {
        this.indexOffset = indexOffset;
    }

    public Long getMaxNumberOfRecords() {
        return maxNumberOfRecords;
    }

    /**
     * Maximum records - Number of records to fetch in each call (used together
     * with offset) for scrolling long lists
     */
    public void setMaxNumberOfRecords(Long numOfRecords) {
        this.maxNumberOfRecords = numOfRecords;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * Account holder identity - Logical node where the Account is created (iCMB
     * units).
     */
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }
}
