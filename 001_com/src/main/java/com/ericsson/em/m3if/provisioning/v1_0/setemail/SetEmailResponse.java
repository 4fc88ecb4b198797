/*
 * Empty reply to the set-email request, carrying no data. The caller learns the outcome only from
 * getting this root element in the provisioning namespace, since there are no fields to read.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setemail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setemailresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetEmailResponse implements Serializable {

    /** serialVersionUID used for classes implementing Serializable */
    private static final long serialVersionUID = 1L;
}
