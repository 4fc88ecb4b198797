/*
 * Asks for offline commission over a period given by a start date and an end date, both required
 * through @NotNull and the XML required flag. The dates are kept as java.util.Date for JAXB
 * binding. The constructor and accessors accept and return Joda DateTime, converting through
 * DateHelper.
 */
package com.ericsson.em.m3if.financial.v1_1.getofflinecommission;

import com.ericsson.em.m3if.operations.utils.DateHelper;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getofflinecommissionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"startDate", "endDate"})
public class GetOfflineCommissionRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.1";
    @NotNull
    @XmlElement(name = "startdate", required = true)
    private Date startDate;
    @NotNull
    @XmlElement(name = "enddate", required = true)
    private Date endDate;

    // No-argument constructor that JAXB uses to create the object before it fills the fields
    // during unmarshalling.
    public GetOfflineCommissionRequest()
    {
    }

    // Converts both Joda values up front, so the object only ever holds Date fields. Each getter
    // converts back through DateHelper.fromDate on every call.
    public GetOfflineCommissionRequest(DateTime startDate, DateTime endDate)
    {
        this.startDate = DateHelper.toDate(startDate);
        this.endDate = DateHelper.toDate(endDate);
    }

    public DateTime getStartDate()
    {
        return DateHelper.fromDate(startDate);
    }

    public void setStartDate(DateTime startDate)
    {
        this.startDate = DateHelper.toDate(startDate);
    }

    public DateTime getEndDate()
    {
        return DateHelper.fromDate(endDate);
    }

    public void setEndDate(DateTime endDate)
    {
        this.endDate = DateHelper.toDate(endDate);
    }

}
