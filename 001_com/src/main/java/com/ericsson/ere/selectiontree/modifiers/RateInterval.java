package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * A modifier of the type RateInterval.
 * The price per interval and the price interval are read from a
 * {@link RateIntervalConfiguration}.
 */
@Immutable
@ConfigurationClass(RateIntervalConfiguration.class)
public final class RateInterval extends Rate {
	
	/**
	 * Same tag text as RateFieldIntervalConfiguration.TAG_PRICE_INTERVAL.
	 */
	public static final String TAG_PRICE_INTERVAL = "PriceInterval";

	/**
	 * Creates a new RateInterval object with the price per interval and the price interval from the configuration.
	 * @param ctx a reference to the object's context.
	 */
	protected RateInterval(ParseContext ctx) {
		super(ctx);
		// The configuration is parsed after the superclass constructor, so these assignments
		// overwrite anything Rate set for the same fields.
		RateIntervalConfiguration conf = RateIntervalConfiguration.create(ctx);
		// The price per interval is stored in the per-second field, so the price interval read on
		// the next line determines what that price covers.
		myPricePerSecond = conf.getPricePerInterval();
		myPriceInterval = conf.getPriceInterval();
	}
	
	/**
	 * Creates a new RateInterval object.
	 * @param ctx a reference to the object's context.
	 * @param children the children of this node.
	 * @return a new RateInterval instance.
	 */

	public static RateInterval create(ParseContext ctx, TariffStructureNode[] children) {
		return new RateInterval(ctx);
	}
}
