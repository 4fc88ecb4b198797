/*
 * Collapses equivalent tariff structure subtrees onto one shared instance, using static weak maps
 * so that cached nodes can still be garbage collected. optimize runs three steps in order: it
 * detaches every node of the subtree from its parent and referers, walks the children swapping
 * each for a live cached equivalent or registering it as the cached instance, then prunes the
 * cache down to the static ceiling. A node is cacheable only if its class carries Immutable and
 * lacks IdentityBasedEquality, or it is a resolved link, and the same holds for its whole subtree;
 * per-node results are kept in a memo. A nested bridge exposes cache statistics for monitoring and
 * recomputes them at most every 40 ms.
 */
package com.ericsson.ere.selectiontree;

import com.ericsson.ere.annotations.IdentityBasedEquality;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.mbean.TariffStructureNodeCacheInfo;
import com.ericsson.ere.mbean.TariffStructureNodeCacheInfoMBean;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.XMLInitializable;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A global weak cache for all tariff structure nodes. The cache is used
 * to replace equivalent nodes and their sub-trees in the tariff model
 * with a common instance.
 * 
 * <p>
 * Optimizes memory usage, especially in cases when there is a high degree
 * of reuse of the tariff structure elements.
 * 
 * <p>
 * Scope of optimization can be limited by only calling
 * {@link #optimize(TariffStructureNode) optimize} on subsets
 * of the model tree.
 * 
 * <p>
 * The default ceiling is Integer.MAX_VALUE, but can be
 * lowered by calling the {@link #limitCacheSize(int) static method}.
 * Limits have to be based on heuristics and might greatly depend on the
 * memory/cpu balance requirements of the system.
 * 
 * 
 * @see #optimize(TariffStructureNode)
 * 
 */
public class GlobalNodeCache implements ProgressiveTariffStructureNodeCache,
        TariffStructureNodeCache, XMLInitializable
{
    /**
     * One cache entry: a weak handle to the shared instance, a count of how often it was handed
     * out, and its weight, the number of type-1 nodes below it as computed by countNodes.
     */
    public static final class CacheData
    {
        final WeakReference<TariffStructureNode> node;
        /**
         * Must stay a volatile int named refcount, because the AtomicIntegerFieldUpdater below
         * increments it atomically by name; it starts at 1 when getReplacement creates the entry.
         */
        volatile int refcount;
        final int weight;

        public CacheData(WeakReference<TariffStructureNode> nodeRef,
                AtomicInteger initialCount, int weight)
        {
            // The counter's value is read once; later changes to the AtomicInteger do not affect
            // this entry.
            this(nodeRef, initialCount.get(), weight);
        }

        public CacheData(WeakReference<TariffStructureNode> nodeRef,
                int initialCount, int weight)
        {
            node = nodeRef;
            refcount = initialCount;
            this.weight = weight;
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            // WeakReference keeps Object's identity hashCode and equals, so two entries are equal
            // only when they share the same reference object, not merely the same referent.
            result = prime * result + (node == null ? 0 : node.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj) { return true; }
            if (obj == null) { return false; }
            if (getClass() != obj.getClass()) { return false; }
            CacheData other = (CacheData) obj;
            if (node == null) {
                if (other.node != null)
                    return false;
            }
            else if (!node.equals(other.node))
                return false;
            return true;
        }

    }

    /**
     * Orders eviction candidates: lowest refcount first; on a tie the heavier entry first, e.g.
     * weights 5 and 2 give 2 - 5 = -3, so weight 5 sorts ahead; prune evicts the entries that sort
     * first.
     */
    public static final class MaxNodesOfMinReferences implements
            Comparator<CacheData>
    {
        public int compare(CacheData o1, CacheData o2)
        {
            int i = o1.refcount - o2.refcount;
            if (i == 0) {
                i = o2.weight - o1.weight;
            }
            if (i == 0) {
                // Final tie-break on the reference objects' identity hashes keeps distinct entries
                // apart, since TreeSet drops elements that compare as 0.
                i = System.identityHashCode(o1.node)
                        - System.identityHashCode(o2.node);
            }

            return i;
        }
    }

    /**
     * Shared by all instances; limitCacheSize only ever lowers it, and a value of 0 or less turns
     * optimize into a no-op.
     */
    private static final AtomicInteger CEILING = new AtomicInteger(
            Integer.MAX_VALUE);

    /**
     * Initial capacity of the cache map, the next probable prime after the literal.
     */
    private static final int CAPACITY = new BigInteger("60000")
            .nextProbablePrime().intValue();

    /**
     * Weak keys let an entry vanish once its node is unreachable elsewhere; the value refers to
     * the node only weakly, so it does not pin its own key. Iteration over this synchronized map
     * needs an explicit lock on CACHE, as prune and updateData take.
     */
    private static final Map<TariffStructureNode, CacheData> CACHE = Collections
            .synchronizedMap(new WeakHashMap<TariffStructureNode, CacheData>(
                    CAPACITY));

    /**
     * Nodes already detached by removeParentAndReferers, so shared subtrees are cleared only once;
     * the value is unused.
     */
    private static final Map<DAGNode, Integer> cleanedNodes = Collections
            .synchronizedMap(new WeakHashMap<DAGNode, Integer>());

    /**
     * Memo for countNodes0: -1 for an unresolved link, -2 for a non-cacheable subtree, otherwise
     * the type-1 node count.
     */
    private static final Map<TariffStructureNode, Integer> countedNodes = Collections
            .synchronizedMap(new WeakHashMap<TariffStructureNode, Integer>());

    static
    {
        // Built once at class load and not kept in a field, so any effect comes from its
        // constructor.
        new TariffStructureNodeCacheInfo(new GlobalNodeCacheInfoBridge());
    }

    /**
     * Lowers the cache ceiling to the given size; a higher size is ignored.
     * A good place to call this method is when the system is in a truly static,
     * clean state, like when it does not contain any tariff data at all.
     */
    public static void limitCacheSize(int size)
    {
        int oldval = CEILING.get();
        if (size < oldval) {
            // If another thread changed the ceiling between get and compareAndSet, the swap fails
            // and this call has no effect; e.g. from the default, 500 is accepted and a later 1000
            // is ignored.
            CEILING.compareAndSet(oldval, size);
        }
    }

    /**
     * Looks up the given node in the cache without looking at its
     * children and without adding it to the cache.<br />
     * <i>In practice; not meant for direct usage yet!</i> 
     * 
     */
    public TariffStructureNode optimizeSingle(TariffStructureNode n)
    {
        // addToCache is false, so nothing is registered and no refcount changes; a missing or
        // collected entry yields n itself.
        TariffStructureNode cached = getReplacement(CACHE.get(n), n, false);
        return cached != null ? cached : n;
    }

    /**
     * Walk the input tree and replace all equivalent child nodes with one unique
     * instance. Old instances will be available for garbage collection.
     * 
     * <p>
     * OBS! The optimized tree's parent and set of referers is cleared to
     * minimize total sum of references.
     * 
     * @param n The (sub)tree to optimize.
     * 
     * @return The given root node.
     */
    public TariffStructureNode optimize(TariffStructureNode n)
    {
        if (CEILING.get() <= 0) { return n; }
        // Clearing comes first and covers the whole subtree, including the root, so replacement
        // does not leave parent and referer links on the instances being swapped out.
        removeParentAndReferers(n);
        checkAndReplaceChildren(n);
        prune();
        return n;
    }

    private void prune()
    {
        // Number of entries over the ceiling; with 120 entries and a ceiling of 100, the 20
        // entries that sort first are evicted.
        int deadWood = CACHE.size() - CEILING.get();
        if (deadWood > 0) {
            synchronized (CACHE) {
                SortedSet<CacheData> surplus = new TreeSet<CacheData>(
                        new MaxNodesOfMinReferences());
                for (CacheData data : CACHE.values()) {
                    int size = surplus.size();
                    // Bounded selection: until deadWood entries are collected each is added;
                    // afterwards a newcomer that sorts before the current last candidate takes its
                    // place.
                    if (size < deadWood) {
                        surplus.add(data);
                    }
                    else {
                        CacheData last = surplus.last();
                        if (surplus.comparator().compare(data, last) < 0) {
                            surplus.remove(last);
                            surplus.add(data);
                        }
                    }
                }
                for (CacheData data : surplus) {
                    TariffStructureNode node = data.node.get();
                    // Entries whose node was already collected have lost their key, so only live
                    // ones need removing.
                    if (node != null) {
                        CACHE.remove(node);
                    }
                }
            }
        }
    }

    private void removeParentAndReferers(DAGNode n)
    {
        // Post-order walk: children are cleared before their parent.
        if (!cleanedNodes.containsKey(n)) {
            int len = n.getChildCount();
            for (int i = 0; i < len; i++) {
                removeParentAndReferers(n.getChildAt(i));
            }

            n.setParent(null);
            n.removeAllReferers();
            cleanedNodes.put(n, 1);
        }
    }

    private int countNodes(TariffStructureNode n)
    {
        // The node itself is excluded when it is of type 1; negative markers pass through
        // unchanged. A type-1 node with two type-1 leaf children gives 3 from countNodes0 and a
        // weight of 2.
        int sum = countNodes0(n);

        // subtract me
        if (sum > 0 && n.getNodeType() == 1) {
            sum--;
        }
        return sum;
    }

    private int countNodes0(TariffStructureNode n)
    {
        // go recursively down the tree and see if we have a leaf...
        // cut the walk short if we bump into a non-cacheable node

        if (countedNodes.containsKey(n)) { return countedNodes.get(n); }

        // Not memoized, so a link that gains children later is counted again.
        if (isUnresolvedLink(n)) { return -1; }

        // Links are allowed through even without the annotations; anything else non-cacheable
        // marks the whole subtree as -2.
        if (!isImmutableCacheableElement(n) && !n.isLink()) {
            countedNodes.put(n, -2);
            return -2;
        }

        int sum = n.getNodeType() == 1 ? 1 : 0;
        int len = n.getChildCount();
        for (int i = 0; i < len; i++) {
            TariffStructureNode child = (TariffStructureNode) n.getChildAt(i);
            int subSum = countNodes0(child);
            // The first negative child result is stored for this node too, so every ancestor
            // inherits the same marker.
            if (subSum < 0) {
                countedNodes.put(n, subSum);
                return subSum; // counting is broken, cut short and lock in result from calling context
            }
            else {
                sum += subSum;
            }
        }
        countedNodes.put(n, sum);
        return sum; // done recursing
    }

    private boolean isUnresolvedLink(TariffStructureNode n)
    {
        // A link with no children is treated as not yet resolved.
        return n.isLink() && n.getChildCount() == 0;
    }

    private boolean isImmutableCacheableElement(TariffStructureNode n)
    {
        Class<?> cls = n.getClass();
        return cls.isAnnotationPresent(Immutable.class) && !cls.isAnnotationPresent(IdentityBasedEquality.class);
    }

    /**
     * For each child, either swaps in a different live cached instance without descending, since
     * that subtree was already processed, or descends unless the child is already the cached
     * instance.
     */
    private void checkAndReplaceChildren(TariffStructureNode n)
    {

        int len = n.getChildCount();
        for (int i = 0; i < len; i++) {
            TariffStructureNode child = (TariffStructureNode) n.getChildAt(i);
            CacheData childCacheData = CACHE.get(child);
            TariffStructureNode replacement = getReplacement(childCacheData,
                    child, true);
            // replacement equals child when the child was just registered or already is the cached
            // instance, and is null when it is not cacheable.
            if (child != replacement && replacement != null) {
                // replace!
                n.replace(child, replacement);
            }
            else {
                // A missing entry, or one whose node was collected so that get() returns null,
                // means the child's subtree still has to be walked.
                boolean continueCache = childCacheData == null ? true
                        : childCacheData.node.get() != child;
                if (continueCache) {
                    checkAndReplaceChildren(child);
                }
            }
        }
    }

    /**
     * Returns the live cached instance; with addToCache set and a cacheable node, registers the
     * node itself. Returns null for a non-cacheable node or, without addToCache, when nothing live
     * is cached.
     */
    private TariffStructureNode getReplacement(CacheData data,
            TariffStructureNode node, boolean addToCache)
    {
        TariffStructureNode replacement = null;
        if (data != null) {
            replacement = data.node.get();
        }

        if (replacement == null && addToCache) {
            // possibly a new cache entry
            int weight = countNodes(node);
            if (weight >= 0) { // -2 means non-immutable, -1 means unresolved link
                CacheData newVal = new CacheData(
                        new WeakReference<TariffStructureNode>(node), 1, weight);
                // Re-checked under the lock because another thread may have added an entry since
                // the caller's lookup; an entry whose node was collected is overwritten.
                synchronized (CACHE) {
                    CacheData old = CACHE.get(node);
                    if (old == null) {
                        CACHE.put(node, newVal);
                        data = newVal;
                        replacement = node;
                    }
                    else {
                        data = old;
                        replacement = old.node.get();
                        if (replacement == null) {
                            CACHE.put(node, newVal);
                            data = newVal;
                            replacement = node;
                        }
                    }
                }
            }
        }

        // Counts only real substitutions, where a different instance is handed out; a new entry
        // already starts at 1.
        if (node != replacement && replacement != null && data != null
                && addToCache) {
            ourReferenceCountFieldUpdater.incrementAndGet(data);
        }

        return replacement;
    }

    private static final AtomicIntegerFieldUpdater<CacheData> ourReferenceCountFieldUpdater = AtomicIntegerFieldUpdater
            .newUpdater(CacheData.class, "refcount");

    /**
     * Reads an optional integer attribute "limit" and can only lower the ceiling; a non-numeric
     * value throws NumberFormatException to the caller.
     */
    public XMLInitializable init(Node iterator) throws Exception
    {
        NamedNodeMap attr = iterator.getAttributes();
        if (attr != null) {
            Node val = attr.getNamedItem("limit");
            if (val != null) {
                int limit = Integer.parseInt(val.getNodeValue());
                limitCacheSize(limit);
            }
        }

        return this;
    }

    public void setClassRepository(ClassRepository rep) {}

    /**
     * Monitoring view over the static cache; values are computed from a snapshot kept no older
     * than MAX_DATA_AGE_MS.
     */
    private static class GlobalNodeCacheInfoBridge implements
            TariffStructureNodeCacheInfoMBean
    {
        private static final long MAX_DATA_AGE_MS = 40L;

        private double myAverageRefCount;
        private double myAverageWeight;
        private double myMedianRefCount;
        private double myMedianWeight;
        private int myMaxRefCount;
        private int myMaxWeight;
        /**
         * Indexed by node type code 0 to 3, the same codes getElementType maps to labels.
         */
        private int[] myNodeCounts = new int[4]; // number of reused nodes per node type
        private long myLastRefresh = -1L;

        private List<String> myMostReferredElements;

        public int getCacheSize()
        {
            synchronized (CACHE) {
                return CACHE.size();
            }
        }

        public int getCacheCeiling()
        {
            return CEILING.get();
        }

        public double getAverageReferenceCount()
        {
            ensureDataUpdated();
            return myAverageRefCount;
        }

        public double getAverageWeight()
        {
            ensureDataUpdated();
            return myAverageWeight;
        }

        public int getMaximumReferenceCount()
        {
            ensureDataUpdated();
            return myMaxRefCount;
        }

        public int getMaximumWeight()
        {
            ensureDataUpdated();
            return myMaxWeight;
        }

        public double getMedianReferenceCount()
        {
            ensureDataUpdated();
            return myMedianRefCount;
        }

        public double getMedianWeight()
        {
            ensureDataUpdated();
            return myMedianWeight;
        }

        public int getReusedConditionCount()
        {
            ensureDataUpdated();
            return myNodeCounts[2];
        }

        public int getReusedModifierCount()
        {
            ensureDataUpdated();
            return myNodeCounts[3];
        }

        public int getReusedNodeCount()
        {
            ensureDataUpdated();
            return myNodeCounts[1];
        }

        public List<String> getMostReusedElements()
        {
            ensureDataUpdated();
            return Collections.unmodifiableList(myMostReferredElements);
        }

        private synchronized void ensureDataUpdated()
        {
            long now = System.currentTimeMillis();
            if (now - myLastRefresh > MAX_DATA_AGE_MS) {
                // Lock order is this bridge, then CACHE, so a whole recomputation sees one
                // consistent cache.
                synchronized (CACHE) { // lock should be held over multiple calls
                    updateData();
                }
                myLastRefresh = now;
            }
        }

        private void updateData()
        {
            Collection<CacheData> values = CACHE.values();
            // Sized for all entries, but only the first count slots are filled; the rest stay null
            // and INT_COMPARATOR sorts them last.
            Integer[] refCounts = new Integer[values.size()];
            Integer[] weights = new Integer[values.size()];
            int count = 0; // number of non-null cache values
            int[] myNodeCounts = this.myNodeCounts;
            myNodeCounts[0] = myNodeCounts[1] = myNodeCounts[2] = myNodeCounts[3] = 0;

            List<CacheData> mostReferred = new LinkedList<CacheData>();
            final int NUM_MOST_REFERRED = 10;

            for (CacheData v : values) {
                TariffStructureNode tn = v.node.get(); // may be null (garbage collected)
                if (tn == null) {
                    continue;
                }
                ++count;
                int weight = v.weight;
                int rc = v.refcount;
                refCounts[count - 1] = rc;
                weights[count - 1] = weight;
                // Only entries handed out at least once beyond their own registration count as
                // reused.
                if (rc >= 2) {
                    ++myNodeCounts[tn.getNodeType()];

                    // populate most referred elements
                    int mrs = mostReferred.size();
                    // Keeps the ten most referenced entries; sorting after each change keeps the
                    // least referenced at the end, where it can be replaced.
                    if (mrs < NUM_MOST_REFERRED) {
                        mostReferred.add(v);
                    }
                    else {
                        CacheData last = mostReferred.get(mrs - 1);
                        if (rc > last.refcount) {
                            mostReferred.remove(mrs - 1); // replace the least referred
                            mostReferred.add(v);
                        }
                    }
                    Collections.sort(mostReferred,
                            DESCENDING_REFCOUNT_COMPARATOR);
                }
            }

            // Statistics cover every live entry, not only the reused ones.
            Object[] rcStats = calcMedianMaxAvg(refCounts, count);
            Object[] weightStats = calcMedianMaxAvg(weights, count);

            myMedianRefCount = (Double) rcStats[0];
            myMaxRefCount = (Integer) rcStats[1];
            myAverageRefCount = (Double) rcStats[2];

            myMedianWeight = (Double) weightStats[0];
            myMaxWeight = (Integer) weightStats[1];
            myAverageWeight = (Double) weightStats[2];

            myMostReferredElements = new ArrayList<String>(mostReferred.size());
            for (CacheData data : mostReferred) {
                myMostReferredElements.add(describe(data));
            }
        }

        private Object[] calcMedianMaxAvg(Integer[] nums, int count)
        {
            // An empty cache yields median 0.0, max 0 and average 0.0.
            if (count <= 0) {
                return new Object[] { 0.0, 0, 0.0 };
            }
            Arrays.sort(nums, INT_COMPARATOR);
            int sum = 0;
            for (int i = 0; i < count; i++) {
                sum += nums[i];
            }
            int max = nums[count - 1];
            double avg = sum / (double) count;
            double median;
            if (count % 2 == 0) {
                // For an even count the two middle values are averaged: refcounts 1, 2, 4, 7 give
                // (2 + 4) / 2.0 = 3.0; for 1, 3, 5 the median is 3.
                median = (nums[count / 2 - 1] + nums[count / 2]) / 2.0;
            }
            else {
                median = nums[count / 2];
            }

            Object[] ret = { median, max, avg };
            return ret;
        }

        private String describe(CacheData data)
        {
            TariffStructureNode node = data.node.get();
            if (node == null) {
                return "(garbage collected)";
            }
            else {
                return String.format("%s (%s), refcount = %d, weight = %d",
                        node.getNodeId(), getElementType(node), data.refcount,
                        data.weight);
            }
        }

        private String getElementType(TariffStructureNode node)
        {
            // Maps the node type codes used by countNodes and the reuse counters to readable
            // labels.
            switch (node.getNodeType()) {
            case 0:
                return "structure";
            case 1:
                return "node";
            case 2:
                return "condition";
            case 3:
                return "modifier";
            default:
                return "unknown";
            }
        }

    }

    private static final Comparator<CacheData> DESCENDING_REFCOUNT_COMPARATOR = new Comparator<CacheData>()
    {
        public int compare(CacheData o1, CacheData o2)
        {
            // Negated difference, so higher refcounts sort first.
            return -(o1.refcount - o2.refcount);
        }
    };

    private static final Comparator<Integer> INT_COMPARATOR = new Comparator<Integer>()
    {
        public int compare(Integer o1, Integer o2)
        {
            // Nulls sort after every number, which keeps the filled prefix of the statistics
            // arrays in front.
            if (o2 == null) { return o1 == null ? 0 : -1; }
            if (o1 == null) { return 1; }
            return o1.intValue() - o2.intValue();
        }
    };
}
