package com.ericsson.em.m3if.provisioning.v1_1.connectaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DO NOT USE
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "connectaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class ConnectAccountResponse implements Serializable {

    /**
     * Generated serial version id
     */
    private static final long serialVersionUID = 1L;
}
