/*
 * Defines the pre-approval reply carrying the assigned identifier, its status, an optional expiry
 * time and a flag for whether the pre-approval already existed. It is bound to XML by field in the
 * propOrder sequence and filled through the setters, since only the implicit no-arg constructor
 * exists. Bean Validation requires the identifier, status and flag; the expiry time is only
 * checked when present.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.backend.preapproval;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend", name = "preapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend",
         name = "",
         propOrder =
         {
         "preApprovalId", "status", "expiryTime", "preexisting"
         })
@SignedElements(
{
"preapprovalid", "status"
})
public class PreApprovalResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A Long wrapper, so an unset id is null and is then rejected by @NotNull rather than
    // defaulting to zero.
    @NotNull
    @XmlElement(name = "preapprovalid", required = true)
    private Long preApprovalId;

    @NotNull
    @XmlElement(name = "status", required = true)
    private PreApprovalStatus status;

    // The only optional element; @Valid applies the Iso8601DateTime constraints only when a value
    // is set.
    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryTime;

    // Mandatory Boolean: null fails validation, so a response must explicitly state true or false.
    @NotNull
    @XmlElement(name = "preexisting", required = true)
    private Boolean preexisting;

    public Long getPreApprovalId()
    {
        return preApprovalId;
    }

    public void setPreApprovalId(Long preApprovalId)
    {
        this.preApprovalId = preApprovalId;
    }

    public PreApprovalStatus getStatus()
    {
        return status;
    }

    public void setStatus(PreApprovalStatus status)
    {
        this.status = status;
    }

    public Iso8601DateTime getExpiryTime()
    {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime)
    {
        this.expiryTime = expiryTime;
    }

    public Boolean getPreexisting()
    {
        return preexisting;
    }

    public void setPreexisting(Boolean preexisting)
    {
        this.preexisting = preexisting;
    }

}
