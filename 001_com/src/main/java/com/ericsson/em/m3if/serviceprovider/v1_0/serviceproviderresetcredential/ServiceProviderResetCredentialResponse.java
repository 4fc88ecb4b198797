/*
 * Empty response for the credential reset. It has no fields, so JAXB marshals only the root
 * element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.serviceproviderresetcredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "serviceproviderresetcredentialresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0")
public class ServiceProviderResetCredentialResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
