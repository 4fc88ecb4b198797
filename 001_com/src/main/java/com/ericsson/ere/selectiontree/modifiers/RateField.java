package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldValueContainer;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Rate the content of a field.
 *
 */
@Immutable
public final class RateField extends AbstractRateField {

    /**
     * Create a RateField.
     *
     * @param ctx
     *            parsecontext
     * @param pricePerMinute
     * @param chargingInterval
     */
    private RateField(ParseContext ctx, FieldValueContainer pricePerMinute, FieldValueContainer chargingInterval) {
        // The fourth argument is always null for this class.
        super(ctx, pricePerMinute, chargingInterval, null);
    }

    /**
     * Factory method for RateField.
     *
     * @param ctx
     *            - the parse context
     * @param children
     *            - child tree structure nodes
     * @return RateField
     */
    public static RateField create(ParseContext ctx, TariffStructureNode[] children) {
        RateFieldConfiguration conf = RateFieldConfiguration.create(ctx);
        ClassRepository repo = ctx.getClassRepository();

        FieldValueContainer price = createFieldValueContainer(conf.getPriceValueVFCO(), conf.getPriceIndexVFCO(), repo);
        FieldValueContainer interval = createFieldValueContainer(conf.getChargingIntervalValueVFCO(),
                conf.getChargingIntervalIndexVFCO(), repo);

        return new RateField(ctx, price, interval);
    }
}
