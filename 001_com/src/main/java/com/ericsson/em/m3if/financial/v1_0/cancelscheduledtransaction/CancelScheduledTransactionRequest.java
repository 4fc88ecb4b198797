package com.ericsson.em.m3if.financial.v1_0.cancelscheduledtransaction;

import com.ericsson.em.validators.IsLongString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@code <xs:complexType name="CancelScheduledTransactionRequest">}
 * <p>
 * The Financial Interface request is received by the M3Proxy and passes through the "M3Proxy" domain to the "Bx Svr" for processing. It is then passed to
 * the "IfProxy" during "Bx Svr" processing and gaining access to the 3rd party IF interfaces. In very simple terms, if you want to extend the
 * Financial Interface in any way, you will have to add elements / fields to both of the Java Models (known as POJO's). This could either be in the
 * request or response of whichever interface you need to update.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cancelscheduledtransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "scheduledTransactionId"
})
public class CancelScheduledTransactionRequest implements Serializable
{

    /**
     * The field serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // The version attribute is static and final, so it always reads "1.0" and no unmarshalled
    // document can change it on an instance.
    @XmlAttribute
    public static final String version = "1.0"; 

    @XmlElement(name = "scheduledtransactionid", required = true)
    @IsLongString(allowNegativeValue = false)
    @NotNull
    private String scheduledTransactionId;

    // The Long form lets callers pass a numeric id; it is stored as its decimal text, for example
    // 42L becomes "42".
    public CancelScheduledTransactionRequest(Long scheduledTransactionId)
    {
        // The no-argument constructor runs first, so any setup added there also applies to this
        // path.
        this();
        setScheduledTransactionId(scheduledTransactionId);
    }

    public CancelScheduledTransactionRequest()
    {
    }
    
    /**
     * &lt;xs:element minOccurs="1" maxOccurs="1" name="scheduledTransactionId"&gt;<br>
     * &lt;xs:simpleType&gt;<br>
     * &nbsp;&nbsp;&lt;xs:restriction base="me:longString"&gt;<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;&lt;xs:whiteSpace value="preserve"/&gt;<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;&lt;xs:minExclusive value="-1"/&gt;<br>
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;<br>
     * &lt;/xs:simpleType&gt;<br>
     * &lt;/xs:element&gt;<br>
     *
     * @return possible object is {@link String }
     *
     */
    public String getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(String scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // A null Long leaves the current id unchanged rather than clearing it; use the String setter
    // to set null.
    public void setScheduledTransactionId(Long scheduledTransactionId)
    {
        if(scheduledTransactionId != null)
        {
            // The id is kept as a string, so @IsLongString and @NotNull check the text form and no
            // numeric range is enforced here.
            this.scheduledTransactionId = scheduledTransactionId.toString();
        }
    }

}
