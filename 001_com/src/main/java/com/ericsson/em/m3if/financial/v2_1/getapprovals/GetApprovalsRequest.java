package com.ericsson.em.m3if.financial.v2_1.getapprovals;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a request to get approvals.
 */
@XmlRootElement (namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getapprovalsrequest")
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "" )
@Deprecated
public class GetApprovalsRequest implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version attribute.
     */
    @XmlAttribute
    public static final String version = "2.1"; //NOPMD

}
