package com.ericsson.em.m3if.provisioning.v1_0.addalias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * An empty <code>AddAliasResponse</code> element indicates that the <code>AddAliasRequest</code>
 * was successful.  Any processing errors detected will be reported as a fault.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addaliasresponse")
public class AddAliasResponse implements Serializable {

    /**
     * The response carries no fields, so success is signalled by the element's presence alone and
     * failures arrive as faults instead.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Constructs a <code>AddAliasResponse</code> object
     * </p>
     */
    public AddAliasResponse()
    {
    }
}
