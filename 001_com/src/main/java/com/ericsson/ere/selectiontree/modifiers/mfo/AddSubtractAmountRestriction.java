/*
 * Rejects an addition or subtraction where exactly one operand is an amount. Add and subtract each
 * require two operands; every other operator requires zero, so it is left unrestricted. enforce
 * then checks the types of the first two operand values.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.AbstractOperationRestriction;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;

import ericsson.ere.datatype.Amount;

import java.util.List;

/**
 * Validates that if the <em>add</em> or <em>subtract</em> operation is
 * executed both operands are amounts.
 *
 */
public class AddSubtractAmountRestriction extends AbstractOperationRestriction {

   /**
    * {@inheritDoc}
    */
    @Override
    protected void enforce(final Operator operator, 
                           final List<Operand> operands) {
        assert operator.equals(Operators.ADD)
                   || operator.equals(Operators.SUBTRACT);
        
        // Operands are read by position, so the list needs at least two entries, the count
        // returned for add and subtract below.
        Operand o1 = operands.get(0);
        Operand o2 = operands.get(1);

        // Exclusive or is true only for a mixed pair: amount plus number fails, while amount plus
        // amount or number plus number passes.
        boolean onlyOneIsAmount = isAmount(o1) ^ isAmount(o2);
        
        if (onlyOneIsAmount) {
            throw new ExpressionException("Amount " + operationType(operator) 
                                          + " requires two amounts.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getOperandCountRequiredForOperator(final Operator operator) {
        // Only the add and subtract operators are restricted.
        if (!operator.equals(Operators.ADD)
            && !operator.equals(Operators.SUBTRACT)) {
            return 0;
        }

        // Add and subtract operations require both operands.
        return 2;
    }

    private String operationType(final Operator operator) {
        return (operator.equals(Operators.ADD))
                ? "addition" : "subtraction";
    }

    private boolean isAmount(final Operand o) {
        // Only the runtime type of the value, read with a null argument, decides the result.
        return o.getValue(null) instanceof Amount;
    }
}
