package com.ericsson.em.m3if.admin.sharedcounter.importsharedcounter;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response object for the importSharedCounter operation.
 * <p>
 * A shared counter is a counter that has been imported from a file to be
 * shared and incremented by multiple counters in profiles.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/sharedcounter", name = "importsharedcounterresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/sharedcounter", name = "")
public class ImportSharedCounterResponse implements Serializable {

    /**
     * This class does not implement Serializable the same way the request does; the request class
     * is not Serializable at all. Changing this id breaks Java deserialization of instances
     * written with the old id.
     */
    private static final long serialVersionUID = -4530273991376327083L;

    /**
     * Instantiates a new import shared counter response.
     */
    public ImportSharedCounterResponse() {
    }

}
