/*
 * Marks a completed status change with a response that holds no data: the class has no bound
 * fields, so it marshals to an empty changetransientfinancialresourcestatusresponse element in the
 * same namespace as the request.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.changetransientfinancialresourcestatus;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "changetransientfinancialresourcestatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "")
public class ChangeTransientFinancialResourceStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
