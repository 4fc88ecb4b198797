/*
 * Carries the single resource identifier of a get-card request. JAXB binds it to and from XML
 * through its one field, and Bean Validation cascades into the identifier and rejects it when it
 * is null.
 */
package com.ericsson.em.m3if.card.v1_2.getcard;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "getcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_2", name = "", propOrder = { "fri" })
public class GetCardRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    @Valid
    @NotNull
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;
    
    // JAXB needs this no-argument constructor, because declaring the one-argument constructor
    // stops Java from supplying one implicitly.
    public GetCardRequest()
    {
        
    }
    
    public GetCardRequest(FRIValue fri)
    {
        this.fri = fri;
    }
    
    public FRIValue getFri()
    {
        return fri;
    }
    
    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }
    
}
