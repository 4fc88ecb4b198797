/*
 * Filters tariff structure nodes by node type: createMatcher passes its varargs to the private
 * constructor, which rejects any type other than 1, 2 or 3, and test accepts a node whose type
 * equals any stored type.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.util.Predicate;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Filter tariff structure elements, such that only the specified
 * element types pass the filter.
 */
public class BranchElementTypeMatcher implements Predicate<TariffStructureNode> {

    private Integer[] myTypes;

    private BranchElementTypeMatcher(Integer[] typesToMatch) {
        for (int i = 0; i < typesToMatch.length; i++) {
            // Unboxing a null entry throws NullPointerException before the range check.
            int type = (typesToMatch[i]).intValue();

            // Known node types: 1 (alias), 2 (condition), 3 (modifier)
            if ((type != 1) &&
                (type != 2) &&
                (type != 3)) {

                throw new IllegalArgumentException(
                        "BranchElementTypeMatcher can only match elements with known tariff structure node types");
            }
        }

        myTypes = typesToMatch;
    }

    @Override
    public boolean test(TariffStructureNode element) {
        boolean match = false;

        // Stops at the first equal type: with types {2, 3}, a node of type 3 matches at i = 1. An
        // empty array passes the constructor but matches nothing.
        for (int i = 0; i < myTypes.length; i++) {
            if (element.getNodeType() == myTypes[i].intValue()) {
                match = true;
                break;
            }
        }

        return match;
    }

    public static BranchElementTypeMatcher createMatcher(Integer... type) {
        return new BranchElementTypeMatcher(type);
    }
}
