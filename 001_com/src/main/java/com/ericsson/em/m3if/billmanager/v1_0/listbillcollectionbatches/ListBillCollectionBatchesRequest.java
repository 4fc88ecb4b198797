/*
 * Request for the bill collection batches of one bill provider within a date range. All three
 * fields are mandatory: each is @NotNull, marked required for XML and validated as a nested
 * object. Both dates are also checked by IsDateTimeValue. Nothing in this class compares startDate
 * with endDate, so an end before the start passes these constraints.
 */
package com.ericsson.em.m3if.billmanager.v1_0.listbillcollectionbatches;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "listbillcollectionbatchesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "billProviderIdentity",
        "startDate", "endDate" })
public class ListBillCollectionBatchesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "billprovideridentity", required = true)
    @Valid
    @NotNull
    private IdentityValue billProviderIdentity;

    // required = true only affects schema generation, so @NotNull is what makes a request without
    // startdate fail validation.
    @XmlElement(name = "startdate", required = true)
    @Valid
    @NotNull
    @IsDateTimeValue
    private DateTimeValue startDate;

    // Carries the same constraints as startDate. The IsDateTimeValue check applies to each date on
    // its own.
    @XmlElement(name = "enddate", required = true)
    @Valid
    @NotNull
    @IsDateTimeValue
    private DateTimeValue endDate;

    /**
     * @return the serialVersionUID
     */
    public static long getSerialVersionUID() {
        // Static accessor that only exposes the serialization version constant. JAXB field access
        // ignores static members, so this value is never bound to XML.
        return serialVersionUID;
    }

    /**
     * @return the billProviderIdentity
     */
    public IdentityValue getBillProviderIdentity() {
        return this.billProviderIdentity;
    }

    /**
     * @param billProviderIdentity
     *            the billProviderIdentity to set
     */
    public void setBillProviderIdentity(final IdentityValue billProviderIdentity) {
        this.billProviderIdentity = billProviderIdentity;
    }

    /**
     * @return the startDate
     */
    public DateTimeValue getStartDate() {
        return this.startDate;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(final DateTimeValue startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate
     */
    public DateTimeValue getEndDate() {
        return this.endDate;
    }

    /**
     * @param endDate
     *            the endDate to set
     */
    public void setEndDate(final DateTimeValue endDate) {
        this.endDate = endDate;
    }

}
