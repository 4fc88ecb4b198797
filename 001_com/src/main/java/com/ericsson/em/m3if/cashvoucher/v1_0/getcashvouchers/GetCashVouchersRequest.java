/*
 * Holds the search filters and paging for a cash voucher search, bound to XML by JAXB in the
 * propOrder sequence and serializable in Java. Every element is optional. Token, sender details,
 * identification, date range and status narrow the search, and maxNumOfCashVouchers and
 * indexOffset select a page of results. Dates are kept as java.util.Date fields for the binding,
 * and callers pass them in and out as Joda DateTime through DateHelper. Setters accept any value,
 * and the constraints apply only when a validator runs.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.getcashvouchers;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherStatus;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * This is the Input class for sending the details for searching cash vouchers
 * 
 * @deprecated CashVoucher domain is deprecated
 */
@Deprecated
@XmlRootElement(name = "getcashvouchersrequest", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0", propOrder = {
    "token",
    "senderMsisdn",
    "senderName",
    "senderLastName",
    "identificationType",
    "identificationNumber",
    "maxNumOfCashVouchers",
    "indexOffset",
    "startDate",
    "endDate",
    "status" })
public class GetCashVouchersRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @XmlAttribute
    public final static String version = "1.0";

    // Page size used when none is given; it matches the defaultValue string "50" on the XML
    // element, so the two need to change together.
    private static final int DEFAULT_MAXLIMIT = 50;

    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    @XmlElement(name = "token", required = false)
    private String token;

    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "sendermsisdn", required = false)
    private String senderMsisdn;

    @IsFirstname
    @XmlElement(name = "sendername", required = false)
    private String senderName;

    @IsSurname
    @XmlElement(name = "senderlastname", required = false)
    private String senderLastName;

    @XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class, required = false)
    private PersonIdentificationType1Code identificationType;

    @IsRestrictedString
    @Length(max = 32)
    @XmlElement(name = "identificationnumber", required = false)
    private String identificationNumber;

    // Starts at 50 because JAXB only assigns elements that appear in the document, so an absent
    // maxnumofcashvouchers keeps this value. Once the object is validated, @Min(1) rejects a page
    // size of 0 or less.
    @XmlElement(name = "maxnumofcashvouchers", defaultValue = "50", required = false)
    @Min(value = 1)
    private int maxNumOfCashVouchers = DEFAULT_MAXLIMIT;

    // Defaults to 0 when the element is absent. On validation, @Min(0) rejects a negative offset
    // such as -1.
    @Min(value = 0)
    @XmlElement(name = "indexoffset", defaultValue = "0", required = false)
    private int indexOffset = 0;

    // JAXB reads and writes this Date field directly and bypasses the DateTime accessors, so the
    // XML holds the stored Date value.
    @XmlElement(name = "startdate", required = false)
    private Date startDate;

    @XmlElement(name = "enddate", required = false)
    private Date endDate;

    @Valid
    @XmlElement(name = "status", type = CashVoucherStatus.class, required=false)
    private CashVoucherStatus status;

    // Sets the page size to the default again after the field initializer has done so; either way,
    // a new instance starts with 50.
    public GetCashVouchersRequest() {
        maxNumOfCashVouchers = DEFAULT_MAXLIMIT;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSenderMsisdn() {
        return senderMsisdn;
    }

    public void setSenderMsisdn(String senderMsisdn) {
        this.senderMsisdn = senderMsisdn;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderLastName() {
        return senderLastName;
    }

    public void setSenderLastName(String senderLastName) {
        this.senderLastName = senderLastName;
    }

    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public int getMaxNumOfCashVouchers() {
        return maxNumOfCashVouchers;
    }

    // No range check is made here: a value of 0 is stored and is refused only by @Min(1), and only
    // if the object is validated.
    public void setMaxNumOfCashVouchers(int maxNumOfCashVouchers) {
        this.maxNumOfCashVouchers = maxNumOfCashVouchers;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    // Converts the stored Date to a DateTime through DateHelper on every call, so the result
    // reflects the field at the time of the call.
    public DateTime getStartDate() {
        return DateHelper.fromDate(startDate);
    }

    // Converts the DateTime to a Date through DateHelper before storing it, so the XML binding
    // sees the converted value.
    public void setStartDate(DateTime startDate) {
        this.startDate = DateHelper.toDate(startDate);
    }

    public DateTime getEndDate() {
        return DateHelper.fromDate(endDate);
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = DateHelper.toDate(endDate);
    }

    public CashVoucherStatus getStatus() {
        return status;
    }

    public void setStatus(CashVoucherStatus status) {
        this.status = status;
    }
}
