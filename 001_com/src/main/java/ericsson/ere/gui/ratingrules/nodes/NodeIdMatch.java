package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.util.StringUtil;

/**
 * A Predicate that tests whether a TariffDAGNode has a
 * particular node ID (or node name).
 * NB: The node ID is compared first, then the node name:
 * The node ID is defined for all nodes, but node name is not.
 */
public class NodeIdMatch implements NodePredicate {
    static final long serialVersionUID = 1;
    public static final String[] OPERATORS = { "equals", "contains", "starts with", "ends with" };
    public static final int EQUALS = 0;
    public static final int CONTAINS = 1;
    public static final int STARTS_WITH = 2;
    public static final int ENDS_WITH = 3;

    private final String myMatch;
    private final int myOperator;        //  one of: equals, contains, starts with, ends with
    private final boolean myIsCaseSensitive;

    /**
     * operation must be one of EQUALS..ENDS_WITH, the indices into OPERATORS; any other value
     * makes evaluate throw on the first test.
     */
    public NodeIdMatch(String match, int operation, boolean matchCase) {
        myMatch = match;
        myOperator = operation;
        myIsCaseSensitive = matchCase;
    }

    public boolean test(TariffDAGNode node) {
        // The node ID is tried first, and the name only when the ID fails and the name is not
        // null.
        boolean rc = evaluate(node.getNodeId());
        if (!rc) {
            // On the off-chance that the node ID does not match the parameter,
            // make one additional attempt to match the name of the node, if
            // one exists.
            String name = node.getNodeName();
            if (name != null) {
                rc = evaluate(name);
            }
        }
        return rc;
    }

    private boolean evaluate(String text) {
        final boolean ignoreCase = !myIsCaseSensitive;
        boolean rc = false;
        // An empty or null match string never matches anything, whatever the operator.
        if (!StringUtil.isEmptyString(myMatch)) {
            switch (myOperator) {
            case EQUALS:
                if (myIsCaseSensitive) {
                    rc = text.equals(myMatch);
                } else
                    rc = text.equalsIgnoreCase(myMatch);
                break;
            case CONTAINS:
                if (myIsCaseSensitive) {
                    rc = (text.indexOf(myMatch) >= 0);
                } else {
                    // A case-insensitive contains done by trying regionMatches at every start
                    // offset.
                    for (int i = 0, len = text.length(); i < len; i++) {
                        rc = text.regionMatches(true, i, myMatch, 0, myMatch.length());
                        if (rc) {
                            break;
                        }
                    }
                }
                break;
            case STARTS_WITH:
                rc = text.regionMatches(ignoreCase, 0, myMatch, 0, myMatch.length());
                break;
            case ENDS_WITH:
                // If the text is shorter than the match this is negative, and regionMatches then
                // returns false.
                int startIndex = text.length() - myMatch.length();
                rc = text.regionMatches(ignoreCase, startIndex, myMatch, 0, myMatch.length());
                break;
            default:
                throw new IllegalArgumentException("Unknown operation in NodeIdMatch: " + myOperator);
            }
        }

        return rc;
    }

    public String getNameOrId() {
        return myMatch;
    }

    public int getOperator() {
        return myOperator;
    }

    public boolean isCaseSensitive() {
        return myIsCaseSensitive;
    }
}
