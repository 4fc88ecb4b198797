/*
 * Shortens an operation class name by lowercasing it and removing every approvaloperation or
 * operation in it, so ListResourcesOperation becomes listresources.
 */
package com.ericsson.lwac.http;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

public final class OperationBaseHelper {
  private static final Pattern PATTERN = Pattern.compile("approvaloperation|operation");

  private OperationBaseHelper() {
  }

  @Nonnull
  public static String getSimpleOperationName(String operationClass) {
    // A null argument throws NullPointerException at toLowerCase.
    return PATTERN.matcher(operationClass.toLowerCase(Locale.getDefault())).replaceAll("");
  }
}
