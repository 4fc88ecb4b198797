/*
 * Adds nothing to the selection-tree DefsStatementProfile it extends.
 */
package ericsson.ere.statement;

public class DefsStatementProfile extends com.ericsson.ere.selectiontree.statements.DefsStatementProfile {

}
