/*
 * Empty JAXB-bound response to a configuration update; with no fields, it marshals as a bare
 * updatebatchtransferconfigurationresponse element.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.updatebatchtransferconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "updatebatchtransferconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0", name = "")
public class UpdateBatchTransferConfigurationResponse
    implements
    Serializable {

  /**
   * A fixed serialVersionUID keeps serialized forms compatible across builds.
   */
  private static final long serialVersionUID = 1L;

}
