package ericsson.ere.gui.ratingrules.nodes;

/**
 * The interface declares a method that can be called for an element to validate
 * if it represents a valid object in its current context.
 */
public interface ContextAwareValidator {

  /**
   * Validate this element, based on its current context in a tariff structure.
   *
   * @param el
   *          element to be validated
   * @return true if the element was validated successfully, false if not.
   */
  boolean validateContext(TSElement el);

}
