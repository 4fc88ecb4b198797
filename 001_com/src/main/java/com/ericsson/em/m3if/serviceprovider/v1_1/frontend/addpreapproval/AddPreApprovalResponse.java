/*
 * Carries the XML-bound reply to an add-pre-approval call, with its id, status, optional expiry
 * time and a flag saying whether the pre-approval already existed. Code builds it through fromNew
 * or fromExisting, which differ only in that flag, and the no-arg constructor serves
 * unmarshalling. The expiry is held as a DateTimeValue for XML, but callers get and set it as a
 * Joda DateTime through conversion helpers on DateTimeValue.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.addpreapproval;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "addpreapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
        "preApprovalId",
        "status",
        "expiryTime",
        "preexisting",
})
public class AddPreApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    @XmlElement(name = "status", required = true)
    @NotNull
    private PreApprovalStatus status;

    @Valid
    @IsDateTimeValue
    @XmlElement(name = "expirytime", type = DateTimeValue.class, required = false)
    private DateTimeValue expiryTime;

    // Boxed Boolean so that an unmarshalled document missing the element leaves null, which
    // @NotNull then reports during validation.
    @XmlElement(name = "preexisting", required = true)
    @NotNull
    private Boolean preexisting;

    public AddPreApprovalResponse() {
        // default constructor
    }

    // Use for a pre-approval created by this call; it sets preexisting to false.
    public static AddPreApprovalResponse fromNew(final Long preApprovalId,
                                                 final PreApprovalStatus status,
                                                 final DateTime expiryTime) {
        return new AddPreApprovalResponse(preApprovalId, status, expiryTime, false);
    }

    // Use when an equivalent pre-approval was already in place; it sets preexisting to true.
    public static AddPreApprovalResponse fromExisting(final Long preApprovalId,
                                                      final PreApprovalStatus status,
                                                      final DateTime expiryTime) {
        return new AddPreApprovalResponse(preApprovalId, status, expiryTime, true);
    }

    // Routes every value through the setters so the expiry time gets the same
    // DateTime-to-DateTimeValue conversion as a direct setExpiryTime call.
    private AddPreApprovalResponse(final Long preApprovalId, final PreApprovalStatus status, final DateTime expiryTime, boolean isPreexisting) {
        this.setPreApprovalId(preApprovalId);
        this.setStatus(status);
        this.setPreexisting(isPreexisting);
        this.setExpiryTime(expiryTime);
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }

    public Long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(Long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    // Converts the stored value back to DateTime; an empty Optional from the helper becomes null,
    // so callers must handle a missing expiry.
    public DateTime getExpiryTime() {
        return DateTimeValue.asDateTime(this.expiryTime).orElse(null);
    }

    // An empty Optional from the conversion stores null, which omits the optional expirytime
    // element from the XML.
    public void setExpiryTime(DateTime expiryTime) {
        this.expiryTime = DateTimeValue.fromDateTime(expiryTime).orElse(null);
    }

    public Boolean getPreexisting() {
        return preexisting;
    }

    public void setPreexisting(Boolean preexisting) {
        this.preexisting = preexisting;
    }
}
