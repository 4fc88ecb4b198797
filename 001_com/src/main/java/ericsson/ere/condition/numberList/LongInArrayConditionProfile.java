/*
 * Plugs long typing into ValueInArrayConditionProfile: the value to search for is offered for
 * editing as a LongVariable labelled LBL_VALUE.
 */
package ericsson.ere.condition.numberList;

import com.ericsson.ere.selectiontree.conditions.numberseries.ValueInArrayConditionProfile;

import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.Variable;

public class LongInArrayConditionProfile extends ValueInArrayConditionProfile {

    @Override
    protected Variable getValueVariable(String aValue) {
        return new LongVariable(LBL_VALUE, aValue);
    }

}
