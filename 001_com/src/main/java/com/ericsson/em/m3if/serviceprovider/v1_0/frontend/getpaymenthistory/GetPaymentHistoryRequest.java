/*
 * Paged payment history query, read from and written to XML through JAXB field access, with bean
 * validation marks on the bound fields. A caller gives a payment reference, asks for one to ten
 * transactions starting at an index offset, and may narrow the range with from and to timestamps.
 * The dates are held as DateTimeValue wrappers for XML but exposed to Java code as Joda DateTime
 * through converting getters and setters. The no-argument constructor, which JAXB also uses when
 * unmarshalling, presets the page size, so an absent element leaves it at ten.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpaymenthistory;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlRootElement(name = "getpaymenthistoryrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {"identity", "paymentReference", "numOfTransactions", "indexOffset", "dateFrom", "dateTo"})
public class GetPaymentHistoryRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Default page size; it equals the @Max bound on numOfTransactions, so the default is itself a
    // valid value.
    private static final int DEFAULT_MAXLIMIT = 10;

    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    // Required both by JAXB and by validation: it must be 1 to 256 characters long and pass the
    // restricted string check.
    @NotNull
    @Length(min = 1, max = 256)
    @IsRestrictedString
    @XmlElement(name = "paymentreference", required = true)
    private String paymentReference;

    // The range 1..10 is checked only when a validator runs; for example, setNumOfTransactions(11)
    // is stored as given and rejected later at validation.
    @Min(value = 1)
    @Max(value = 10)
    @NotNull
    @XmlElement(name = "numoftransactions", defaultValue = "10")
    private int numOfTransactions;

    // Zero starts from the first entry; no range mark is applied, so a negative value is not
    // rejected here.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "datefrom")
    private DateTimeValue dateFrom;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "dateto")
    private DateTimeValue dateTo;

    // A plain int field would start at 0, which is below @Min; setting it here keeps a fresh or
    // unmarshalled request within range when numoftransactions is omitted.
    public GetPaymentHistoryRequest(){
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }
        
    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(final String paymentReference) {
        this.paymentReference = paymentReference;
    }

    // Unwraps the stored value, so a missing datefrom element gives null rather than a default
    // time.
    public DateTime getDateFrom() {
        return dateFrom != null ? dateFrom.getTimestampAsDate() : null;
    }

    // Wraps the Joda value so JAXB can bind it; passing null clears the field and drops the
    // element from the output.
    public void setDateFrom(final DateTime dateFrom) {
        this.dateFrom = dateFrom != null ? new DateTimeValue(dateFrom) : null;
    }

    public DateTime getDateTo() {
        return dateTo != null ? dateTo.getTimestampAsDate() : null;
    }

    public void setDateTo(final DateTime dateTo) {
        this.dateTo = dateTo != null ? new DateTimeValue(dateTo) : null;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(final int indexOffset) {
        this.indexOffset = indexOffset;
    }
    
    public void setNumOfTransactions(final int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }
    
    @XmlTransient
    public int getNumOfTransactions() {
        return numOfTransactions;
    }
}
