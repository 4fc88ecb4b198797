package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Base <code>UrlWithQueryValue</code> object for the callback URL entities in external accounts request messages. This url value object also allows query string for callback url entities. This value object is immutable, final and based on String URL visitor type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "urlwithqueryvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "urlwithqueryvalue")
public final class UrlWithQueryValue extends AbstractValueObject {

      private static final long serialVersionUID = 1L;

      /**
       * The internal <code>String</code> based identity value of the URL resource identifier.
       */
      @Length(min = 8, max = 256)
      @IsURL(allowQuery = true)
      @NotNull
      @NotBlank
      @XmlValue
      @jakarta.xml.bind.annotation.XmlValue
      private final String value;

      /**
       * Hidden constructor.
       */
      private UrlWithQueryValue() {
            // Used only for XML binding, which sets the final field reflectively afterwards.
            value = null;
      }

      /**
       * Creates a new <code>UrlWithQueryValue</code> instance.
       *
       * @param value
       *                the internal value of the URL resource.
       */
      private UrlWithQueryValue(final String value) {
            this.value = value;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String getValueAsString() {
            return value;
      }

      /**
       * Returns the string value of the <code>UrlWithQueryValue</code> as an <code>Optional</code> instance.
       *
       * @param value
       *                the <code>UrlWithQueryValue</code> to convert. can be <code>null</code> or <code>empty</code>.
       * @return returns the value as <code>String</code> value wrapped in  <code>Optional</code> instance.
       */
      public static Optional<String> asString(final UrlWithQueryValue value) {
            if (value == null) {
                  return Optional.empty();
            }
            // ofNullable covers an instance whose value was never bound, so the result is empty
            // rather than an exception.
            return Optional.ofNullable(value.getValueAsString());
      }

      /**
       * Static factory method, returning a new <code>UrlWithQueryValue</code> for the given string value.
       *
       * @param value
       *                the string value representing the resource URL ID.
       * @return a new <code>UrlWithQueryValue</code> instance, or null if the given value is null.
       */
      public static UrlWithQueryValue fromString(final String value) {
            // Null in gives null out; no URL or length check happens here, only later bean
            // validation, which unlike UrlValue accepts a query string.
            return value == null ? null : new UrlWithQueryValue(value);
      }
}
