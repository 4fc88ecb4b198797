/*
 * Empty response to a bill provider contact update. JAXB marshals it as an
 * updatebillprovidercontactresponse root element in the billmanager v2_0 namespace, with no child
 * elements.
 */
package com.ericsson.em.m3if.billmanager.v2_0.updatebillprovidercontact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defining the response parameters for the updatebillprovidercontact request
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v2_0", name = "updatebillprovidercontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v2_0", name = "")
public class UpdateBillProviderContactResponse {

    private static final long serialVersionUID = 1L;
}
