/*
 * Wraps a callback session identifier as an immutable string, bound to XML as the text content of
 * the sessionid type. fromString is the only public way to build one and maps null input to a null
 * result. asString turns a null wrapper or null text into an empty Optional.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * CallbackService core value object representing a callback session identifier.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "sessionid"
)
public class SessionIdValue extends AbstractValueObject {

	 private static final long serialVersionUID = 1L;
	
	  @NotNull
	  @NotBlank
	  @IsRestrictedString
	  @XmlValue
	  private final String value;
	
	  /**
	   * Protected no-arg constructor for JAXB; value stays null, which NotNull reports if the
	   * instance is validated as it is.
	   */
	  protected SessionIdValue(){
		 this.value = null; 
	  }
	
	  private SessionIdValue(String value) {
	   this.value = value;
	  }
	
	  public static SessionIdValue fromString(String value) {
	   if (value == null) {
	    return null;
	   }
	   return new SessionIdValue(value);
	  }
	
	  @Override
	  public String getValueAsString() {
	    return value;
	  }
	
	  public static Optional<String> asString(SessionIdValue value) {
	    if (value == null) {
	      return Optional.empty();
	    }
	    return Optional.ofNullable(value.getValueAsString());
	  }
	
}
