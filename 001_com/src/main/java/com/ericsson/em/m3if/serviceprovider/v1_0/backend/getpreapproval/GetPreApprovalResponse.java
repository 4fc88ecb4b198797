/*
 * Returns the result of a pre-approval lookup as the JAXB root element getpreapprovalresponse,
 * with one optional preapprovaldetails child. The details type comes from the v1_3 common package
 * although the message sits in the v1_0 backend namespace. @Valid makes bean validation cascade
 * into the details when they are present.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.getpreapproval;

import com.ericsson.em.m3if.serviceprovider.v1_3.common.PreApprovalDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for GetPreApproval.
 */
@XmlRootElement(name = "getpreapprovalresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", //
        propOrder =
                { "preApprovalDetails" })
public class GetPreApprovalResponse implements Serializable
{
    // Explicit version so serialized instances are not tied to a computed class hash.
    private static final long serialVersionUID = 1L;

    /**
     * Details of the preApproval.
     */
    @Valid
    @XmlElement(name = "preapprovaldetails", type = PreApprovalDetails.class)
    private PreApprovalDetails preApprovalDetails;

    /**
     * Getter.
     * 
     * @return the pre approval details
     */
    public PreApprovalDetails getPreApprovalDetails()
    {
        // Returns null when no details were set or unmarshalled, since the element is not marked
        // required.
        return this.preApprovalDetails;
    }

    /**
     * Setter.
     * 
     * @param preApprovalDetails
     *            the preApprovalDetails to set
     */
    public void setPreApprovalDetails(final PreApprovalDetails preApprovalDetails)
    {
        // Stores the reference as given; with field access JAXB reads the field directly, not
        // through this setter.
        this.preApprovalDetails = preApprovalDetails;
    }
}
