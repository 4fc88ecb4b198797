/*
 * An empty reply for a cancel-pickup call. It has no fields, so the XML holds only the
 * cancelpickupresponse root element.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.cancelpickup;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0", name = "cancelpickupresponse")
@XmlType(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0", name = "")
public class CancelPickupResponse 
{
	
}
