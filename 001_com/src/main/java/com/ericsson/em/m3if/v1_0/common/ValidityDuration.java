package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidityDuration complex type.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "validityduration", propOrder = {
	"duration"
})
public class ValidityDuration implements Serializable {

      private static final long serialVersionUID = 1L;

      /**
       * The validity duration.
       */
      @Min(0)
      @XmlElement(name = "duration")
      private Long duration;

      /**
       * Creates a new <code>ValidityDuration</code> instance.
       */
      public ValidityDuration() {
            // Default constructor.
      }

      /**
       * Creates a new <code>ValidityDuration</code> instance.
       *
       * @param duration
       */
      public ValidityDuration(final Long duration) {
            // No unit is stated for the duration; @Min(0) permits zero and null, and the check
            // runs only under bean validation.
            this.duration = duration;
      }

      /**
       * @return the duration
       */
      public Long getDuration() {
            return duration;
      }

      /**
       * @param duration
       *                the duration to set
       */
      public void setDuration(final Long duration) {
            this.duration = duration;
      }
}
