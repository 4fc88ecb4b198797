/*
 * JAXB root element for a request that carries no parameters, so it marshals to an empty element
 * in the admin user namespace. It is Serializable so it can be passed between processes.
 */
package com.ericsson.em.m3if.admin.user.gettransientfinancialresourcetypes;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This class is the XML binding for the gettransientfinancialresourcetypesrequest element.
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "gettransientfinancialresourcetypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "")
public class GetTransientFinancialResourceTypesRequest implements Serializable {

    /**
     * A fixed version ID keeps serialized instances compatible; changing it makes previously
     * serialized requests fail to deserialize.
     */
    private static final long serialVersionUID = 6504929519607979780L;

}
