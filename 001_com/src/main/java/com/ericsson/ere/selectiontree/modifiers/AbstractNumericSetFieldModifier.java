package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.NoActionStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * Abstract class for all Numeric Set Field modifiers. Plugins with the ability
 * to take part of an array and assign to a field in the data set (set field plugins) must extend this class so
 * it can apply the {@link RangeStrategy Overflow/underflow strategy} if needed.
 *
 * @param <T> Generic parameter for the type of value being handled by the
 *            modifiers that extend this class.
 */
public abstract class AbstractNumericSetFieldModifier <T extends Number> extends AbstractSetFieldModifier <T> {

    protected AbstractNumericSetFieldModifier(final ParseContext ctx,
            final DataType dataType) {
        super(ctx, dataType);
    }

    /**
     * Converts the value through fromNumber, then to BigInteger, so the strategy always sees a
     * whole number in BigInteger form whatever the subclass type is; the result comes back as a
     * generic Number and is mapped back to T.
     */
    @Override
    protected T applyStrategyOnValue(T value, final DataSet theData) {
        RangeStrategy strategy;
         
        // It's only for AbstractDataSet that we want to apply strategy otherwise set no strategy.
        if (theData instanceof AbstractDataSet) {
            strategy = ((AbstractDataSet) theData).getSetFieldRangeStrategy();            
        } else {
            strategy = new NoActionStrategy();
        }
        
        // The limits myMax and myMin and myDataType come from the superclass; the strategy decides
        // what an out-of-range value becomes.
        Number numResult = strategy.calculateResult(toBigInteger(fromNumber(value)), myMax, myMin, myDataType);
        return fromNumber(numResult);
    }

    /**
     * Helper method for converting a value of type {@code T} to a BigInteger.
     *
     * @param value The value to transform into a BigInteger.
     * @return the BigInteger counterpart to the value
     */
    protected abstract BigInteger toBigInteger(T value);

    /**
     * Helper method to convert a value of type {@code Number} to a value of type {@code T}.
     *
     * @param value The value to transform.
     * @return a value of type {@code T} representing the passed value, it should always be of type {@code T} so no
     * casting is needed.
     */
    protected abstract T fromNumber(Number value);
}
