package com.ericsson.em.m3if.admin.sharedtransfercounter.updatesharedtransfercounter;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response object for the updateSharedTransferCounter operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "updatesharedtransfercounterresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "")
public class UpdateSharedTransferCounterResponse implements Serializable {

    /**
     * The id is matched per class, so reusing the shared value is harmless. Changing it breaks
     * deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -4530273991376327083L;

    /**
     * Instantiates a new update shared transfer counter response.
     */
    public UpdateSharedTransferCounterResponse() {
    }
}
