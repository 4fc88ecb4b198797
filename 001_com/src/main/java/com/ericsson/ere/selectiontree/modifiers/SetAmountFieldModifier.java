/*
 * Sets an Amount destination field like the other set-field modifiers, but can change a negative
 * result. At construction it asks AmountUtil whether the destination field's definition allows
 * negative amounts. If it does not and the applied amount is below zero, applyStrategyOnValue runs
 * the data set's set-field range strategy on the balance, with RatingDecimal.ZERO as its third
 * argument. It then rebuilds the Amount in the same currency. The flag also takes part in equals
 * and hashCode.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;
import com.ericsson.ere.selectiontree.util.AmountUtil;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Sets the value of an Amount field to the value of another field.
 *
 */
@Immutable
public final class SetAmountFieldModifier extends AbstractSetFieldModifier<Object> {
    /**
     * Whether the destination field's definition permits a negative balance; fixed once at
     * construction.
     */
    private final boolean myAllowNegativeAmount;
    
    private SetAmountFieldModifier(ParseContext ctx) {
        super(ctx, DataType.AMOUNT);
        // The destination field's definition is looked up by name in the class repository;
        // AmountUtil receives true as its second argument.
        myAllowNegativeAmount = AmountUtil.allowsNegativeAmount(
                ctx.getClassRepository().getFieldDefinitionByName(
                        myDestinationField.getFieldName()), true);
    }
    
    public static SetAmountFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new SetAmountFieldModifier(ctx);
    }

    @Override
    protected Object applyStrategyOnValue(Object value, DataSet theData) {
        // The value must be an Amount; anything else fails the cast with ClassCastException.
        Amount amount = (Amount) value;
        Object result = value;
        // Only an AbstractDataSet exposes the range strategy, so other DataSet types get the value
        // back unchanged even when it is negative. A balance of -5 is passed to the strategy only
        // when negatives are disallowed.
        if(hasDisallowedNegativeBalance(amount)
                && theData instanceof AbstractDataSet) {
            RangeStrategy strategy = ((AbstractDataSet) theData).getSetFieldRangeStrategy();
            RatingDecimal newBalance = strategy.calculateResult(amount.getBalance(), null,
                    RatingDecimal.ZERO, DataType.RATINGDECIMAL);
            // The amount's own factory builds the replacement, keeping the original currency.
            result = amount.getAmountFactory().create(newBalance, amount.getCurrency());
        }
        return result;
    }

    private boolean hasDisallowedNegativeBalance(Amount amount) {
        return !myAllowNegativeAmount && amount.isLessThanZero();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (myAllowNegativeAmount ? 1231 : 1237);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact-class check comes after super.equals, so the cast below only sees another
        // SetAmountFieldModifier.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SetAmountFieldModifier other = (SetAmountFieldModifier) obj;
        if (myAllowNegativeAmount != other.myAllowNegativeAmount) {
            return false;
        }
        return true;
    }
}
