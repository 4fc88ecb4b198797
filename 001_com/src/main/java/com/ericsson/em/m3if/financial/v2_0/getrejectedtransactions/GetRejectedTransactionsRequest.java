/*
 * Carries a paged query for rejected transactions, exchanged as XML through JAXB field access and
 * checked with Bean Validation. Fields map to lowercase elements in the financial v2_0 namespace,
 * written in the order that propOrder sets. The constructors and setters only assign values and
 * run no checks, so the @Min limits apply only when a validator is run on the object.
 */
package com.ericsson.em.m3if.financial.v2_0.getrejectedtransactions;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getrejectedtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "fri",
        "numOfTransactions", "indexOffset", "dateFrom", "dateTo" })
@Deprecated
public class GetRejectedTransactionsRequest implements Serializable
{

    private static final long    serialVersionUID  = 1L;

    // Page size used when no explicit limit is given: the no-argument constructor and the FRI-only
    // constructor both start numOfTransactions at 50, and the annotation's defaultValue is built
    // from the same constant.
    private static final int DEFAULT_MAXLIMIT      = 50;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue             fri;

    // Validation rejects values below 1; for example, new GetRejectedTransactionsRequest(fri, 0)
    // builds without error but fails the @Min(1) check later.
    @XmlElement(name = "numoftransactions", defaultValue = "" + DEFAULT_MAXLIMIT)
    @Min(1)
    @NotNull
    private int        numOfTransactions;

    // Stays 0 in every constructor except the five-argument one; a negative offset passed there is
    // kept as given, and only the @Min(0) check refuses it.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int        indexOffset;

    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime      dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime      dateTo;

    // JAXB creates instances through this constructor, so an incoming document without a
    // numoftransactions element keeps the value 50.
    public GetRejectedTransactionsRequest()
    {
        numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetRejectedTransactionsRequest(FRIValue fri)
    {
        this.fri = fri;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetRejectedTransactionsRequest(FRIValue fri, int maxLimit)
    {
        this.fri = fri;
        this.numOfTransactions = maxLimit;
    }

    public GetRejectedTransactionsRequest(FRIValue fri, Iso8601DateTime dateFrom, Iso8601DateTime dateTo, int maxLimit, int offset)
    {
        this.fri = fri;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.numOfTransactions = maxLimit;
        this.indexOffset = offset;
    }

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }

    public Iso8601DateTime getDateFrom()
    {
        return dateFrom;
    }

    public void setDateFrom(Iso8601DateTime startDateFrom)
    {
        this.dateFrom = startDateFrom;
    }

    public Iso8601DateTime getDateTo()
    {
        return dateTo;
    }

    public void setDateTo(Iso8601DateTime startDateTo)
    {
        this.dateTo = startDateTo;
    }

    public int getIndexOffset()
    {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    public void setNumOfTransactions(int maxLimit)
    {
        this.numOfTransactions = maxLimit;
    }

    @XmlTransient
    public int getNumOfTransactions()
    {
        return numOfTransactions;
    }

}
