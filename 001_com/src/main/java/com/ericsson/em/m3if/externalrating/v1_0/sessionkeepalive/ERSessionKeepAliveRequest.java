/*
 * A session keep-alive request for external rating v1_0, bound to XML by JAXB through its fields
 * and constrained with Bean Validation annotations. It carries a numeric session id, a single-word
 * context and any extra child elements. The getters and setters serve Java callers only.
 */
package com.ericsson.em.m3if.externalrating.v1_0.sessionkeepalive;

import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the marshalled order as sessionid, context, then the extra elements. The empty
 * type name makes the type anonymous inside the root element.
 */
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
                 name = "sessionkeepaliverequest" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
          name = "",
          propOrder = { "sessionId", "context", "any" } )
public class ERSessionKeepAliveRequest
{

    // required=true only marks the element as mandatory in a generated schema. Plain unmarshalling
    // leaves the field null when sessionid is absent.
    @XmlElement( name = "sessionid",
                 required = true )
    @IsNumericString
    private String sessionId;

    @XmlElement( name = "context",
                 required = true )
    @NotNull
    @IsSingleWordString
    private String context;

    // With lax=true, child elements that are known to the JAXB context become those objects, and
    // the rest stay DOM elements. @Valid cascades validation into them.
    @XmlAnyElement( lax = true )
    @Valid
    private List<Object> any;

    /**
     * @param sessionId
     *        the sessionId to set
     */
    public void setSessionId( final String sessionId )
    {
        this.sessionId = sessionId;
    }

    /**
     * @return the sessionId
     */
    public String getSessionId()
    {
        return sessionId;
    }

    public String getContext()
    {
        return context;
    }

    public void setContext( final String context )
    {
        this.context = context;
    }

    public void setAny( List<Object> any )
    {
        this.any = any;
    }

    public List<Object> getAny()
    {
        return any;
    }
}
