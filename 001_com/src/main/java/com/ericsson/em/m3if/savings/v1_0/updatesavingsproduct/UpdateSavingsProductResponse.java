package com.ericsson.em.m3if.savings.v1_0.updatesavingsproduct;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the base UpdateSavingsProduct operation response class, which
 * contains all the basic parameters
 *
 */
@XmlRootElement(name = "updatesavingsproductresponse", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
public class UpdateSavingsProductResponse implements Serializable {

    /**
     * The empty body only signals success, so this class carries no fields.
     */
    private static final long serialVersionUID = 1L;
}
