package com.ericsson.em.m3if.provisioning.v1_0.addminimumbalance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * An empty <code>AddMinimumBalanceResponse</code> element indicates
 * that the <code>AddMinimumBalanceRequest</code> was successful.  Any processing errors detected
 * will be reported as a fault. 
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addminimumbalanceresponse")
public class AddMinimumBalanceResponse implements Serializable {

    /**
     * The version ID is fixed; the class has no state, so serialization only confirms the response
     * type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Constructs an <code>AddMinimumBalanceResponse</code> object
     * </p>
     */
    public AddMinimumBalanceResponse() {
    }

}
