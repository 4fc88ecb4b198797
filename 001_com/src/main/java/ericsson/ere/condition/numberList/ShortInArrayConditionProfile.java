/*
 * Plugs short typing into ValueInArrayConditionProfile: the value to search for is offered for
 * editing as a ShortVariable labelled LBL_VALUE.
 */
package ericsson.ere.condition.numberList;

import com.ericsson.ere.selectiontree.conditions.numberseries.ValueInArrayConditionProfile;

import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.Variable;

public class ShortInArrayConditionProfile extends ValueInArrayConditionProfile {

    @Override
    protected Variable getValueVariable(String aValue) {
        return new ShortVariable(LBL_VALUE, aValue);
    }
}
