package com.ericsson.em.m3if.statistics.v1_0.common;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherStatus;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Statistics data for Cash Vouchers.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashvoucherstatisticsinfo", namespace = "http://www.ericsson.com/em/emm/statistics/v1_0/common", propOrder = { "name",
    "moneyDetails", "status" })
public class CashVoucherStatisticsInfo implements Serializable
{
    // Bump this if the serialized field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * The name is the name attached to the vouchers.<br/>
     * Only Multiline Utf8 (Printable w/ LF) length between 1 and 128
     * characters.
     */
    @Length(max = 128)
    @IsMultilineRestrictedString
    @NotBlank
    @XmlElement(name = "name", required = true)
    private String name;

    /**
     * MoneyDetails contains the amount.
     */
    @Valid
    @NotBlank
    @XmlElement(name = "moneydetails", required = true)
    @IsPositiveAmount
    private MoneyDetails moneyDetails;

    /**
     * The cash voucher status.
     */
    @XmlElement(name = "status", required = true)
    private CashVoucherStatus status;

    /**
     * @return the moneyDetails
     */
    public MoneyDetails getMoneyDetails()
    {
        // Validation requires a non-null positive amount here, but unvalidated objects may hold
        // null.
        return moneyDetails;
    }

    /**
     * @param moneyDetails the moneyDetails to set
     */
    public void setMoneyDetails(MoneyDetails moneyDetails)
    {
        // Not checked on set; IsPositiveAmount and NotBlank apply only when the bean is validated.
        this.moneyDetails = moneyDetails;
    }

    /**
     * @return the cash voucher name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name the cash voucher name to set
     */
    public void setName(String name)
    {
        // Must be non-blank and at most 128 characters, with line feeds allowed, to pass
        // validation.
        this.name = name;
    }

    // Has no validation annotation, so null passes bean validation even though the XML element is
    // marked required.
    public CashVoucherStatus getStatus()
    {
        return status;
    }

    // Stored as given; a null status is not rejected here.
    public void setStatus(CashVoucherStatus status)
    {
        this.status = status;
    }

}
