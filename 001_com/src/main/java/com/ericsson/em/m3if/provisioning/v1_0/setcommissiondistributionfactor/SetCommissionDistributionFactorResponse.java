/*
 * Deprecated, empty reply to the commission distribution factor request, with its root element in
 * the same provisioning namespace. It has no fields, so the response's presence alone carries the
 * result.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setcommissiondistributionfactor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
@Deprecated
public class SetCommissionDistributionFactorResponse implements Serializable {

    /** serialVersionUID used for classes implementing Serializable. */
    private static final long serialVersionUID = 1L;
}
