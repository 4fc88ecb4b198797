/*
 * Carries the result of a dispute lookup as a JAXB-bound bean: a required list of dispute entries
 * and an optional lastFoundIndex offset. The setter stores the given list reference and the getter
 * hands back that same reference, so changes a caller makes to the list after setDisputes show up
 * in the response.
 */
package com.ericsson.em.m3if.dispute.v1_0.viewdisputes;

import com.ericsson.em.m3if.dispute.v1_0.common.DisputeEntry;
import com.ericsson.em.m3if.v1_0.common.IndexOffset;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "viewdisputesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "", propOrder = {
    "disputes", "lastFoundIndex"
})
public class ViewDisputesResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // Marshalled as a disputes wrapper element with one dispute child per entry; on validation
  // @NotNull rejects a null list while an empty list passes, and @NoNullElements is declared
  // against null entries.
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "disputes", required = true)
  @XmlElements(value = @XmlElement(name = "dispute", type = DisputeEntry.class))
  private List<DisputeEntry> disputes;
  @Valid
  @XmlElement(name = "lastfoundindex", type = IndexOffset.class)
  private IndexOffset lastFoundIndex;

  /**
   * @return the disputes
   */
  public List<DisputeEntry> getDisputes() {
    return disputes;
  }

  /**
   * @param disputes
   *          the disputes to set
   */
  public void setDisputes(List<DisputeEntry> disputes) {
    this.disputes = disputes;
  }

  /**
   * @return the lastFoundIndex if available, else empty Optional
   */
  public Optional<IndexOffset> getLastFoundIndex() {
    // Empty Optional when no lastfoundindex element was read or none was set.
    return Optional.ofNullable(lastFoundIndex);
  }

  /**
   * @param lastFoundIndex
   *          the lastFoundIndex to set
   */
  public void setLastFoundIndex(IndexOffset lastFoundIndex) {
    this.lastFoundIndex = lastFoundIndex;
  }
}
