/*
 * Empty JAXB response for setting the default commission distribution factor, marshalled as a bare
 * root element with no content.
 */
package com.ericsson.em.m3if.provisioning.v1_1.setdefaultcommissiondistributionfactor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "setdefaultcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class SetDefaultCommissionDistributionFactorResponse implements Serializable {

    /**
     * Serialization version for this class without fields.
     */
    private static final long serialVersionUID = 1;

}
