package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;
import com.ericsson.ere.selectiontree.util.AmountUtil;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

/**
 * This specialization of {@link DestinationFieldInfo} performs additional
 * postprocessing of the result value.
 * <p>
 * Currently, the only postprocessing performed is that the range setting is
 * applied to the result if the new value is negative and the field
 * does not support negative values.
 *
 */
public class AmountDestinationFieldInfo extends AbstractDestinationFieldInfo {
    
    /** The negative flag on the field. */
    private boolean myAllowNegativeAmount;

    /**
     * Create an {@code AmountDestinationFieldInfo} instance that wraps
     * the destination field that will be used for outputting the result
     * of one or more operations.
     * 
     * @param field the destination field.
     * @param key the key container for the destination field; if
     *    {@code null} is specified no key is used.
     * 
     * @throws IllegalArgumentException if {@code field} is not of data type
     *    amount.
     * 
     * @see com.ericsson.ere.dataset.DataSet
     * 
     * @see ericsson.ere.defs.FieldDefinition
     */
    public AmountDestinationFieldInfo(final FieldDefinition field,
                                      final FieldIndexKeyContainer key) {
        // The super constructor throws IllegalArgumentException unless the field's type is AMOUNT.
        super(field, key, DataType.AMOUNT);
        
        // The negative-allowance flag is read once at construction and then kept for this
        // instance.
        myAllowNegativeAmount = AmountUtil.allowsNegativeAmount(field, true);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Object convertValue(final DataSet dataSet,
                               final Object resultValue) {

        final Object input = resultValue;
        
        if (!(input instanceof Amount)) {
            throw new ExpressionException(
                    "Incompatible type, expected amount.");
        }
        
        Amount amount = (Amount) input;
        
        // Auto-correct the value if negative is not allowed.
        if (this.hasDisallowedNegativeBalance(amount)
            && dataSet instanceof AbstractDataSet) {
            // Negative not allowed.
            RangeStrategy strategy = 
                ((AbstractDataSet) dataSet).getFieldOperationRangeStrategy();
            
            // The strategy is given zero as the bound for the negative balance; the currency is
            // kept when the amount is rebuilt.
            RatingDecimal newBalance = 
                    strategy.calculateResult(amount.getBalance(), null,
                                             RatingDecimal.ZERO,
                                             DataType.RATINGDECIMAL);

            amount = amount.getAmountFactory().create(newBalance,
                                                      amount.getCurrency());
        }

        final Object ret = amount;

        return ret;
    }

    private boolean hasDisallowedNegativeBalance(final Amount amount) {
        return !myAllowNegativeAmount && amount.getBalance().isLessThanZero();
    }
    
}
