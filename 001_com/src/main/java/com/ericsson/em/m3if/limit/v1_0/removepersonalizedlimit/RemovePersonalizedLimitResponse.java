package com.ericsson.em.m3if.limit.v1_0.removepersonalizedlimit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the RemovePersonalizedLimit operation.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "removepersonalizedlimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "")
public class RemovePersonalizedLimitResponse implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;
}
