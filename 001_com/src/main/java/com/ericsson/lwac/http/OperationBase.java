/*
 * Contract for operations that report a session type, with a default name taken from the class.
 */
package com.ericsson.lwac.http;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

public interface OperationBase {

  Pattern PATTERN = Pattern.compile("approvaloperation|operation");

  @Nonnull
  SessionType getSessionType();

  @Nonnull
  default String getName() {
    // Lowercases the simple name, then strips every operation suffix, so LoginOperation gives
    // login.
    return PATTERN.matcher(getClass().getSimpleName().toLowerCase(Locale.getDefault())).replaceAll("");
  }
}
