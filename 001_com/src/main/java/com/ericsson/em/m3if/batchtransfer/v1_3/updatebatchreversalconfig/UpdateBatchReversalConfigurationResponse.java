/*
 * Empty, serializable XML root element returned for a batch-reversal configuration update; having
 * no fields, the element itself is the whole reply.
 */
package com.ericsson.em.m3if.batchtransfer.v1_3.updatebatchreversalconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/batchtransfer/v1_3", name = "updatebatchreversalconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/batchtransfer/v1_3", name = "")
public class UpdateBatchReversalConfigurationResponse implements Serializable
{
    /**
     * Fixed rather than computed, so adding members later does not by itself change the serialized
     * version.
     */
    private static final long serialVersionUID = 1L;

}
