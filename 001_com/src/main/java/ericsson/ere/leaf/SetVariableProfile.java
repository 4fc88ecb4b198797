/*
 * Inherits all behaviour unchanged from the selection-tree SetVariableProfile and adds no members.
 */
package ericsson.ere.leaf;

public class SetVariableProfile extends com.ericsson.ere.selectiontree.modifiers.SetVariableProfile
{
}
