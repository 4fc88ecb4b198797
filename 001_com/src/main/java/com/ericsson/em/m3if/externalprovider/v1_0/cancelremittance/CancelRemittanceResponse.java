/*
 * An empty reply element for a cancel-remittance call. Unlike the empty cancel-pickup reply, it
 * implements Serializable, with serial version 1, so it can be passed through Java serialization.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.cancelremittance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0", name = "cancelremittanceresponse")
@XmlType(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0", name = "")
public class CancelRemittanceResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

}
