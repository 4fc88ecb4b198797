package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Base <code>TransmissionCounter</code> object extending for the transmission counter value object with a default value of 1. This value object is immutable, final and allows default values of 1, and based on long resource id types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "transmissioncounter")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "transmissioncounter")
public final class TransmissionCounter extends AbstractValueObject {

      private static final long serialVersionUID = 1L;

      /** The transmission counter value of transfers. */
      @Min(1L)
      @XmlValue
      @jakarta.xml.bind.annotation.XmlValue
      private final Long value;

      /** default constructor. */
      protected TransmissionCounter() {
            // The no-arg constructor is for XML binding; it starts at 1 so an element without
            // content still meets the @Min(1) rule.
            value = 1L;
      }

      /**
       * Creates a new <code>TransmissionCounter</code> instance.
       *
       * @param value
       *                the transmission counter value.
       */
      private TransmissionCounter(final Long value) {
            // Private so that instances come only from fromLong or unmarshalling.
            this.value = value;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String getValueAsString() {
            // String.valueOf on a null Long yields the text "null", not a null reference.
            return String.valueOf(value);
      }

      /**
       * Returns the wrapped transmission counter value.
       *
       * @return the transmission counter value.
       */
      public Long getValue() {
            return value;
      }

      /**
       * Static factory method, returning a new <code>TransmissionCounter</code> for the given long value.
       *
       * @param value
       *                the long value representing the transmission counter value.
       * @return a new <code>TransmissionCounter</code> instance, never null.
       */
      public static TransmissionCounter fromLong(final Long value) {
            // Unlike the URL factories this never returns null: a null argument gives a counter
            // holding null, and values below 1 are accepted here and rejected only when bean
            // validation runs.
            return new TransmissionCounter(value);
      }
}
