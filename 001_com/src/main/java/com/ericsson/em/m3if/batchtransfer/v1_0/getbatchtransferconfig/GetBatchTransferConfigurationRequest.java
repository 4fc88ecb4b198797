/*
 * Marshals as the root element getbatchtransferconfigurationrequest in the batch transfer v1_0
 * namespace and carries no child elements, so the request only asks for the configuration and
 * holds no parameters.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.getbatchtransferconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetBatchTransferConfigurationRequest is used for GetBatchTransferConfiguration API.
 * <p>
 * Use GetBatchTransferConfigurationRequest as the input parameter for GetBatchTransferConfiguration API.
 */
@XmlRootElement(name = "getbatchtransferconfigurationrequest", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0")
public class GetBatchTransferConfigurationRequest implements Serializable {

    /**
     * Fixed at 1L, so serialized instances stay compatible as long as this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

}
