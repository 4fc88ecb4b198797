package com.ericsson.em.m3if.savings.v1_1.getsavingsproviders;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This request is used for retrieve all savings providers that is created within provisioning domain.
 *
 */
@XmlRootElement(name = "getsavingsprovidersrequest", namespace = "http://www.ericsson.com/em/emm/savings/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_1", propOrder = "")
public class GetSavingsProvidersRequest implements Serializable {

    /**
     * The serializable object id.
     */
    private static final long serialVersionUID = 1L;

}
