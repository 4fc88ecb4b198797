package com.ericsson.em.m3if.provisioning.v1_0.addfrialias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * An empty <code>AddFriAliasResponse</code> element indicates
 * that the <code>AddFriAliasRequest</code> was successful.  Any processing errors detected
 * will be reported as a fault. 
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addfrialiasresponse")
public class AddFriAliasResponse implements Serializable {

    /**
     * No fields are mapped, so this always marshals to an empty element whose presence alone marks
     * success.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Constructs an <code>addfrialiasresponse</code> object
     * </p>
     */
    public AddFriAliasResponse() {
    }

}
