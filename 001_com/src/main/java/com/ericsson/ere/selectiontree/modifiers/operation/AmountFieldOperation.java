/*
 * Applies SET, ADD or SUBTRACT to an Amount field. perform delegates to the AmountOperation chosen
 * by setOperation, which defaults to ADD. When setAllowNegativeAmount(false) has been called and
 * the computed amount is below zero, perform asks the data set's range strategy for a replacement
 * balance and keeps the computed amount's currency. equals and hashCode cover the operation and
 * the negative-amount flag on top of the superclass state.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;

public class AmountFieldOperation extends AbstractOperation<Amount, Amount> {

    AmountOperation myOperation = AmountOperation.ADD;
    private boolean myAllowNegativeAmount = true; 

    @Override
    protected boolean needsAffectedFieldValueForOperation() {
        // SET overwrites the field with the operand, so the current field value is needed only for
        // ADD and SUBTRACT.
        return myOperation != AmountOperation.SET; 
    }

    @Override
    protected Amount perform(Amount operand1, Amount operand2,
            DataSet theData) {
        Amount candidateResult = myOperation.performAmount(operand1, operand2);
        Amount result = candidateResult;
        // Example: ADD with balances 5 and -8 gives -3. With negatives disallowed and an
        // AbstractDataSet, the range strategy supplies the balance instead. Any other DataSet
        // leaves the negative result unchanged.
        if (hasDisallowedNegativeBalance(candidateResult) && theData instanceof AbstractDataSet) {
            // If negative balance amounts are not allowed, a RangeStrategy is used to determine the result.
            RangeStrategy strategy = ((AbstractDataSet)theData).getFieldOperationRangeStrategy();
            RatingDecimal newBalance = strategy.calculateResult(candidateResult.getBalance(), null, RatingDecimal.ZERO, DataType.RATINGDECIMAL);
            // TODO Currently currency is not changed.
            result = candidateResult.getAmountFactory().create(newBalance, candidateResult.getCurrency());
        }
        return result;
    }

    @Override
    public String[] getOperationNames() {
        return AmountOperation.getOperationNames();
    }

    @Override
    public void setOperation(String operation) {
        myOperation = AmountOperation.getOperation(operation);
    }

    @Override
    public String getOperation() {
        return myOperation.toString();
    }
    
    @Override
    protected boolean isDataTypeSupported(DataType dataType) {
        return dataType == DataType.AMOUNT;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (myAllowNegativeAmount ? 1231 : 1237);
        result = prime * result
                + ((myOperation == null) ? 0 : myOperation.hashCode());
        return result;
    }

    //CHECKSTYLE.OFF: NeedBraces
    //CHECKSTYLE.OFF: CyclomaticComplexity
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Inherited state is compared first, so instances that differ only in superclass fields
        // are unequal.
        if (!super.equals(obj))
            return false; 
        if (getClass() != obj.getClass())
            return false;
        AmountFieldOperation other = (AmountFieldOperation) obj;
        if (myAllowNegativeAmount != other.myAllowNegativeAmount)
            return false;
        if (myOperation == null) {
            if (other.myOperation != null)
                return false;
        } else if (!myOperation.equals(other.myOperation))
            return false;
        return true;
    }
    //CHECKSTYLE.ON: NeedBraces
    //CHECKSTYLE.ON: CyclomaticComplexity
    
    private boolean hasDisallowedNegativeBalance(Amount amount) {
        return !myAllowNegativeAmount && amount.isLessThanZero();
    }

    public void setAllowNegativeAmount(boolean isAllowed) {
        myAllowNegativeAmount = isAllowed;
    }
}
