/*
 * Holds the result of an external sanctions screening check as a JAXB-bound bean: a mandatory
 * screening status plus an optional source, confidence level and person identifier, marshalled in
 * that order under one root element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.sanctionsscreening;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.SanctionsScreeningStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.PercentageValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * propOrder names the field status even though its element is written as screeningstatus, because
 * the order refers to Java fields.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "externalsanctionsscreeningresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = { "status", "source", "confidenceLevel", "personId" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ExternalSanctionsScreeningResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  // The status is the only required element. JAXB marks it required, and @NotNull makes validation
  // fail when it is unset, whereas source, confidence level and person id may stay null.
  @XmlElement(name = "screeningstatus", required = true)
  @NotNull
  private SanctionsScreeningStatus status;
  @XmlElement(name = "source", required = false)
  @Valid
  private NameValue source;
  @XmlElement(name = "confidencelevel", required = false)
  @Valid
  private PercentageValue confidenceLevel;
  @XmlElement(name = "personid", required = false)
  @Valid
  private ExternalIdValue personId;

  public SanctionsScreeningStatus getStatus() {
    return status;
  }
  
  public void setStatus(SanctionsScreeningStatus status) {
    this.status = status;
  }
  public NameValue getSource() {
    return source;
  }
  
  public void setSource(NameValue source) {
    this.source = source;
  }
  
  public PercentageValue getConfidenceLevel() {
    return confidenceLevel;
  }

  public void setConfidenceLevel(PercentageValue confidenceLevel) {
    this.confidenceLevel = confidenceLevel;
  }

  @Valid
  public ExternalIdValue getPersonId() {
      return personId;
  }

  public void setPersonId(@Valid ExternalIdValue personId) {
      this.personId = personId;
  }
}
