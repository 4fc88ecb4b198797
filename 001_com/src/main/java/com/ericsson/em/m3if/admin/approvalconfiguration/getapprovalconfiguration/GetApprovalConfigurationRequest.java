/*
 * Defines an empty JAXB root element for the request that gets the approval configuration; it has
 * no fields, so it marshals to an element with no children.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.getapprovalconfiguration;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "getapprovalconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "")
public class GetApprovalConfigurationRequest implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization stable across builds;
     * UpdateApprovalConfigurationRequest uses the same number.
     */
    private static final long serialVersionUID = -4053691670947776585L;

}
