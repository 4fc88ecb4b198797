package com.ericsson.em.m3if.admin.sharedtransfercounter.deletesharedtransfercounter;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response object for the deleteSharedTransferCounter operation.
 * <p>
 * A transfer counter is a technical concept, used to count all data transferred
 * up and/or down over an interface.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "deletesharedtransfercounterresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedtransfercounter", name = "")
public class DeleteSharedTransferCounterResponse implements Serializable {

    /**
     * The id is compared per class, so reusing the same number as other responses causes no
     * conflict. Changing it breaks deserialization of older serialized forms.
     */
    private static final long serialVersionUID = -4530273991376327083L;

    /**
     * Instantiates a new delete shared transfer counter response.
     */
    public DeleteSharedTransferCounterResponse() {
    }
}
