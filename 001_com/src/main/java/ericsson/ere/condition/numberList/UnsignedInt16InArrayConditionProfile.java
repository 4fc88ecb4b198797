/*
 * Hands ValueInArrayConditionProfile an UnsignedInt16Variable labelled LBL_VALUE, built from the
 * given string, as the editable value to search for in the array.
 */
package ericsson.ere.condition.numberList;

import com.ericsson.ere.selectiontree.conditions.numberseries.ValueInArrayConditionProfile;

import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.Variable;

public class UnsignedInt16InArrayConditionProfile extends
        ValueInArrayConditionProfile {

    @Override
    protected Variable getValueVariable(String aValue) {
        return new UnsignedInt16Variable(LBL_VALUE, aValue);
    }

}
