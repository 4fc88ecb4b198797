package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A service response element under the namespace: http://www.ericsson.com/em/emm/v1_0/common
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "totalcount")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "totalcount")
public final class TotalCount extends AbstractValueObject {

  private static final long serialVersionUID = -80573408237638307L;

  /**
   * The integer count value for a result set to be used for pagination purposes.
   */
  @Min(0)
  @XmlValue
  @jakarta.xml.bind.annotation.XmlValue
  private final int value;

  /**
   * default constructor for JAXB
   */
  @SuppressWarnings("unused")
  protected TotalCount() {
    // The JAXB constructor starts at 0, and the XmlValue field is then filled from the element
    // text.
    this.value = 0;
  }

  /**
   * Private constructor
   *
   * @param value
   */
  private TotalCount(final int value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    return String.valueOf(value);
  }

  /**
   * @return the value
   */
  public int getValue() {
    return value;
  }

  /**
   * Creates a new {@link TotalCount} object for the supplied integer count.
   *
   * @param value the total count
   * @return a new {@link TotalCount} object
   */
  public static TotalCount fromInteger(final int value) {
    return new TotalCount(value);
  }

}
