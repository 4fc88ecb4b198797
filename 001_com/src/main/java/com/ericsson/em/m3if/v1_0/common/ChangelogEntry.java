/*
 * Records one audited change, with its transaction ids, the users involved, the changed field, the
 * values before and after, the reason and the time, as a serializable bean. It carries both the
 * javax and the jakarta JAXB annotation sets, so either binding runtime maps it to the same
 * element names and order. The transaction time is held as java.util.Date so the XML adapter can
 * convert it, while the public accessors expose Joda DateTime and convert through DateHelper on
 * every call.
 */
package com.ericsson.em.m3if.v1_0.common;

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
 * The javax and jakarta annotations have to stay identical; changing a name or the propOrder in
 * only one set makes the two runtimes read and write different XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "changelogentry", propOrder = { "transactionId", "subTransactionId", "initiatingUser", "realUser", "user", "changedField",
        "valueBefore", "valueAfter", "reason", "transactionTime" })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "changelogentry", propOrder = { "transactionId", "subTransactionId", "initiatingUser", "realUser", "user", "changedField",
        "valueBefore", "valueAfter", "reason", "transactionTime" })
/**
 * Contains elements for the different fields of the ChangelogEntry.
 *
 */
public class ChangelogEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    // Declared as a boxed Long, so unmarshalling a document that lacks this element leaves the
    // field null.
    @IsLong
    @XmlElement(name = "transactionid")
    @jakarta.xml.bind.annotation.XmlElement(name = "transactionid")
    private Long transactionId;

    @IsLong
    @XmlElement(name = "subtransactionid")
    @jakarta.xml.bind.annotation.XmlElement(name = "subtransactionid")
    private Long subTransactionId;

    // Incoming XML is matched on this exact element spelling, so changing it changes the wire
    // format.
    @IsIdentity
    @XmlElement(name = "initatinguser")
    @jakarta.xml.bind.annotation.XmlElement(name = "initatinguser")
    private String initiatingUser;

    @IsIdentity
    @XmlElement(name = "realuser")
    @jakarta.xml.bind.annotation.XmlElement(name = "realuser")
    private String realUser;

    @IsIdentity
    @XmlElement(name = "user")
    @jakarta.xml.bind.annotation.XmlElement(name = "user")
    private String user;

    @IsSingleWordString
    @XmlElement(name = "changedfield")
    @jakarta.xml.bind.annotation.XmlElement(name = "changedfield")
    private String changedField;

    @IsRestrictedString
    @XmlElement(name = "valuebefore")
    @jakarta.xml.bind.annotation.XmlElement(name = "valuebefore")
    private String valueBefore;

    @IsRestrictedString
    @XmlElement(name = "valueafter")
    @jakarta.xml.bind.annotation.XmlElement(name = "valueafter")
    private String valueAfter;

    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    @jakarta.xml.bind.annotation.XmlElement(name = "reason")
    private String reason;

    // In the XML this element is called eventdate, but propOrder refers to it by its field name,
    // transactionTime. DateAdapter converts between the xsd:dateTime text and the Date.
    @XmlElement(name = "eventdate")
    @jakarta.xml.bind.annotation.XmlElement(name = "eventdate")
    @XmlSchemaType(name = "dateTime")
    @jakarta.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionTime;

    // The Long field is unboxed here, so if the field was left null by a document without
    // transactionid, this throws NullPointerException instead of returning a default.
    public long getTransactionId() {
        return transactionId;
    }

    // The argument is a primitive, so setting the id through this method can never store null.
    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public long getSubTransactionId() {
        return subTransactionId;
    }

    public void setSubTransactionId(long subTransactionId) {
        this.subTransactionId = subTransactionId;
    }

    public String getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(String initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    /**
     * @return the realuser
     */
    public String getRealUser() {
        return realUser;
    }

    /**
     * @param real
     *            the realuser to set
     */
    public void setRealUser(String real) {
        this.realUser = real;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getChangedField() {
        return changedField;
    }

    public void setChangedField(String changedField) {
        this.changedField = changedField;
    }

    public String getValueBefore() {
        return valueBefore;
    }

    public void setValueBefore(String valueBefore) {
        this.valueBefore = valueBefore;
    }

    public String getValueAfter() {
        return valueAfter;
    }

    public void setValueAfter(String valueAfter) {
        this.valueAfter = valueAfter;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    // DateHelper builds a new DateTime from the stored Date on each call; the bean itself only
    // ever holds the Date form.
    public DateTime getTransactionTime() {
        return DateHelper.fromDate(transactionTime);
    }

    // The value is converted back to Date so the XML adapter receives the type it is declared for.
    public void setTransactionTime(DateTime transactionTime) {
        this.transactionTime = DateHelper.toDate(transactionTime);
    }

}
