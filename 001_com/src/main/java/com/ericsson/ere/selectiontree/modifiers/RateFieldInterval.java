package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldValueContainer;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * A modifier of the type RateFieldInterval.
 * The price, the charging interval and the price interval are each
 * given either as a literal value or as a field.
 */
@Immutable
public final class RateFieldInterval extends AbstractRateField {

	/**
	 * Creates a new RateFieldInterval object with the provided price, charging interval and price interval.
	 * @param ctx a reference to the object's context.
	 * @param price the price per price interval.
	 * @param interval the charging interval.
	 * @param priceInterval the interval the price applies to.
	 */
	protected RateFieldInterval(ParseContext ctx, FieldValueContainer price, FieldValueContainer interval, 
			FieldValueContainer priceInterval) {
		super(ctx, price, interval, priceInterval);
	}
	
	/**
	 * Creates a new RateFieldInterval object from the configuration in the context.
	 * @param ctx a reference to the object's context.
	 * @param children the children of this node.
	 * @return a new RateFieldInterval instance.
	 */

	public static RateFieldInterval create(ParseContext ctx, TariffStructureNode[] children) {
		// The repository is fetched once and shared by all three containers, so each part is
		// resolved against the same field definitions.
		ClassRepository repo = ctx.getClassRepository();
		RateFieldIntervalConfiguration conf = RateFieldIntervalConfiguration.create(ctx);
		// Each part pairs a value-or-field object with an index object; when the part is a literal
		// value the index object is null.
		FieldValueContainer price = createFieldValueContainer(conf.getPriceValueVFCO(),
				conf.getPriceIndexVFCO(),
				repo);
		FieldValueContainer interval = createFieldValueContainer(conf.getChargingIntervalValueVFCO(),
				conf.getChargingIntervalIndexVFCO(),
				repo);
		FieldValueContainer priceInterval = createFieldValueContainer(conf.getPriceIntervalValueVFCO(),
				conf.getPriceIntervalIndexVFCO(),
				repo);
		// Price, charging interval and price interval are passed in this order; the superclass
		// constructor takes them positionally, so swapping two arguments compiles but mixes up the
		// rate.
		return new RateFieldInterval(ctx, price, interval, priceInterval);
	}
}
