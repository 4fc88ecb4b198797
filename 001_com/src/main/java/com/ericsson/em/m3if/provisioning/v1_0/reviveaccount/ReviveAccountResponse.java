package com.ericsson.em.m3if.provisioning.v1_0.reviveaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class
 *
 * <pre>
 * &lt;complexType>
 *    &lt;complexContent>
 *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *      &lt;/restriction>
 *    &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reviveaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class ReviveAccountResponse implements Serializable {

  /**
   * The response carries no fields, so it marshals to an empty reviveaccountresponse element. Its
   * only use is to confirm that the call completed.
   */
  private static final long serialVersionUID = 1L;

}
