/*
 * Maps a true or false OTP requirement to a two-value XML enum and back: fromBoolean(true) gives
 * OTP_REQUIRED, and only that constant gives asBoolean true.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isotprequired")
@XmlEnum(String.class)
public enum IsOtpRequired {
  OTP_REQUIRED,
  OTP_NOT_REQUIRED;
  
  public boolean asBoolean() {
      return this == OTP_REQUIRED;
  }
  
  public static IsOtpRequired fromBoolean(boolean v) {
      return v ? OTP_REQUIRED : OTP_NOT_REQUIRED;
  }
}
