/*
 * Carries the one status returned for a link financial resource information request, written by
 * JAXB as a root element with a single required status child. Instances are built empty for
 * unmarshalling or filled through the one-argument constructor.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.linkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.LinkFinancialResourceStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response message for the LinkFinancialResourceInformation request.
 * 
 * <pre>
 * &lt;xs:element name="linkfinancialresourceinformationresponse">
 * &lt;xs:complexType mixed="false">
 * &lt;xs:sequence>
 * &lt;xs:element name="status" type="ns2:LinkFinancialResourceStatus"/>
 * &lt;/xs:sequence>
 * &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "linkfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = { "status" })
public class LinkFinancialResourceInformationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The response message status indicator
     * 
     * <pre>
     * &lt;xs:element name="status" type="ns2:LinkFinancialResourceStatus"/>
     * </pre>
     */
    @NotNull
    @XmlElement(name = "status", required = true)
    private LinkFinancialResourceStatus status;
    
    // JAXB needs this no-argument constructor to create the object before filling fields from XML;
    // status stays null until then.
    public LinkFinancialResourceInformationResponse()
    {
        
    }
    
    public LinkFinancialResourceInformationResponse(LinkFinancialResourceStatus status)
    {
        // Goes through the setter, which accepts null; a missing status is caught only when the
        // @NotNull constraint is validated.
        setStatus(status);
    }
    
    /**
     * 
     * @return {@link #status}
     */
    public LinkFinancialResourceStatus getStatus()
    {
        return status;
    }
    
    public void setStatus(LinkFinancialResourceStatus status)
    {
        // Stores the reference as given; nothing here checks it against the constraint.
        this.status = status;
    }
}
