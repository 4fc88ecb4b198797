/*
 * Empty reply to a pending pre-approval update: JAXB marshals it as a root element with no
 * content, so its presence alone is the whole result.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updatependingpreapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "updatependingpreapprovalresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class UpdatePendingPreApprovalResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept so that JAXB can instantiate the class.
     */
    public UpdatePendingPreApprovalResponse()
    {
    }
}
