/*
 * Carries a pickup request. The pickup code and the pickup provider are mandatory, while an fri,
 * pickup validation details and receiver details are optional. JAXB binds the protected fields
 * directly, in propOrder order, under the pickuprequest root with a fixed version attribute. Bean
 * Validation applies the custom string constraints and cascades into the two nested types, while
 * the accessors only copy references.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.pickup;

import com.ericsson.em.m3if.externalprovider.v1_0.common.ReceiverType;
import com.ericsson.em.m3if.externalprovider.v1_0.common.ValidationDetailsType;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "pickupCode",
        "pickupProvider",
        "fri",
        "pickupValidationDetails",
        "receiver"
})
@XmlRootElement(name = "pickuprequest", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class PickupRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // @NotNull rejects a missing code, and @IsExternalReferenceString is the same constraint that
    // the get-pickup-status request places on its code.
    @XmlElement(name = "pickupcode", required = true)
    @NotNull
    @IsExternalReferenceString
    protected String pickupCode;

    // @NotNull rejects a missing provider, and any value must also meet @IsMultiWordString.
    @XmlElement(name = "pickupprovider", required = true)
    @NotNull
    @IsMultiWordString
    protected String pickupProvider;

    // Optional, with no @NotNull. A given value is checked by @IsFinancialResourceIdentifier.
    @XmlElement(name = "fri", required = false)
    @IsFinancialResourceIdentifier
    protected String fri;

    // @Valid descends into the constraints of ValidationDetailsType when a value is present. Null
    // is skipped, so the element can be left out.
    @XmlElement(name = "pickupvalidationdetails", required = false)
    @Valid
    protected ValidationDetailsType pickupValidationDetails;

    // Like the validation details, this is optional. When a receiver is set, @Valid checks the
    // ReceiverType object's own constraints.
    @XmlElement(name = "receiver", required = false)
    @Valid
    protected ReceiverType receiver;



    public String getPickupCode()
    {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode)
    {
        this.pickupCode = pickupCode;
    }

    public String getPickupProvider()
    {
        return pickupProvider;
    }

    public void setPickupProvider(String pickupProvider)
    {
        this.pickupProvider = pickupProvider;
    }

    public String getFri()
    {
        return fri;
    }

    public void setFri(String fri)
    {
        this.fri = fri;
    }

    public ValidationDetailsType getPickupValidationDetails()
    {
        return pickupValidationDetails;
    }

    // The parameter name differs from the field name, but the value lands in
    // pickupValidationDetails, the field that JAXB serialises.
    public void setPickupValidationDetails(ValidationDetailsType pickupValidationDetailsType)
    {
        this.pickupValidationDetails = pickupValidationDetailsType;
    }

    public ReceiverType getReceiver()
    {
        return receiver;
    }

    // Like the setter above, this writes the receiver field directly, and null is accepted because
    // the element is optional.
    public void setReceiver(ReceiverType receiverType)
    {
        this.receiver = receiverType;
    }
}
