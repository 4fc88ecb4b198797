package com.ericsson.lwac.cli;

/**
 * An argument flag.
 */
public interface Flag {
  /**
   * The single-character flag letter, without any prefix.
   */
  char getFlag();

  /**
   * Value given with the flag; what is returned for a flag given without a value is left to the
   * implementation.
   */
  String getValue();
}
