/*
 * Response body with no fields, so it marshals to an empty connectaccountresponse element in the
 * v1_2 namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_2.connectaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "connectaccountresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "")
public class ConnectAccountResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    public ConnectAccountResponse()
    {
        // no-arg constructor
    }

}
