/*
 * Inherits all behavior unchanged from the selectiontree IntegerConditionProfile it extends.
 */
package ericsson.ere.condition.number;

public class IntegerConditionProfile extends com.ericsson.ere.selectiontree.conditions.number.IntegerConditionProfile
{
}
