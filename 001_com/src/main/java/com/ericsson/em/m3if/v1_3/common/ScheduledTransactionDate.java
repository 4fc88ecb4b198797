package com.ericsson.em.m3if.v1_3.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_2.common.RecurringInfo;
import com.ericsson.em.m3if.v1_3.constants.NSConstants;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

/**
 * Contains information about the scheduling details
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(
         namespace=NSConstants.NS_COMMON,
         name="scheduledtransactiondate",
         propOrder = {"scheduledDateTime","recurringInfo"}
)
@jakarta.xml.bind.annotation.XmlType(
         namespace=NSConstants.NS_COMMON,
         name="scheduledtransactiondate",
         propOrder = {"scheduledDateTime","recurringInfo"}
)

public class ScheduledTransactionDate implements Serializable {
        
    private static final long serialVersionUID = 1L;

    // The only required element; NotNull makes validation fail when no scheduled time is set.
    @XmlElement(name="scheduleddatetime",type=Iso8601DateTime.class,required=true)
    @jakarta.xml.bind.annotation.XmlElement(name="scheduleddatetime",type=Iso8601DateTime.class,required=true)
    @NotNull
    @Valid
    private Iso8601DateTime scheduledDateTime;
      
    // Optional; null means a one-off schedule with no recurrence information sent.
    @XmlElement(name="recurringinfo",type=RecurringInfo.class, required=false)
    @jakarta.xml.bind.annotation.XmlElement(name="recurringinfo",type=RecurringInfo.class, required=false)
    @Valid
    private RecurringInfo recurringInfo;
    
    /**
     * Create an instance of this class 
     */
    public ScheduledTransactionDate() {
    }
    
    /**
     * Create an instance of this class with the given scheduled dateTime
     * @param dateTime scheduled DateTime
     */
    public ScheduledTransactionDate(DateTime dateTime){
        // The Joda value is converted to the Iso8601DateTime wrapper so JAXB can write it; a null
        // dateTime throws here.
        this.scheduledDateTime = Iso8601DateTime.fromDateTime(dateTime.toDateTime());  
    }  
    
    /**
     * Create an instance of this class
     * @param dateTime scheduled DateTime
     * @param recurringInfo RecurringInfo object containing recurring information 
     */
    public ScheduledTransactionDate(DateTime dateTime,RecurringInfo recurringInfo){ 
        // Reuses the single-argument constructor so the date conversion lives in one place.
        this(dateTime);
        this.recurringInfo = recurringInfo;
    }
    
    /**
     * Returns DateTime representation of scheduled date
     * @return Scheduled date
     */
    public AbstractInstant getScheduledDateTime() {
        // Throws NullPointerException when no scheduled time has been set, for example after the
        // no-argument constructor.
        return scheduledDateTime.getValueAsDateTime();
    }
    
    /**
     * Set the scheduled date from value specified by an AbstractInstant object
     * @param value AbstractInstant Instant object containing scheduled date
     */
    public void setScheduledDateTime(AbstractInstant value) {
        // Any AbstractInstant is accepted and normalised to a DateTime before wrapping; null is
        // not accepted.
        this.scheduledDateTime = Iso8601DateTime.fromDateTime(value.toDateTime());
    }
    
    /**
     * Get recurring information
     * @return RecurringInfo
     */
    public RecurringInfo getRecurringInfo() {
        return recurringInfo;
    } 
    
    /**
     * Set recurring information
     * @param value RecurringInfo object
     */
    public void setRecurringInfo(RecurringInfo value) {
        this.recurringInfo = value;
    }        
    
}
