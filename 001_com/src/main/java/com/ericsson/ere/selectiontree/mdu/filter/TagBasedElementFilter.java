package com.ericsson.ere.selectiontree.mdu.filter;

import com.ericsson.ere.selectiontree.mdu.MDUTreeElement;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

/**
 * A filter that tests the tag of a {@link MDUTreeElement}. By default, the filter requires
 * an exact case-insensitive match of the tag and is passed on construction. <strong>If the tag of the
 * element is <code>null</code>, this always evaluates to <code>false</code>!</strong>
 *
 */
public class TagBasedElementFilter implements SelectionTreeElementFilter {

    /**
     * Determines which type of match is to be performed between the
     * sought tag and the element's tag.
     */
    public static enum MatchOperation {
        /**
         * Each constant searches the element's tag (haystack) for the sought tag (needle); the
         * arguments are not symmetric except in Equals.
         */
        Equals {
            @Override
            protected boolean compare(String needle, String haystack, boolean considerCase) {
                return considerCase ?
                    haystack.equals(needle) :
                    haystack.equalsIgnoreCase(needle);
            }
        },
        StartsWith {
            @Override
            protected boolean compare(String needle, String haystack, boolean considerCase) {
                return considerCase ?
                        haystack.startsWith(needle) :
                        StringUtil.startsWithIgnoreCase(haystack, needle);
            }
        },
        EndsWith {
            @Override
            protected boolean compare(String needle, String haystack, boolean considerCase) {
                return considerCase ?
                        haystack.endsWith(needle) :
                        StringUtil.endsWithIgnoreCase(haystack, needle);
            }
        },
        Contains {
            @Override
            protected boolean compare(String needle, String haystack, boolean considerCase) {
                // Case-insensitive contains lowers both strings, unlike the other operations,
                // which rely on StringUtil helpers.
                return considerCase ? 
                        haystack.contains(needle) :
                        haystack.toLowerCase().contains(needle.toLowerCase());
            }
        };

        /**
         * Compares the two strings using String operations. Returns <code>true</code>
         * if the given operation finds a match and false otherwise.
         *
         * @param needle the string being searched (the tag in this case)
         * @param haystack the string in which the search is to be conducted (the element's tag)
         * @param considerCase whether case should be taken into account on comparison
         * @return whether the operation finds a match
         */
        protected abstract boolean compare(String needle, String haystack, boolean considerCase);
    }

    private String myTag;
    private boolean myConsiderCase;
    private MatchOperation myOperation;

    /**
     * The defaults are an exact match and no case sensitivity.
     */
    public TagBasedElementFilter(String tag) {
        this(tag, MatchOperation.Equals, false);
    }

    public TagBasedElementFilter(String tag, MatchOperation operation, boolean caseSensitive) {
        // Both are checked up front so that test never needs a null check on the sought tag or the
        // operation.
        if (tag == null || operation == null) {
            throw new IllegalArgumentException("Tag and operation cannot be null.");
        }
        myTag = tag;
        myConsiderCase = caseSensitive;
        myOperation = operation;
    }



    @Override
    public boolean test(TariffStructureNode object) {
        assert object instanceof MDUTreeElement: "All elements must implement MDUTreeElement!";
        MDUTreeElement elt = (MDUTreeElement) object;
        String elementTag = elt.getProductTag();
        // A null element tag never matches, even for an empty sought tag under StartsWith or
        // Contains, which would otherwise match any tag.
        if (elementTag == null) {
            return false;
        }
        return myOperation.compare(myTag, elementTag, myConsiderCase);
    }


    @Override
    public String toString() {
        return String.format("[sought tag = %s; operation = %s; case sensitive = %b]", myTag, myOperation, myConsiderCase);
    }

    @Override
    public String getDisplayString() {
        return myTag;
    }

}
