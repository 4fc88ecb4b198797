/*
 * Empty acknowledgement for the commission-distribution-factor reset; it marshals to a bare
 * resetcommissiondistributionfactorresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resetcommissiondistributionfactor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resetcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class ResetCommissionDistributionFactorResponse implements Serializable {

	
    /**
     * Kept at 1 since the class carries no fields to version.
     */
    private static final long serialVersionUID = 1L;

	
}
