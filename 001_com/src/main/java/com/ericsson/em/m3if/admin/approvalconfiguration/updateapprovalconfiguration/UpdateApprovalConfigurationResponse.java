/*
 * Defines an empty JAXB root element that acknowledges an approval configuration update; it holds
 * no data.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.updateapprovalconfiguration;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "updateapprovalconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "")
public class UpdateApprovalConfigurationResponse implements Serializable {
    /**
     * Shares its serialVersionUID value with GetApprovalConfigurationResponse.
     */
    private static final long serialVersionUID = 2412412412L;

}
