/*
 * Empty result for resolving a remittance: it has no fields, so it marshals to a bare
 * resolveremittanceresponse element and carries no data beyond its presence.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.resolveremittance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "resolveremittanceresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "")
public class ResolveRemittanceResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

}
