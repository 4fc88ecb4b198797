package com.ericsson.ere.selectiontree.mdu.filter;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

/**
 * Path-based filter implementation.
 * <p>
 * Paths are interpreted like Ant paths, with a few
 * differences: namely case-sensitivity and how to escape wildcards to get a literal, plus no support for the '?' wildcard -
 * '\*' does the job just as well.
 * <p>
 * <ul>
 * <li/>Wildcard support can be switched off altogether
 * <li/>Case sensitivity can be toggled
 * </ul>
 * <p>
 * <table border="1">
 * <tr><th>WC</th><th>Example</th><th>Meaning</th></tr>
 * <tr><td/><td><code>/Abc/Def</code></td><td>Path from root node; <i>note that no trailing slash is allowed</i></td></tr>
 * <tr><td>*</td><td><code>/*</code></td><td>Directly under root node with any name</td></tr>
 * <tr><td/><td><code>/**</code></td><td>Recursively under root node with any name</td></tr>
 * <tr><td>**</td><td><code>/ Abc/**</code></td><td>Recursively under node "Abc" directly under root node</td></tr>
 * <tr><td/><td><code>/** / Abc</code></td><td>Directly under any name with "Abc"</td></tr>
 * <tr><td/><td><code>/** / Abc/**</code></td><td>Anywhere with a node "Abc"</td></tr>
 * <tr><td/><td><code>/ * * / Abc/ * * </code></td><td>Anywhere with a node "Abc" (same as above)</td></tr>
 * <tr><td>*xyz</td><td><code>/ *xyz</code></td><td>Directly under root node any name ending with "xyz"</td></tr>
 * <tr><td>xyz*</td><td><code>/ xyz *</code></td><td>Directly under root node any name starting with "xyz"</td></tr>
 * <tr><td>\*</td><td><code>/ xyz\ * / abc</code></td><td>Directly under "xyz*" with name "abc"</td></tr>
 * </table>
 *
 */
public class PathBasedElementFilter implements SelectionTreeElementFilter {

    private String myPathString;
    private boolean myInterpretWildCards;
    private boolean myCaseSensitive;
    private String[] myPathParts;

    public PathBasedElementFilter(String path, boolean caseSensitive) {
        this(path, caseSensitive, true);
    }

    public PathBasedElementFilter(String path, boolean caseSensitive, boolean interpretWildCards) {
        validateStringPath(path);
        myInterpretWildCards = interpretWildCards;
        myCaseSensitive = caseSensitive;
        // The leading slash is dropped before splitting, so "/Abc/Def" gives the parts "Abc" and
        // "Def"; the root itself is never a part.
        myPathParts = normalizeWildcards(path.substring(1).split("/"));
        myPathString = path;
    }

    private String[] normalizeWildcards(String[] parts) {
        if (!myInterpretWildCards)
            return parts;

        // Collapsing can only shorten the array, so it is filled up to idx and trimmed afterwards.
        String[] temp = new String[parts.length];
        int idx = 0;
        for (int i = 0; i < parts.length; i++) {
            String previous = idx > 0 ? temp[idx-1] : null;
            boolean add = true;
            if ("*".equals(parts[i])) {
                // a "*" following "**" is dropped
                add = !"**".equals(previous);
            } else if ("**".equals(parts[i])) {
                if ("*".equals(previous) || "**".equals(previous)) {
                    // reduce "* / **" and "** / **" to "**"
                    temp[idx-1] = "**";
                    add = false;
                }
            }
            if (add)
                temp[idx++] = parts[i];
        }
        String[] ret = new String[idx];
        System.arraycopy(temp, 0, ret, 0, ret.length);
        return ret;
    }

