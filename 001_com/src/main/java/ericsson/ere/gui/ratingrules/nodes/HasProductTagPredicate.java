package ericsson.ere.gui.ratingrules.nodes;

/**
 * Use this predicate to find elements that have a product tag
 */
public class HasProductTagPredicate implements NodePredicate {

    static final long serialVersionUID = 1L;

    /**
     * Empty constructor
     */
    public HasProductTagPredicate() {
    }

    /**
     * True only for a TSElement whose product tag is neither null nor empty; every other node type
     * is false.
     */
    public boolean test(TariffDAGNode node) {
        // The node has the product tag if it is a TSElement with a non-empty product tag
        if (node instanceof TSElement) {
            TSElement currentTSElement = (TSElement) node;
            // Get the product tag and make sure it is not null nor empty
            String tag = currentTSElement.getProductTag();
            if (tag != null && (!tag.isEmpty())) {
                return true;
            }
        }
        return false;
    }
}
