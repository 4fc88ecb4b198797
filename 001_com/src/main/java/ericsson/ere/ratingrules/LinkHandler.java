/*
 * Resolves link nodes by following each link's slash-separated id path down from a root node and
 * attaching the node reached as the link's target. resolveLink starts the walk and getNodeForPath
 * recurses one segment at a time. Both use getUniqueChild, which requires each id to match exactly
 * one child and caches answers for wide parents, keyed by parent identity and id, for the
 * handler's whole lifetime.
 */
package ericsson.ere.ratingrules;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffNodeLink;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class LinkHandler {
    /**
     * A parent needs at least five children before its lookups are cached.
     */
    private static final int CACHE_UNIQUE_CHILD_LIMIT = 4;

    private TariffStructureNode myRoot;
    /** Cache of unique child lookups for nodes with many children */
    private Map<ChildId,TariffStructureNode> myCache = new HashMap<>();

    public LinkHandler(TariffStructureNode root) {
        myRoot = root;
    }

    /**
     * Returns true only when the link is attached now, and false when it already had this target.
     * The first segment may name a child of the root or the root itself: with root id R and child
     * A, both "A/B" and "R/A/B" reach B. Empty segments are skipped, so a path with no segment
     * makes nextToken throw NoSuchElementException.
     */
    public boolean resolveLink(TariffStructureNode n) throws Exception {
        TariffNodeLink l = (TariffNodeLink) n;
        String path = l.getLinkPath();
        StringTokenizer tok = new StringTokenizer(path, "/");
        String firstId = tok.nextToken();

        TariffStructureNode firstChild = getUniqueChild(myRoot, firstId);

        if (firstChild == null) {
            if (!firstId.equals(myRoot.getNodeId())) {
                throw new UnresolvedLinkTargetException("Id not found: ", firstId, myRoot);
            }

            firstChild = myRoot;
        }

        TariffStructureNode tgt = null;

        // IllegalArgumentExceptions from segments after the first, such as
        // AmbiguousLinkTargetException, are rethrown wrapped in UnresolvableLinkException. A
        // failure on the first segment is not wrapped.
        try {
            tgt = getNodeForPath(firstChild, tok);
        } catch (IllegalArgumentException ie) {
            throw new UnresolvableLinkException("Failed fetching link node path.", ie);
        }
        if (tgt == null) {
            throw new IllegalArgumentException(
                    "Unresolved link target: " + path);
        }

        if (tgt.getNodeType() != n.getNodeType()) {
            throw new IllegalArgumentException("Type mismatch: Path \"" + path
                    + "\" resolves to type: " + tgt.getNodeType()
                    + ", expected " + n.getNodeType());
        }
        // A link with no children is unresolved. Once set, its first child must be the target, so
        // a later resolution has to reach the same node, and only the target's referer list is
        // topped up, without duplicates.
        boolean ret = false;
        if (n.getChildCount() == 0) {
            l.setTarget(tgt);
            ret = true;
        } else {
            // Already linked: make sure the target has not changed
            if (n.getChildAt(0) != tgt) {
                throw new AssertionError(
                        "Link has changed target... Coding error??? "
                                + n.getNodeId());
            }
            DAGNode[] referers = tgt.getReferers();
            if (!Arrays.asList(referers).contains(n)) {
                tgt.addReferer(n);
            }
        }
        return ret;
    } // resolveLink

    /**
     * On a miss every child is scanned, so a second match throws AmbiguousLinkTargetException
     * carrying the first. A null result is never cached, so a missing id is rescanned on each
     * call.
     */
    private TariffStructureNode getUniqueChild(TariffStructureNode n, String id) throws IllegalArgumentException {
        ChildId data = new ChildId(n, id);
        TariffStructureNode foundChild = myCache.get(data);

        if (foundChild == null) {
            int cc = n.getChildCount();
            for (int i = 0; i < cc; i++) {
                TariffStructureNode c = (TariffStructureNode) n.getChildAt(i);

                if (idMatches(id, c)) {
                    if (foundChild != null) {
                        throw new AmbiguousLinkTargetException("Ambiguous node(s) with name ", id, foundChild);
                    }
                    foundChild = c;
                }
            }

            if ((foundChild != null) && (cc > CACHE_UNIQUE_CHILD_LIMIT)) {
                myCache.put(data, foundChild);
            }
        }
        return foundChild;
    } // getUniqueChild
    
    private boolean idMatches(String id, TariffStructureNode c) {
        boolean match = id.equals(c.getNodeId());

        return match;
    }

    /**
     * Consumes one token per level and returns the node reached when the tokens run out. A segment
     * with no matching child throws UnresolvedLinkTargetException naming the parent that was
     * searched.
     */
    private TariffStructureNode getNodeForPath(TariffStructureNode n,
            StringTokenizer tok) {
        if (tok.hasMoreTokens()) {
            String nextid = tok.nextToken();
            TariffStructureNode foundChild = getUniqueChild(n, nextid);
            if (foundChild == null) {
                throw new UnresolvedLinkTargetException(
                                                                          "Id not found: ", nextid, n);
            }
            return getNodeForPath(foundChild, tok);
        }
        return n;
    }

    /**
     * Pair of parent node and child id used as key to child lookup cache
     *
     */
    private static class ChildId {
        private TariffStructureNode myNode;

        private String myId;

        ChildId(TariffStructureNode n, String id) {
            myNode = n;
            myId = id;
        }

        /**
         * Node identity rather than equality is used in both hashCode and equals, so distinct
         * parents with equal content get separate cache entries.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((myId == null) ? 0 : myId.hashCode());
            result = prime * result
                     + ((myNode == null) ? 0 : System.identityHashCode(myNode));
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ChildId other = (ChildId) obj;
            if (myId == null) {
                if (other.myId != null)
                    return false;
            } else if (!myId.equals(other.myId))
                return false;
            if (myNode == null) {
                if (other.myNode != null)
                    return false;
            } else if (myNode != other.myNode)
                return false;
            return true;
        }

    } // ChildId

} // LinkHandler
