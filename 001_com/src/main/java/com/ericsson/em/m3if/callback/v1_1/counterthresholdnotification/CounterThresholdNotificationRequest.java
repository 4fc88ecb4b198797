package com.ericsson.em.m3if.callback.v1_1.counterthresholdnotification;

import com.ericsson.em.m3if.callback.v1_0.common.CounterThreshold;
import com.ericsson.em.m3if.v1_0.common.CounterName;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CounterThresholdNotificationRequest structure
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "counterthresholdnotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "", propOrder = 
{"identity", "financialTransactionId", "counterName", "counterThreshold"})
public class CounterThresholdNotificationRequest implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /*
     * The mobile identity, e.g. MSISDN
     */
    @NotNull
    @Valid
    @XmlElement(required = true, name = "identity")
    private IdentityValue identity;
    
    /*
     * The financial transaction id
     */
    @NotNull
    @Valid
    @XmlElement(required = true, name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;
    
    /**
     * The counter name
     */
    @NotNull
    @Valid
    @XmlElement(required = true, name = "countername")
    private CounterName counterName;

    /**
     * The counter threshold
     */
    @NotNull
    @Valid
    @XmlElement(required = true, name = "counterthreshold")
    private CounterThreshold counterThreshold;

    /**
     * @return identity the identity
     */
    public IdentityValue getIdentity()
    {
    	// Unlike the bonus notification, the identity here is an IdentityValue object, so Valid
    	// checks its own nested rules.
    	return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(IdentityValue identity)
    {
    	// Null is stored as given; the NotNull rule and the required XML element are enforced only
    	// when validation runs.
    	this.identity = identity;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
    	// This is returned as stored and may be null before validation.
    	return financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
    	// This must be set before marshalling, because the element is required in the schema and
    	// NotNull in validation.
    	this.financialTransactionId = financialTransactionId;
    }
    
    /**
     * Gets the value of the counterName property.
     */
    public CounterName getCounterName() {
        // The element is required and third in the propOrder.
        return counterName;
    }
    
    /**
     * Sets the value of the counterName property.
     */
    public void setCounterName(CounterName counterName) {
        // Null is accepted here but rejected by validation.
        this.counterName = counterName;
    }
    
    /**
     * Gets the value of the counterThreshold property.
     */
    public CounterThreshold getCounterThreshold() {
        // CounterThreshold comes from the v1_0 callback common package, even though this request
        // is v1_1.
        return counterThreshold;
    }
    
    /**
     * Sets the value of the counterThreshold property.
     */
    public void setCounterThreshold(CounterThreshold counterThreshold) {
        // This is the last element in propOrder, so its position in the XML must stay after
        // countername.
        this.counterThreshold = counterThreshold;
    }


}
