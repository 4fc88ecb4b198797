/*
 * Set-field modifier for RATINGDECIMAL fields that passes each value through a range strategy
 * before it is stored, using the bounds the base class holds.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.NoActionStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class SetRatingDecimalFieldModifier extends AbstractSetFieldModifier<RatingDecimal> {

	private SetRatingDecimalFieldModifier(ParseContext ctx){
		super(ctx, DataType.RATINGDECIMAL);
	}

	public static SetRatingDecimalFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetRatingDecimalFieldModifier(ctx);	
	}

	@Override
	protected RatingDecimal applyStrategyOnValue(RatingDecimal value,
			DataSet theData) {
		RangeStrategy strategy;
		// Only an AbstractDataSet carries a configured range strategy; any other data set gets
		// NoActionStrategy.
		if (theData instanceof AbstractDataSet) {
			strategy = ((AbstractDataSet) theData).getSetFieldRangeStrategy();
		} else {
			strategy = new NoActionStrategy();
		}

		// The bounds are rebuilt as RatingDecimal on every call so the strategy compares like
		// types; the strategy's argument order is max, then min.
		RatingDecimal max =  RatingDecimalUtil.createRatingDecimalFromNumericValue(myMax);
		RatingDecimal min = RatingDecimalUtil.createRatingDecimalFromNumericValue(myMin);
		return strategy.calculateResult(value, max, min, DataType.RATINGDECIMAL);
	}
	
	
}
