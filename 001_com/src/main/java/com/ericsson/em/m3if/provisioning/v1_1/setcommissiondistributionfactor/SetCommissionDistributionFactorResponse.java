/*
 * Empty JAXB response for setting a commission distribution factor: it marshals to a bare root
 * element and signals success only by being returned.
 */
package com.ericsson.em.m3if.provisioning.v1_1.setcommissiondistributionfactor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "setcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class SetCommissionDistributionFactorResponse implements Serializable {

    /**
     * Serialization version for this fieldless class.
     */
    private static final long serialVersionUID = 1;

}
