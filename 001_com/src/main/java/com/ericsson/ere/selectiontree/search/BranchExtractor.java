package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.SelectionTreeBuilder;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Extract branches from a tariff structure tree.
 * <p>
 * An instance of this class is created using a tariff structure tree.
 * </p>
 */
public final class BranchExtractor {
    
    private TariffStructureNode myTreeRoot;

    /**
     * Only reachable through createExtractor, which checks the root first.
     */
    private BranchExtractor(TariffStructureNode treeRoot) {
        myTreeRoot = treeRoot;
    }

    public static SelectionTreeBuilder createBuilder(
           ClassRepository rep, RatingRuleBuilderErrorHandler err) {

        // Passing no rating plan is expressed as a null plan to the factory.
        return createBuilder(rep, null, err);
    }

    /**
     * Create a selection tree builder given a repository and optionally a rating plan.
     */
    public static SelectionTreeBuilder createBuilder(ClassRepository rep,
            String ratingPlan, RatingRuleBuilderErrorHandler err) {

        BranchTreeElementFactory factory =
            new BranchTreeElementFactory(rep, ratingPlan);

        return new SelectionTreeBuilder(factory, err);
    }

    public static BranchExtractor createExtractor(TariffStructureNode treeRoot) {
        if (treeRoot == null) {
            throw new IllegalArgumentException("Requires non-null tree root.");
        }

        // The root must be a BranchTreeElement because the Branch objects a finder builds check
        // their first path component for that type.
        if ((treeRoot instanceof BranchTreeElement) == false) {
            throw new IllegalArgumentException(
                    "Requires the root element to be of type BranchTreeElement.");
        }

        // A subtree node is rejected, since branches must start at the actual structure root.
        if (treeRoot.getParent() != null) {
            throw new IllegalArgumentException(
                    "Requires the actual tree structure root element.");
        }

        return new BranchExtractor(treeRoot);
    }

    /**
     * Perform a search for branches using the given finder strategy.
     */
    public BranchList extractBranches(BranchFinder finder) {
        // The finder decides which branches are found and in what order; this method adds no
        // filtering.
        return finder.findBranches(myTreeRoot);
    }
}
