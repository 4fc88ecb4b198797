/*
 * Plugs integer typing into ValueInArrayConditionProfile: the value to search for is offered for
 * editing as an IntegerVariable labelled LBL_VALUE.
 */
package ericsson.ere.condition.numberList;

import com.ericsson.ere.selectiontree.conditions.numberseries.ValueInArrayConditionProfile;

import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.Variable;

public class IntegerInArrayConditionProfile extends
        ValueInArrayConditionProfile {

    @Override
    protected Variable getValueVariable(String aValue) {
        return new IntegerVariable(LBL_VALUE, aValue);
    }

}
