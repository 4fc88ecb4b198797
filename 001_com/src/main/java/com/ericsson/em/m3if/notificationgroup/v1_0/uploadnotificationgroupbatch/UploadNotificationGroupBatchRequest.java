package com.ericsson.em.m3if.notificationgroup.v1_0.uploadnotificationgroupbatch;

import java.io.InputStream;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Request containing batch for upload
 * 
 * <p>
 * This class is used specifically for XML marshalling/unmarshalling across the
 * Northbound interface.
 * </p>
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "uploadnotificationgroupbatchrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "")
public class UploadNotificationGroupBatchRequest {
    /** Input stream of the uploaded batch */
    @XmlTransient
    private InputStream inputStream;

    /**
     * Initialises the values for this <code>UploadNotificationGroupBatchRequest</code>.
     */
    public UploadNotificationGroupBatchRequest() {
        // NO IMPL.
    }

    /**
     * Takes the stream as given, with no copy and no null check; the caller keeps ownership and
     * must close it.
     */
    public UploadNotificationGroupBatchRequest(InputStream inputStream) {
        setInputStream(inputStream);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
