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
 * Base <code>UrlValue</code> object for the resources URL entities in external notification messages. This value object is immutable, final and based on String URL visitor type.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "urlvalue")
public final class UrlValue extends AbstractValueObject {

      private static final long serialVersionUID = 1L;

      /**
       * The internal <code>String</code> based identity value of the URL resource identifier.
       */
      @Length(min = 8, max = 256)
      @IsURL
      @NotNull
      @NotBlank
      @XmlValue
      private final String value;

      /** Hidden constructor. */
      private UrlValue() {
            // Used only for XML binding, which sets the final field reflectively afterwards.
            value = null;
      }

      /**
       * Creates a new <code>UrlValue</code> instance.
       *
       * @param value
       *                the internal value of the URL resource.
       */
      private UrlValue(final String value) {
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
       * Returns the string value of the <code>UrlValue</code> as an <code>Optional</code> instance.
       *
       * @return returns the value as <code>String</code> value wrapped in  <code>Optional</code> instance.
       * 
       * @param value
       *           the <code>UrlValue</code> to convert. can be <code>null</code> or <code>empty</code>.
       *           
       */
      public static Optional<String> asString(final UrlValue value) {
            if (value == null) {
                  return Optional.empty();
            }
            // ofNullable covers an instance built by the hidden constructor whose value was never
            // bound, so the result is empty rather than an exception.
            return Optional.ofNullable(value.getValueAsString());
      }

      /**
       * Static factory method, returning a new <code>UrlValue</code> for the given string value.
       *
       * @param value
       *                the string value representing the resource URL ID.
       * @return a new <code>UrlValue</code> instance, or null if the given value is null.
       */
      public static UrlValue fromString(final String value) {
            // Null in gives null out, so callers can map optional fields directly; non-null
            // strings are wrapped without checking length or URL form, which happens only when
            // bean validation runs.
            return value == null ? null : new UrlValue(value);
      }

}
