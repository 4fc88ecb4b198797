package com.ericsson.em.m3if.provisioning.v1_0.addratingparameter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * An empty <code>AddRatingParameterResponse</code> element indicates that the <code>AddRatingParameterRequest</code>
 * was successful. Any processing errors detected will be reported as a fault.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addratingparameterresponse")
public class AddRatingParameterResponse implements Serializable {

    /**
	 * The default serialization ID.
     */
	private static final long serialVersionUID = 1L;

}
