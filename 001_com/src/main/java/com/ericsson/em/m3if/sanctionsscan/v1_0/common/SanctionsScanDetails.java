/*
 * Carries the outcome of one sanctions scan (total, blacklisted and skipped counts plus the scan
 * time) as a JAXB value nested inside the sanctions scan responses. The only setter-like path is
 * the four-argument constructor; JAXB fills the fields directly through field access when
 * unmarshalling, since the class has no setters.
 */
package com.ericsson.em.m3if.sanctionsscan.v1_0.common;

import com.ericsson.em.validators.IsDateTimeString;
import com.ericsson.em.validators.IsDateTimeString.DATE_TIME_FORMAT;
import com.ericsson.em.validators.IsLongString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * No root element is declared, so this type is marshalled only as a child, such as each
 * sanctionsscan entry of a response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0/common",
        name = "sanctionsscandetails",
        propOrder =
        {
                "total",
                "blacklisted",
                "skipped",
                "scanDate"
        })
public class SanctionsScanDetails implements Serializable
{
    /** Version ID for serializing/deserializing */
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "total", required = true)
    @IsLongString
    private long total;

    @XmlElement(name = "blacklisted", required = true)
    @IsLongString
    private long blacklisted;

    @XmlElement(name = "skipped", required = true)
    @IsLongString
    private long skipped;

    @XmlElement(name = "scandate", required = true)
    @IsDateTimeString(format = DATE_TIME_FORMAT.HUMAN_READABLE)
    private String scanDate;

    // JAXB needs this no-arg constructor to unmarshal; it leaves the counts at 0 and scanDate
    // null.
    public SanctionsScanDetails()
    {
        // Do nothing
    }

    /**
     * <p>
     * Public Constructor.
     * </p>
     *
     */
    public SanctionsScanDetails(final long total, final long blacklisted, final long skipped, final DateTime scanDate)
    {
        super();
        this.total = total;
        this.blacklisted = blacklisted;
        this.skipped = skipped;
        // Formats with the same HUMAN_READABLE pattern the IsDateTimeString check uses, so built
        // values pass it; a null scanDate throws NullPointerException here.
        this.scanDate = scanDate.toString(DATE_TIME_FORMAT.HUMAN_READABLE.getFormat());
    }

    /**
     * @return the total
     */
    public long getTotal()
    {
        return total;
    }

    /**
     * @return the blacklisted
     */
    public long getBlacklisted()
    {
        return blacklisted;
    }

    /**
     * @return the skipped
     */
    public long getSkipped()
    {
        return skipped;
    }

    /**
     * @return the scanDate
     */
    public String getScanDate()
    {
        return scanDate;
    }
}
