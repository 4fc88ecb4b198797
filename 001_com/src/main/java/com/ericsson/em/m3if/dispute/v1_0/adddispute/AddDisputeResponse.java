/*
 * Carries a single dispute identifier as the body of an add-dispute response root element.
 */
package com.ericsson.em.m3if.dispute.v1_0.adddispute;

import com.ericsson.em.m3if.dispute.v1_0.common.DisputeId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "adddisputeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "", propOrder = {
        "disputeId" })
public class AddDisputeResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Both NotNull and required are set because required only shapes the schema: a response with
    // no disputeid element still unmarshals with null here, and validation is what rejects it.
    // Valid also runs the identifier's own constraints on its string value.
    @Valid
    @NotNull
    @XmlElement(name = "disputeid",
            type = DisputeId.class,
            required = true)
    private DisputeId disputeId;

    public DisputeId getDisputeId()
    {
        return disputeId;
    }

    public void setDisputeId(final DisputeId disputeId)
    {
        this.disputeId = disputeId;
    }
}
