/*
 * Defines the empty JAXB root element for a current-day account holder statistics request, which
 * carries no fields. It marshals and unmarshals as a bare element in the financial namespace.
 */
package com.ericsson.em.m3if.financial.v1_0.getaccountholdercurrentdaystatistics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object definition for get account holder current day statistics request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getaccountholdercurrentdaystatisticsrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class GetAccountHolderCurrentDayStatisticsRequest implements Serializable {

    /**
     * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
