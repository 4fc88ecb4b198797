package ericsson.ere.gui.ratingrules;

/**
 * Exception to throw from methods within paste methods.
 */
public class PasteFailedException extends Exception {

    public PasteFailedException(String message) {
      super(message);
    }

    public PasteFailedException(String message, Throwable cause) {
      super(message, cause);
    }
  }
