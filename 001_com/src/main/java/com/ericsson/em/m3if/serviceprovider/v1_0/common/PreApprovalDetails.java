/*
 * Holds one pre-approval record (an id, source and destination resource identifiers, last-modified
 * time, status and message) for XML binding and bean validation. JAXB reads and writes the fields
 * directly, in the element order given by propOrder. The time is held as a java.util.Date,
 * converted by DateAdapter on the wire and by DateHelper in the Joda DateTime getter and setter.
 * The package-private constructor fills every field through those same setters, so the conversions
 * run however the object is built.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * Element order on the wire follows propOrder, not the field order, so tofri is written before
 * fromfri even though fromFRI is declared first.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/common", name = "preapprovaldetails",
         propOrder = {"preApprovalId",
                 "toFRI",
                 "fromFRI",
                 "lastModified",
                 "status",
                 "message"})
public class PreApprovalDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    // Element preapprovalid is marked required for the XML schema, but unlike the other required
    // fields it carries no @NotNull, so bean validation alone does not reject a null id.
    @IsLongString
    @XmlElement(name = "preapprovalid", required = true)
    private Long preApprovalId;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFRI;

    // Kept as a Date rather than DateTime because JAXB binds this field directly, and DateAdapter
    // maps the Date to the xs:dateTime text.
    @XmlElement(name = "lastmodified", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date lastModified;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private PreApprovalStatus status;

    // Element message is optional in the schema, but @NotNull still makes bean validation reject a
    // null message.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    public PreApprovalDetails() {
    }

    // Parameters come in the order id, from, to, time, status, message, which differs from the XML
    // element order. Each value goes through its setter so the DateTime is turned into the stored
    // Date.
    PreApprovalDetails(Long preApprovalId,
                       String fromFRI,
                       String toFRI,
                       DateTime lastModified,
                       PreApprovalStatus status,
                       String message) {
        this.setPreApprovalId(preApprovalId);
        this.setFromFRI(fromFRI);
        this.setToFRI(toFRI);
        this.setLastModified(lastModified);
        this.setStatus(status);
        this.setMessage(message);
    }

    public Long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(Long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public String getFromFRI() {
        return fromFRI;
    }

    public void setFromFRI(String fromFRI) {
        this.fromFRI = fromFRI;
    }

    public String getToFRI() {
        return toFRI;
    }

    public void setToFRI(String toFRI) {
        this.toFRI = toFRI;
    }

    // Builds a new DateTime from the stored Date through DateHelper on each call, so the value
    // handed out is not the stored field itself.
    public DateTime getLastModified() {
        return DateHelper.fromDate(this.lastModified);
    }

    // Turns the DateTime into the Date that JAXB serialises, so the getter and the XML both see
    // the updated time.
    public void setLastModified(DateTime lastModified) {
        this.lastModified = DateHelper.toDate(lastModified);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }
}
