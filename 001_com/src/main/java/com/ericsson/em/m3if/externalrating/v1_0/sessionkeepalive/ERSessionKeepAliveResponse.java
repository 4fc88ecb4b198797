/*
 * A session keep-alive response for external rating v1_0 with no fixed fields. Its body is only a
 * list of arbitrary child elements, bound by JAXB through the field.
 */
package com.ericsson.em.m3if.externalrating.v1_0.sessionkeepalive;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement( name = "sessionkeepaliveresponse",
                 namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
          name = "",
          propOrder = { "any" } )
public class ERSessionKeepAliveResponse
{

    // Lax binding turns child elements known to the JAXB context into objects and keeps the rest
    // as DOM elements. @Valid then cascades validation into them.
    @XmlAnyElement( lax = true )
    @Valid
    private List<Object> any;

    public void setAny( final List<Object> any )
    {
        this.any = any;
    }

    public List<Object> getAny()
    {
        return any;
    }

}
