/*
 * Exposes the selection-tree StringConditionProfile under this package, adding nothing of its own.
 */
package ericsson.ere.condition.string;

public class StringConditionProfile extends com.ericsson.ere.selectiontree.conditions.string.StringConditionProfile{

}
