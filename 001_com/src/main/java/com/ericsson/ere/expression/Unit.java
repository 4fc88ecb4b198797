package com.ericsson.ere.expression;

/**
 * Interface for enumerating all kinds of units, see {@link Units}.
 */
public interface Unit {

}
