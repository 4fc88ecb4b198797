/*
 * Represents a decision on a pre-approval, identified by its numeric id, as an XML request root
 * element. JAXB binds the two private fields as the elements preapprovalid then isapproved, and
 * the constructor fills them through the setters.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.confirmpreapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "confirmpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {
        "preApprovalId", "isApproved" })
public class ConfirmPreApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A class-wide constant shared by every instance and mapped as an attribute; attributes sit
    // outside propOrder, which lists elements only.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    // Boxed Boolean so that absence can be told from false; callers that unbox getIsApproved
    // before validation runs get a NullPointerException when the element was missing.
    @XmlElement(name = "isapproved", required = true)
    @NotNull
    private Boolean isApproved;

    public ConfirmPreApprovalRequest() {
    }

    public ConfirmPreApprovalRequest(final Long preApprovalId, final Boolean isApproved) {
        setPreApprovalId(preApprovalId);
        setIsApproved(isApproved);

    }

    public Long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(final Long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(final Boolean isApproved) {
        this.isApproved = isApproved;
    }

}
