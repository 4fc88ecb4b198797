/*
 * Answers a completed contact update as an empty JAXB root element, which has no bound fields and
 * so marshals with no child elements.
 */
package com.ericsson.em.m3if.billmanager.v1_0.updatebillprovidercontact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "updatebillprovidercontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "")
public class UpdateBillProviderContactResponse {
    private static final long serialVersionUID = 1L;
}
