/*
 * Maps the root element of a releasePointOfSale request in the point-of-sale v1_0 namespace. The
 * element carries no request data, only a class-level version constant.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.releasepointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation releasePointOfSale request parameters.
 */
@XmlRootElement(name = "releasepointofsalerequest", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
public class ReleasePointOfSaleRequest implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constant shared by every instance, marked for mapping as an XML attribute named version.
	 */
	@XmlAttribute
	public static final String version = "1.0";

}
