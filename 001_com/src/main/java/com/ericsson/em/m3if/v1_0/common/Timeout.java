/*
 * Wraps an integer timeout as a value object, bound under both javax and jakarta JAXB. It defaults
 * to 30 both through the field initializer and through the XML element default. fromString parses
 * text into an instance, and toString and getValueAsString both render the bare number.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "timeout", propOrder = "timeout")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "timeout", propOrder = "timeout")
public class Timeout implements Serializable, ValueObject {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "timeout", defaultValue = "30")
  @jakarta.xml.bind.annotation.XmlElement(name = "timeout", defaultValue = "30")
  private int timeout = 30;

  /**
   * Leaves the timeout at 30, the value from the field initializer.
   */
  public Timeout() {}

  private Timeout(int value) {
    timeout = value;
  }

  /**
   * Returns null for null input rather than an instance holding the default. For example, "45"
   * gives a timeout of 45, while non-numeric text such as "abc" makes Integer.parseInt throw
   * NumberFormatException.
   */
  public static Timeout fromString(String value) {

    if (value == null)
      return null;

    return new Timeout(Integer.parseInt(value));
  }

  public int getTimeout() {
    return timeout;
  }

  public void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  @Override
  public String toString() {
    return "" + timeout;
  }

  @Override
  public String getValueAsString() {

    return "" + timeout;
  }

}
