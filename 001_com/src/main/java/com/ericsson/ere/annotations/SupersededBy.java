package com.ericsson.ere.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An element which shall be used to point out what class should be used instead of this.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface SupersededBy {

  /**
   * Where to get the class to be used instead.
   *
   * @return The class to be used instead of this class
   */
  Class<?> value();
}
