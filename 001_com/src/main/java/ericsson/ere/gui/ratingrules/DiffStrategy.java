/*
 * Enumerates four diff-handling strategies as plain constants without fields or methods.
 */
package ericsson.ere.gui.ratingrules;

public enum DiffStrategy {
    NEVER_OPEN,
    CONFLICT_DETECTION,
    SAVE_CONFIRMATION,
    OVERWRITE_PROTECTION

}
