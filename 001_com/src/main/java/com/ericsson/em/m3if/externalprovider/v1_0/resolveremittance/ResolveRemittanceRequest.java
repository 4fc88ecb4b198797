/*
 * Carries a decision on a remittance: its id, the provider name, whether it is approved and a
 * reason, all four marked required in the XML binding. It can be built empty and filled by
 * setters, or built in one step through the four-argument constructor. Neither path validates, so
 * a validator must run on the finished object.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.resolveremittance;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "resolveremittancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "",
         propOrder = {
                         "remittanceId",
                         "providerName",
                         "approved",
                         "reason"
                     })
public class ResolveRemittanceRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Version of the web service.
     */
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @XmlElement(name = "remittanceid", required = true)
    private Long               remittanceId;

    @NotNull
    @IsUsername
    @XmlElement(name = "providername", required = true)
    private String             providerName;

    // A Boolean wrapper, so a missing element stays null and fails @NotNull. A caller that unboxes
    // getApproved() before validation would get a NullPointerException on null.
    @NotNull
    @XmlElement(name = "approved", required = true)
    private Boolean            approved;

    // Further limited by the custom @NotBlank, @Length(max = 512) and @IsMultilineRestrictedString
    // constraints.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String             reason;


    // The no-argument constructor JAXB needs to create the object before filling its fields.
    public ResolveRemittanceRequest()
    {
    }


    // Parameter order differs from the field and propOrder order. providerName and reason are both
    // String, so passing them swapped still compiles, for example new
    // ResolveRemittanceRequest(reason, id, true, name).
    public ResolveRemittanceRequest(final String providerName,
                                    final Long remittanceId,
                                    final Boolean approved,
                                    final String reason)
    {
        super();
        this.providerName = providerName;
        this.remittanceId = remittanceId;
        this.approved = approved;
        this.reason = reason;
    }


    /**
     * @return the providerName
     */
    public String getProviderName()
    {
        return providerName;
    }


    /**
     * @param providerName
     *            the providerName to set
     */
    public void setProviderName(final String providerName)
    {
        this.providerName = providerName;
    }


    /**
     * @return the remittanceId
     */
    public Long getRemittanceId()
    {
        return remittanceId;
    }


    /**
     * @param remittanceId
     *            the remittanceId to set
     */
    public void setRemittanceId(final Long remittanceId)
    {
        this.remittanceId = remittanceId;
    }


    /**
     * @return the approved
     */
    public Boolean getApproved()
    {
        return approved;
    }


    /**
     * @param approved
     *            the approved to set
     */
    public void setApproved(final Boolean approved)
    {
        this.approved = approved;
    }


    /**
     * @return the reason
     */
    public String getReason()
    {
        return reason;
    }


    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(final String reason)
    {
        this.reason = reason;
    }
}
