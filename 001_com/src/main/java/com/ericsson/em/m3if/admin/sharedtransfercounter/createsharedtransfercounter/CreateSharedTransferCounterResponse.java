package com.ericsson.em.m3if.admin.sharedtransfercounter.createsharedtransfercounter;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response object for the createSharedTransferCounter operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "createsharedtransfercounterresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "")
public class CreateSharedTransferCounterResponse implements Serializable {

    /**
     * Several response classes use the same id value. Java serialization matches the id per class,
     * so this is harmless. Changing it breaks deserialization of data stored under the old id.
     */
    private static final long serialVersionUID = -4530273991376327083L;

    /**
     * Instantiates a new create shared transfer counter response.
     */
    public CreateSharedTransferCounterResponse() {
    }
}
