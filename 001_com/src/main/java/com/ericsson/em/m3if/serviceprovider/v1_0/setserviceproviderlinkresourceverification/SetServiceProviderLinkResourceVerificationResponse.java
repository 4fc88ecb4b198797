/*
 * Empty response for setting link resource verification. It has no fields, so JAXB writes only the
 * root element and the reply carries no data.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.setserviceproviderlinkresourceverification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "setserviceproviderlinkresourceverificationresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
public class SetServiceProviderLinkResourceVerificationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
