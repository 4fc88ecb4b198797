package com.ericsson.ere.selectiontree;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides a safe way to bind nodes to their identifiers. Prevents duplicate nodes to be mapped to their identifiers.
 */
@Immutable
public class IdMapSupport
{
    private final Map<String, TariffStructureNode> uniqueNodes_;
    private final Set<String> duplicates_;

    public static IdMapSupport create(Collection<TariffStructureNode> c)
    {
        Map<String, TariffStructureNode> nodes = new HashMap<String, TariffStructureNode>();
        Set<String> duplicates = new HashSet<String>();

        for (TariffStructureNode n : c)
        {
            String id = n.getNodeId();
            // Once an id has been seen twice it is blocked for good, so a third node with the same
            // id is not mapped again.
            if (duplicates.contains(id)) {
                continue;
            }

            if (nodes.containsKey(id)) {
                // The first node with a duplicated id is removed, so an ambiguous id never maps to
                // any node.
                nodes.remove(id);
                duplicates.add(id);
            }
            else {
                nodes.put(id, n);
            }
        }

        if (duplicates.isEmpty()) {
            // An empty set is swapped for the immutable empty set, so no empty mutable set is
            // held.
            duplicates = Collections.emptySet();
        }

        return new IdMapSupport(nodes, duplicates);
    }

    private IdMapSupport(Map<String, TariffStructureNode> uniques, Set<String> ambigous)
    {
        uniqueNodes_ = uniques;
        duplicates_ = ambigous;
    }

    /**
     * Creates IdMapSupport that does not contain any nodes.
     */
    public IdMapSupport()
    {
        this(new HashMap<String, TariffStructureNode>(), new HashSet<String>());
    }

    /**
     * Gets the node associated with given id - provided such node exists and is unique.
     * 
     * @param id
     *            the id of the node to find
     * @return the found node or <strong>null</strong> if no such node exists
     * @throws IllegalArgumentException
     *             if such id has not a unique node registered
     */
    public TariffStructureNode getUniqueNode(String id)
    {
        // An ambiguous id throws; an id that is simply unknown returns null.
        if (duplicates_.contains(id)) { throw new IllegalArgumentException("Ambigous node id: " + id); }

        return uniqueNodes_.get(id);
    }
}
