package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Base <code>ValidityDays</code> object extending for the validty days used for events and transaction entities.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "validitydays")
public final class ValidityDays extends AbstractValueObject {

      private static final long serialVersionUID = -80573408237638307L;

      /**
       * The number of validity days.
       */
      @Min(0)
      @XmlValue
      private final Integer value;

      /**
       * Creates a new <code>ValidityDays</code> instance.
       *
       */
      public ValidityDays() {
            // Public no-arg constructor leaves the value null; @Min passes null, so an empty
            // instance is valid.
            this.value = null;
      }

      /**
       * Creates a new <code>ValidityDays</code> instance.
       *
       * @param value
       */
      public ValidityDays(final Integer value) {
            this.value = value;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String getValueAsString() {
            // String.valueOf on a null Integer yields the text "null".
            return String.valueOf(value);
      }

      /**
       * @return the value.
       */
      public Integer getValue() {
            return value;
      }

      /**
       * Static factory method, returning a new <code>ValidityDays</code> for the given value.
       *
       * @param value
       *                the integer value representing the number of validity days.
       * @return a new <code>ValidityDays</code> instance, never null.
       */
      public static ValidityDays fromInteger(final Integer value) {
      	// Never returns null, even for a null argument; negative values are caught only by bean
      	// validation.
      	return new ValidityDays(value);
      }
}
