package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.MultiplierNumber;

import java.math.BigDecimal;

/**
 * A {@link MultiplierSelectEditorVariable} whose value is a {@link MultiplierNumber}: the number
 * together with the multiplier of the selected unit. Everything else is done by the wrapped
 * variable.
 */
public class MultiplierSelectEditorVariable2 extends Variable {

    private MultiplierSelectEditorVariable2(MultiplierSelectEditorVariable inner) {
        myVariable = inner;
    }

    public static MultiplierSelectEditorVariable2 wrap(MultiplierSelectEditorVariable inner) {
        return new MultiplierSelectEditorVariable2(inner);
    }

    /**
     * @return the number and the multiplier of its unit, or null while the number is empty
     */
    @Override
    public Object getValueObject() {
        MultiplierSelectEditorVariable inner = (MultiplierSelectEditorVariable) myVariable;
        // the panel knows the multiplier of the unit even when it was selected by its label
        inner.getEditor();
        String number = String.valueOf(inner.getValueObject()).trim();
        // Blank number text means no value.
        if (number.isEmpty()) {
            return null;
        }
        // Example: number "1.5" with factor "1000" gives MultiplierNumber(1.5, 1000). The factor
        // must be integer text, or parseLong throws.
        return new MultiplierNumber(new BigDecimal(number), Long.parseLong(inner.getSelectedFactorFromSuffix()));
    }
}
