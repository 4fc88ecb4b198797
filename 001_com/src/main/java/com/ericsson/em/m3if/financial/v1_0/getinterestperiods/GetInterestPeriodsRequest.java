package com.ericsson.em.m3if.financial.v1_0.getinterestperiods;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
@XmlRootElement(name = "getinterestperiodsrequest", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "")
public class GetInterestPeriodsRequest implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
}
//@formatter:on
