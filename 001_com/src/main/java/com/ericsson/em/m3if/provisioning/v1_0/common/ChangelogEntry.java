package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsLong;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Audit record of a single field change, including who initiated it, who made the call and who was
 * represented. Note that initiatingUser is written as the element "initatinguser" and
 * transactionTime as "eventdate". These names are part of the XML format and must stay exactly as
 * they are.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changelogentry", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", propOrder = {"transactionId", "subTransactionId", "initiatingUser", "realUser", "user", "changedField", "valueBefore",
        "valueAfter", "reason", "transactionTime"})
public class ChangelogEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The transaction ID of the event.
     */
    @XmlElement(name = "transactionid")
    @IsLong
    private Long transactionId;

    /**
     * The sub transaction ID of the event.
     */
    @XmlElement(name = "subtransactionid")
    @IsLong
    private Long subTransactionId;

    /**
     * The identity of the initiator of the event.
     *
     * @rest.javadoc The identity of the initiator of the event
     */
    @XmlElement(name = "initatinguser")
    @IsIdentity
    private String initiatingUser;

    /**
     * The identity of the caller for this event.
     *
     * @rest.javadoc The identity of the caller for this event
     */
    @XmlElement(name = "realuser")
    @IsIdentity
    private String realUser;

    /**
     * The user identity of the represented client.
     *
     * @rest.javadoc The user identity of the represented client
     */
    @XmlElement(name = "user")
    @IsIdentity
    private String user;

    /**
     * The changed field.
     */
    @XmlElement(name = "changedfield")
    @IsSingleWordString
    private String changedField;

    /**
     * The value before change.
     */
    @XmlElement(name = "valuebefore")
    @IsRestrictedString
    private String valueBefore;

    /**
     * The value after change.
     */
    @XmlElement(name = "valueafter")
    @IsRestrictedString
    private String valueAfter;


    /**
     * The operator supplied reason for the balance transaction.
     *
     * @rest.javadoc <p>
     *               The reason for the transaction.
     *               </p>
     *
     *               <p>
     *               The reason for the transaction is provided by the caller of the balance transaction operation.
     *               </p>
     */
    @XmlElement(name = "reason")
    @IsMultilineRestrictedString
    private String reason;

    /**
     * The transaction timestamp.
     */
    @XmlElement(name = "eventdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionTime;

    /**
     * @return the transactionId
     */
    public long getTransactionId()
    {
        // The field is a Long that is unboxed here. An unset field therefore throws
        // NullPointerException instead of returning null.
        return transactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(long transactionId)
    {
        this.transactionId = transactionId;
    }

    /**
     * @return the subTransactionId
     */
    public long getSubTransactionId()
    {
        // Unboxed in the same way, so this throws NullPointerException when the sub transaction ID
        // was never set.
        return subTransactionId;
    }

    /**
     * @param subTransactionId the subTransactionId to set
     */
    public void setSubTransactionId(long subTransactionId)
    {
        this.subTransactionId = subTransactionId;
    }

    /**
     * @return the initiatingUser
     */
    public String getInitiatingUser()
    {
        return initiatingUser;
    }

    /**
     * @param initiatingUser the initiatingUser to set
     */
    public void setInitiatingUser(String initiatingUser)
    {
        this.initiatingUser = initiatingUser;
    }

    /**
     * @return the realUser
     */
    public String getRealUser()
    {
        return realUser;
    }

    /**
     * @param real the realUser to set
     */
    public void setRealUser(String real)
    {
        this.realUser = real;
    }

    /**
     * @return the user
     */
    public String getUser()
    {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(String user)
    {
        this.user = user;
    }

    /**
     * @return the changedField
     */
    public String getChangedField()
    {
        return changedField;
    }

    /**
     * @param changedField the changedField to set
     */
    public void setChangedField(String changedField)
    {
        this.changedField = changedField;
    }

    /**
     * @return the valueBefore
     */
    public String getValueBefore()
    {
        return valueBefore;
    }

    /**
     * @param valueBefore the valueBefore to set
     */
    public void setValueBefore(String valueBefore)
    {
        this.valueBefore = valueBefore;
    }

    /**
     * @return the valueAfter
     */
    public String getValueAfter()
    {
        return valueAfter;
    }

    /**
     * @param valueAfter the valueAfter to set
     */
    public void setValueAfter(String valueAfter)
    {
        this.valueAfter = valueAfter;
    }

    /**
     * Get the operator-supplied reason for the balance transaction.
     *
     * @return the operator-supplied reason for the transaction
     *
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Set the operator-supplied reason for the balance transaction.
     *
     * @param reason the operator-supplied reason for the transaction
     */
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * @return the transactionTime
     */
    public DateTime getTransactionTime()
    {
        // Stored as java.util.Date so that DateAdapter can serialize it. It is converted to a Joda
        // DateTime on every read.
        return DateHelper.fromDate(transactionTime);
    }

    /**
     * @param transactionTime the transactionTime to set
     */
    public void setTransactionTime(DateTime transactionTime)
    {
        // Converted back to a Date for storage. Whatever precision Date cannot hold is lost on the
        // round trip.
        this.transactionTime = DateHelper.toDate(transactionTime);
    }

}
