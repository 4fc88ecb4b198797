/*
 * Runtime condition that compares a configured RatingDecimal with one taken from a data set or an
 * execution context. The number-condition base reads the RatingDecimalValue text through
 * getValueString and builds the configured operand with parseValue. At evaluation time it gets the
 * second operand from getValueFromDataSet or test. evaluate defers to testRatingDecimal, which
 * maps the sign of compareTo onto the condition's operator.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

@Immutable
public final class RatingDecimalCondition extends AbstractImmutableNumberCondition<RatingDecimal> implements ContextCondition {

	private RatingDecimalCondition(final ParseContext context) {
		super(context, "RatingDecimal", DataType.RATINGDECIMAL);
	}

	/**
	 * Returns a RatingDecimalCondition which has been parsed from the given XML-based ParseContext.
	 *
	 * @param ctx The ParseContext object.
	 * @return The parsed RatingDecimalCondition.
	 */
	public static RatingDecimalCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
		return new RatingDecimalCondition(ctx);
	}

	@Override
	protected DataSetField createDataSetField(final ParseContext ctx) {
		return super.createDataSetField(ctx, DataType.RATINGDECIMAL);
	}

	@Override
	protected String getValueString(final Node config) {
		return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement("RatingDecimalValue", config.getChildNodes()));
	}

	@Override
	protected RatingDecimal parseValue(final String value) {
		return new RatingDecimal(value);
	}

	@Override
	protected String getValueAsString(final RatingDecimal value) {
		return value.toString();
	}

	@Override
	protected boolean evaluate(final RatingDecimal value, final RatingDecimal dataSetValue) throws Exception {
		return this.testRatingDecimal(value, dataSetValue);
	}

	@Override
	protected RatingDecimal getValueFromDataSet(final DataSet dataset) {
		// Whatever its Java type, the data-set number is converted by RatingDecimalUtil, so both
		// operands are RatingDecimal before they are compared.
		return RatingDecimalUtil.createRatingDecimalFromNumericValue(super.fetchNumberFromDataSet(dataset));
	}

	@Override
	public boolean test(final ExecutionContext exeCtx) {
		return doTest((RatingDecimal) exeCtx.getValue(DataType.RATINGDECIMAL));
	}

	/**
	 * The data-set value is compared against the configured one, so GT means the data-set value is
	 * larger. With 10 configured and 12 in the data set, compareTo is positive, so GT and GTE hold
	 * while EQ, LT and LTE do not.
	 */
	protected boolean testRatingDecimal(final RatingDecimal ratingDecimalToTest, final RatingDecimal ratingDecimalToCheck) {
		int result = ratingDecimalToCheck.compareTo(ratingDecimalToTest);
		switch (operator()) {
			case EQ: return (result == 0);
			case GT: return (result > 0);
			case LT: return (result < 0);
			case GTE: return (result >= 0);
			case LTE: return (result <= 0);
		}
		// Reached only for an operator not listed in the switch, which yields false.
		return false;
	}
}
