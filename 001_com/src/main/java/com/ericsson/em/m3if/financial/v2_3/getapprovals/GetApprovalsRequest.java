/*
 * Empty JAXB root element in the v2_3 financial namespace: it has no fields, so it marshals to a
 * bare getapprovalsrequest element and carries the request by its element name alone.
 */
package com.ericsson.em.m3if.financial.v2_3.getapprovals;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The get approvals request.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getapprovalsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_3")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "")
public class GetApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
