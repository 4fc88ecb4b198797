/*
 * Empty JAXB-bound request for reading the batch-reversal configuration; it has no fields, so it
 * carries no parameters and marshals as a bare getbatchreversalconfigurationrequest element.
 */
package com.ericsson.em.m3if.batchtransfer.v1_3.getbatchreversalconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_3", name = "getbatchreversalconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_3", name = "")
public class GetBatchReversalConfigurationRequest
    implements
    Serializable {

  private static final long serialVersionUID = 1L;

}
