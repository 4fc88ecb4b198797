package com.ericsson.ere.expression;

import com.ericsson.ere.annotations.jcip.Immutable;

/**
 * A Unit allows for the retrieval of unit based value ({@link UnitValue} object) from the
 * {@link EvaluationContext}, composed from another operand. How a unit works is the responsibility
 * of the operator.
 * <p>
 * Operands should know nothing about their context in an evaluation context. This class thus is
 * composed of an operand and a {@link Unit}.
 */
@Immutable
public final class UnitOperand implements Operand {
    private final Operand myInnerOperand;
    private final Unit myUnit;

    private UnitOperand(Operand inner, Unit unit) {
        myInnerOperand = inner;
        myUnit = unit;
    }

    @Override
    public Object getValue(EvaluationContext context) {

        // The inner operand is resolved every time, so the result follows the current context.
        Object value = myInnerOperand.getValue(context);
        return UnitValue.create(value, myUnit);
    }

    /**
     * Returns the inner, encapsulated, operand.
     */
    public Operand getOperand() {
        return myInnerOperand;
    }

    /**
     * Returns the unit of this operand.
     */
    public Unit getUnit() {
        return myUnit;
    }

    /**
     * factory method to create a {@link UnitOperand} for the given inner Operand and Unit
     */
    public static UnitOperand create(Operand inner, Unit unit) {
        if (inner == null || unit == null) {
            throw new IllegalArgumentException("Requires non-null arguments.");
        }

        return new UnitOperand(inner, unit);
    }

    /**
     * factory method to create a {@link UnitOperand} for the given inner Operand and Unit. The
     * unit is identified by a string name.
     * <p>
     * The name is resolved with {@link Units#getUnitByName(String)}; an unknown name is rejected.
     */
    public static UnitOperand create(Operand inner, String unitName) {
        if (inner == null || unitName == null) {
            throw new IllegalArgumentException("Requires non-null arguments.");
        }

        // Unknown names are rejected here, so the factory never builds an operand without a unit.
        Unit unit = Units.getUnitByName(unitName);
        if (unit != null) {
            return new UnitOperand(inner, unit);
        } else {
            throw new IllegalArgumentException("Unknown unit: " + unitName);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((myInnerOperand == null) ? 0 : myInnerOperand.hashCode());
        result = prime * result + ((myUnit == null) ? 0 : myUnit.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UnitOperand other = (UnitOperand) obj;
        if (myInnerOperand == null) {
            if (other.myInnerOperand != null) {
                return false;
            }
        } else if (!myInnerOperand.equals(other.myInnerOperand)) {
            return false;
        }
        if (myUnit == null) {
            if (other.myUnit != null) {
                return false;
            }
        } else if (!myUnit.equals(other.myUnit)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return myInnerOperand.toString() + " " + myUnit.toString();
    }
}
