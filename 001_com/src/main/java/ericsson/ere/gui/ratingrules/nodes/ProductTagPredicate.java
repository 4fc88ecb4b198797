package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.StringUtil;

/**
 * A Predicate that tests whether a TariffDAGNode has a
 * particular product tag.
 */
public class ProductTagPredicate implements NodePredicate {
    static final long serialVersionUID = 1L;

    public enum OPERATOR {
        /**
         * Display names come from string resources and are what toString returns, so the menu
         * shows localised text.
         */
        EQUALS(RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.equals")),
        CONTAINS(RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.contains")),
        STARTS_WITH(RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.startsWith")),
        ENDS_WITH(RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.endsWith"));

        private String myName;

        private OPERATOR(String name) {
            myName = name;
        }

        public String toString() {
            return myName;
        }
    };

    private final String myMatch;
    private final OPERATOR myOperator;

    /**
     * Creates a ProductTagPredicate with the specified operator and string match.
     *
     * @param match The String to match the product tag to
     * @param operation one of the members of the OPERATOR enumeration
     */
    public ProductTagPredicate(String match, OPERATOR operation) {
        myMatch = match;
        myOperator = operation;
    }

    /**
     * Determines whether the product tag from the supplied TariffDAGNode matches this
     * predicate's search string with its search operator.
     *
     * @param node TariffDAGNode to check for a matching product tag
     * @return true if the node's product tag matches, otherwise false.
     */
    public boolean test(TariffDAGNode node) {
        // Only a TSElement can have the product tag
        if (node instanceof TSElement) {
            TSElement currentTSElement = (TSElement) node;
            // Get the product tag and make sure it is not null
            String tag = currentTSElement.getProductTag();
            if (tag != null) {
                return evaluate(tag);
            }
        }
        return false;
    }

    /**
     * Returns true if str matches this predicate, ignoring case. The operation performed
     * in search of the result is determined by myOperator.
     *
     * @param str The string to match with this predicate's search string myMatch.
     * @return True if str matches search string myMatch with operation myOperator,
     *         otherwise false.
     */
    private boolean evaluate(String str) {
        boolean rc = false;
        // An empty or null search string never matches anything.
        if (!StringUtil.isEmptyString(myMatch)) {
            // Determine which operator to execute:
            switch (myOperator) {
            case EQUALS:
                rc = str.equalsIgnoreCase(myMatch);
                break;
            case CONTAINS:
                // Tries a case-insensitive match at each offset, so "AB" is found in "xaby".
                for (int i = 0, len = str.length(); i < len; i++) {
                    rc = str.regionMatches(true, i, myMatch, 0, myMatch.length());
                    if (rc) {
                        break;
                    }
                }
                break;
            case STARTS_WITH:
                rc = str.regionMatches(true, 0, myMatch, 0, myMatch.length());
                break;
            case ENDS_WITH:
                // Negative when the tag is shorter than the match, and regionMatches then returns
                // false.
                int startIndex = str.length() - myMatch.length();
                rc = str.regionMatches(true, startIndex, myMatch, 0, myMatch.length());
                break;
            default:
                throw new IllegalArgumentException("Unknown operation in " +
                        this.getClass().toString() + " :" + myOperator);
            }
        }
        return rc;
    }

    /**
     * Returns the string matching with the product tags.
     *
     * @return string matching with the product tags.
     */
    public String getProductTag() {
        return myMatch;
    }

    /**
     * Returns the operator used to match product tags against the matching string.
     *
     * @return operator, a member of the OPERATOR enumeration.
     */
    public OPERATOR getOperator() {
        return myOperator;
    }
}
