package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.util.Predicate;

import java.io.Serializable;

/**
 * Serializable predicate on tariff tree nodes.
 */
public interface NodePredicate extends Serializable, Predicate<TariffDAGNode> {
    /**
     * Implementations are serializable, so any fields they hold must be serializable too.
     */
    public boolean test(final TariffDAGNode node);
}
