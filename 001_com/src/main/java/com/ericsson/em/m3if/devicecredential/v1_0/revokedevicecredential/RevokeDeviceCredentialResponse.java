package com.ericsson.em.m3if.devicecredential.v1_0.revokedevicecredential;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class (element) to handle response of operation: RevokeDeviceCredentials
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "revokedevicecredentialresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/devicecredential/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
public class RevokeDeviceCredentialResponse {

}
