/*
 * Marks tree defined field variables and reports their type string.
 */
package ericsson.vareditor.variable.treedefinedfields.tdfvariables;

public interface TDFVariable {

	String tdfVariableType();
}