    private void validateStringPath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("Path cannot be null.");
        }
        if (!path.startsWith("/")) {
            throw new IllegalArgumentException("Path must be absolute (begin with /): " + path);
        }
        if (path.endsWith("/")) {
            throw new IllegalArgumentException("Path must not end with a /: " + path);
        }
    }

    /**
     * Matches from the last part backwards, walking up one parent per part; a match needs the
     * parts to run out exactly when the root is reached.
     */
    private boolean testPart(String[] pathParts, int cursor, TariffStructureNode current) {
        // The root is never named in the path, so reaching it with parts left over means the path
        // was longer than the node's ancestry, unless only a leading "**" is left.
        if (isRoot(current)) {
            return cursor < 0 || (cursor == 0 && pathParts.length > 1 && isDoubleWildCard(pathParts[0]));
        }
        if (cursor < 0) {
            return false;
        }

        // A "**" that is not leading consumes zero or more ancestors up to one matching the part
        // before it, so cursor drops by two.
        if (isDoubleWildCard(pathParts[cursor])) {
            if (cursor == 0) {
                // leading ** matches any remaining ancestry
                return true;
            }
            String precedingPathPart = pathParts[cursor-1];
            // backtracking
            TariffStructureNode temp = (TariffStructureNode) current.getParent();
            // Every matching ancestor is tried, nearest first, until the rest of the path matches.
            while (!isRoot(temp)) {
                if (equals(precedingPathPart, temp.getNodeId())
                        && testPart(pathParts, cursor-2, (TariffStructureNode) temp.getParent())) {
                    return true;
                }
                temp = (TariffStructureNode) temp.getParent();
            }
            if (isRoot(temp)) {
                return false;
            } else {
                return testPart(pathParts, cursor-2, (TariffStructureNode) temp.getParent());
            }
        } else if (equals(pathParts[cursor], current.getNodeId())) {
            return testPart(pathParts, cursor-1, (TariffStructureNode) current.getParent());
        }
        return false;
    }

    private boolean isDoubleWildCard(String pathPart) {
        return myInterpretWildCards && "**".equals(pathPart);
    }

    private boolean equals(String pathPart, String nodeId) {
        if (myInterpretWildCards) {
            boolean isWC            = "*".equals(pathPart);
            boolean isWCStart       = pathPart.startsWith("*");
            // A trailing "\*" is a literal star, so it does not count as a wildcard end.
            boolean isWCEnd         = pathPart.endsWith("*") && !pathPart.endsWith("\\*");
            // "**" is left out here because as a single part it matches by the double wildcard
            // rule, not by substring.
            boolean isWCContains    = isWCStart && isWCEnd && !"**".equals(pathPart);

            // Escapes are removed only after the wildcard flags are set, so a literal star is
            // compared as "*".
            pathPart = pathPart.replace("\\*", "*");

            if (isWC)
                return true;
            // Example: "*ab*" matches any node id containing "ab".
            if (isWCContains) {
                String middle = pathPart.substring(1, pathPart.length() -1);
                return myCaseSensitive ? nodeId.contains(middle) :
                        containsIgnoreCase(nodeId, middle);
            }
            if (isWCStart) {
                String trail = pathPart.substring(1);
                return myCaseSensitive ? nodeId.endsWith(trail) :
                        StringUtil.endsWithIgnoreCase(nodeId, trail);
            }
            if (isWCEnd) {
                String lead = pathPart.substring(0, pathPart.length() - 1);
                return myCaseSensitive ? nodeId.startsWith(lead) :
                        StringUtil.startsWithIgnoreCase(nodeId, lead);
            }
        }
        // just plain equality - no wildcards
        return myCaseSensitive ? pathPart.equals(nodeId) :
                pathPart.equalsIgnoreCase(nodeId);
    }

    /**
     * Compares in both upper and lower case so that characters whose case mapping only agrees in
     * one direction still match.
     */
    private static boolean containsIgnoreCase(String needle, String haystack) {
        return needle.toUpperCase().contains(haystack.toUpperCase()) ||
                needle.toLowerCase().contains(haystack.toLowerCase());
    }

    /**
     * Every node is asked for its parent, so a null node passed in fails with a
     * NullPointerException.
     */
    private boolean isRoot(TariffStructureNode current) {
        return current.getParent() == null;
    }

    @Override
    public boolean test(TariffStructureNode object) {
        // An empty path "/" is rejected on construction, so there is always at least one part and
        // the cursor starts at zero or above.
        return testPart(myPathParts, myPathParts.length -1, object);
    }

    @Override
    public String getDisplayString() {
        return myPathString;
    }

    @Override
    public String toString() {
        return myPathString;
    }
}
