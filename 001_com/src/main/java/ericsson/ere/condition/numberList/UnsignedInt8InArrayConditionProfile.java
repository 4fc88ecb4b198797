/*
 * Hands ValueInArrayConditionProfile an UnsignedInt8Variable labelled LBL_VALUE, built from the
 * given string, as the editable value to search for in the array.
 */
package ericsson.ere.condition.numberList;

import com.ericsson.ere.selectiontree.conditions.numberseries.ValueInArrayConditionProfile;

import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.Variable;

public class UnsignedInt8InArrayConditionProfile extends
        ValueInArrayConditionProfile {

    @Override
    protected Variable getValueVariable(String aValue) {
        return new UnsignedInt8Variable(LBL_VALUE, aValue);
    }
}
