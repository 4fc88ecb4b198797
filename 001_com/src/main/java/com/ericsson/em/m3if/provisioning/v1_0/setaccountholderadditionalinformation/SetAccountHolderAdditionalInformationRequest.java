package com.ericsson.em.m3if.provisioning.v1_0.setaccountholderadditionalinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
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
 *        &lt;sequence>
 *          &lt;element ref="identity" minOccurs="0"/>
 *          &lt;element ref="reason"/>
 *          &lt;element ref="additionalinformationlist"/>
 *        &lt;/sequence>
 *      &lt;/restriction>
 *    &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholderadditionalinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "reason", "additionalInformation" })
public class SetAccountHolderAdditionalInformationRequest implements Serializable {

  // The value is kept at 1 so serialized instances stay readable as long as the fields and their
  // types stay the same.
  private static final long serialVersionUID = 1L;
  // Identity is optional (required = false). The getter returns null when it is absent, and
  // @IsIdentity is applied only to a value that is present.
  @XmlElement(name = "identity", required = false)
  @IsIdentity
  private String identity;

  @NotBlank
  @Length(max = 512)
  @IsMultilineRestrictedString
  @XmlElement(name = "reason", required = true)
  private String reason;

  // @Valid cascades validation into each entry, and @NoNullElements rejects null entries. On the
  // wire the entries are wrapped in an additionalinformationlist element.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "additionalinformationlist")
  @XmlElements({ @XmlElement(name = "additionalinformation", type = AdditionalInformation.class) })
  private List<AdditionalInformation> additionalInformation;

  /**
   * Gets the value of the identity property or null if no identity has been set.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIdentity() {
    return identity;
  }

  /**
   * Sets the value of the identity property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setIdentity(final String value) {
    this.identity = value;
  }

  /**
   * Gets the value of the reason property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getReason() {
    return reason;
  }

  /**
   * Sets the value of the reason property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setReason(final String value) {
    this.reason = value;
  }

  /**
   * Get current additional information entries
   *
   * @return list of additional information entries
   */
  public List<AdditionalInformation> getAdditionalInformation() {
    // The list is created lazily, so callers never get null. After this call the field is no
    // longer null, and the wrapper element is then marshalled even when the list is empty.
    if (additionalInformation == null) {
      additionalInformation = new ArrayList<AdditionalInformation>();
    }
    return additionalInformation;
  }

  /**
   * Sets the value of the additionalInformation property.
   *
   * @param additionalInformation
   *          allowed object is {@link List }
   *
   */
  public void setAdditionalInformation(final List<AdditionalInformation> additionalInformation) {
    // The caller's list is stored by reference, not copied. Later changes through either reference
    // affect this request, and null resets the field to be recreated on the next get.
    this.additionalInformation = additionalInformation;
  }

  /**
   * Set (additional) information for the AccountHolder
   *
   */
  public void setAdditionalInformation(final String name, final String value) {
    // A null name is ignored silently, so nothing is added, changed or removed.
    if (name != null) {
      List<AdditionalInformation> aiList = getAdditionalInformation();
      boolean found = false;

      // The loop stops after the first case-insensitive match. If duplicate names already exist,
      // only the earliest one is updated or removed.
      for (Iterator<AdditionalInformation> iterator = aiList.iterator(); !found && iterator.hasNext();) {
        AdditionalInformation ai = iterator.next();

        // Names are matched without regard to case, so "Color" replaces an existing "color" entry.
        // The stored name keeps its original case.
        if (name.equalsIgnoreCase(ai.getName())) {
          // A null value means delete: an existing entry is removed and no new entry is added. For
          // example, ("x", null) on an empty list leaves it empty.
          if (value != null) {
            ai.setValue(value); // Change
          } else {
            // Removal goes through the iterator so the list can be modified during the loop
            // without a ConcurrentModificationException.
            iterator.remove(); // Delete
          }
          found = true;
        }
      }

      // Not found so add
      if (!found && value != null) {
        // New entries are appended, so insertion order is kept in the marshalled list.
        aiList.add(new AdditionalInformation(name, value));
      }
    }
  }

  /**
   * Get (additional) information for the AccountHolder
   *
   * @return value of (additional) information
   */
  public String getAdditionalInformation(final String name) {
    // Null is returned both for a null name and for an unknown name. This lookup can also create
    // the empty list as a side effect.
    if (name != null) {
      for (AdditionalInformation ai : getAdditionalInformation()) {
        if (name.equalsIgnoreCase(ai.getName())) {
          return ai.getValue();
        }
      }
    }
    return null;
  }
}
