/*
 * Marks a get-traffic-profile-types call that takes no input: the empty propOrder leaves the root
 * element with no children.
 */
package com.ericsson.em.m3if.admin.account.gettrafficprofiletypes;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement (name = "gettrafficprofiletypesrequest", namespace = "http://www.telecom-vendor.example/em/emm/admin/account")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/account", name = "", propOrder = {
})
public class GetTrafficProfileTypesRequest implements Serializable {

	// With no fields, only this fixed UID and the class identity take part in Java serialization.
	private static final long serialVersionUID = 1058475427736189777L;
	
}
