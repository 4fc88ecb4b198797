/*
 * Root request element that carries a reference id together with a delivery message, written in
 * that order in XML. Both fields are required by the schema mapping and by Bean Validation, and
 * @Valid cascades into their own constraints. The object can be built empty, which JAXB needs for
 * unmarshalling, or filled in through the two-argument constructor.
 */
package com.ericsson.em.m3if.deliverynotification.v1_0.deliverynotification;

import com.ericsson.em.m3if.deliverynotification.v1_0.common.DeliveryMessageValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * -------------------------------------------------------------------------------------------------------
 *
 * A delivery notification request.
 *
 * -------------------------------------------------------------------------------------------------------
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/deliverynotification/v1_0", name = "deliverynotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/deliverynotification/v1_0", name = "", propOrder = {
        "referenceId",
        "deliveryMessage"
})
public class DeliveryNotificationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required and validated through @Valid; it is marshalled first, as set by propOrder.
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = true)
    @NotNull
    @Valid
    private ReferenceIdValue referenceId;

    // Required and validated through @Valid; it is marshalled after the reference id.
    @XmlElement(name = "deliverymessage", type = DeliveryMessageValue.class, required = true)
    @NotNull
    @Valid
    private DeliveryMessageValue deliveryMessage;

    /*************************************************************************************************************
     *
     * Constructing objects
     *
     *************************************************************************************************************/

    public DeliveryNotificationRequest()
    {
    }

    // Assigns both values through the setters without checking them, so nulls are stored and show
    // up only when the object is validated.
    public DeliveryNotificationRequest(ReferenceIdValue referenceId, DeliveryMessageValue deliveryMessage)
    {
        setReferenceId(referenceId);
        setDeliveryMessage(deliveryMessage);
    }

    public DeliveryMessageValue getDeliveryMessage()
    {
        // Returns the held instance rather than a copy.
        return deliveryMessage;
    }

    public void setDeliveryMessage(DeliveryMessageValue deliveryMessage)
    {
        this.deliveryMessage = deliveryMessage;
    }
    
    public ReferenceIdValue getReferenceId() {
        // Returns the held instance rather than a copy.
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

}
