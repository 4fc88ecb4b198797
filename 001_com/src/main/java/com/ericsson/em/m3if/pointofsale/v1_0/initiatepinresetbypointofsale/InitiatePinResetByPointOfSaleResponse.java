/*
 * Empty response body for the PIN reset call. It has no fields and an empty propOrder, so it
 * marshals to a bare initiatepinresetbypointofsaleresponse element.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.initiatepinresetbypointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "initiatepinresetbypointofsaleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
})
public class InitiatePinResetByPointOfSaleResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// JAXB needs this no-argument constructor to create the object when reading XML.
	public InitiatePinResetByPointOfSaleResponse() {
	}

}
