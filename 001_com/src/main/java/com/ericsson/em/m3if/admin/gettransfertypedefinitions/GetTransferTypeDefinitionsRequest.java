/*
 * Stands for a getTransferTypeDefinitions call that takes no arguments, so its XML root element is
 * empty.
 */
package com.ericsson.em.m3if.admin.gettransfertypedefinitions;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for the getTransferTypeDefinitions interface
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "gettransfertypedefinitionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "")
public class GetTransferTypeDefinitionsRequest implements Serializable {

    /**
     * Kept fixed so Java serialization of this class stays compatible across builds, as long as
     * this value is not changed.
     */
    private static final long serialVersionUID = -4053691670947776585L;

}
