/*
 * Compares two rating-rule trees, a local one and a remote one, and records each difference it
 * finds as a DiffPoint. doAnalyze stores both trees in fields, then walks down from the two roots
 * in step. At each level getBestMatchesAmongChildren pairs the children, and each pair is entered
 * recursively by the method for its local node's type. A pair whose XML configuration is equal is
 * skipped together with its whole subtree. Differences in variables, child order and unpaired
 * children are appended to one shared list, with paths built against the stored roots, so
 * doAnalyze must set those fields before any diff point is added.
 */
package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.VariableUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

public class DiffToolAnalyzer {

    private DiffTree myLocalTree;
    private DiffTree myRemoteTree;
    /**
     * Shared by every add method; doAnalyze returns this same list, and nothing here clears it.
     */
    private List<DiffPoint> myDiffPoints = new ArrayList<DiffPoint>();

    /**
     * Results come back in walk order: a parent's variable and order points come before those of
     * its children, and its missing-child points come after them.
     */
    public List<DiffPoint> doAnalyze(DiffTree localTree, DiffTree remoteTree) {
        myLocalTree = localTree;
        myRemoteTree = remoteTree;
        enterTariffStructure(myLocalTree.getRoot(), myRemoteTree.getRoot());
        return getDiffPoints();
    }

    private void enterTariffStructure(TSTariffStructure localStructure, TSTariffStructure remoteStructure) {
        // configIsEqual compares the whole XML config as a DOM tree, so equal configs end the
        // descent here and no child is visited.
        if (!configIsEqual(localStructure, remoteStructure)) {
            compareVariables(localStructure, remoteStructure);
            // iterate through localStructure and remoteStructure
            List<Match> bestMatches = getBestMatchesAmongChildren(localStructure, remoteStructure);

            // compare orders of all childs
            if (!compareOrder(bestMatches)) {
                // One order point covers the whole child list of this parent and carries all of
                // its matches.
                addDiffPointChildOrder(localStructure, remoteStructure, bestMatches);
            }

            // enter matches
            for (int i = 0; i < bestMatches.size(); i++) {
                Match match = bestMatches.get(i);
                TariffDAGNode localNode = match.getLocalNode();
                TariffDAGNode remoteNode = match.getRemoteNode();
                // The branch is chosen by the local node's type alone, and the remote node is cast
                // to that same type. Under a tariff structure, only matched nodes and links are
                // entered.
                if (localNode instanceof TSNode) {
                    enterNode((TSNode) localNode, (TSNode) remoteNode);
                } else if (match.getLocalNode() instanceof TSLink) {
                    enterLink((TSLink) localNode, (TSLink) remoteNode);
                }
            }

            // collect new elements in local/remote
            addNewElementDiffPoints(localStructure, remoteStructure, bestMatches);
        }
    }
    
    private void enterNode(TSNode localTSNode, TSNode remoteTSNode) {
        // Same pattern as the tariff structure: equal configs skip the subtree, and otherwise
        // variables, child pairing, order and unpaired children are checked in that order.
        if (!configIsEqual(localTSNode, remoteTSNode)) {
            compareVariables(localTSNode, remoteTSNode);

            List<Match> bestMatches = getBestMatchesAmongChildren(localTSNode, remoteTSNode);

            // compare orders of all childs
            if (!compareOrder(bestMatches)) {
                addDiffPointChildOrder(localTSNode, remoteTSNode, bestMatches);
            }

            // enter matches
            for (int i = 0; i < bestMatches.size(); i++) {
                Match match = bestMatches.get(i);
                TariffDAGNode localNode = match.getLocalNode();
                TariffDAGNode remoteNode = match.getRemoteNode();
                // Under a node, child nodes, conditions, modifiers and links are each entered; a
                // matched child of any other type is neither entered nor reported as missing.
                if (localNode instanceof TSNode) {
                    enterNode((TSNode) localNode, (TSNode) remoteNode);
                } else if (localNode instanceof TSCondition) {
                    enterCondition((TSCondition) localNode, (TSCondition) remoteNode);
                } else if (localNode instanceof TSModifier) {
                    enterModifier((TSModifier) localNode, (TSModifier) remoteNode);
                } else if (localNode instanceof TSLink) {
                    enterLink((TSLink) localNode, (TSLink) remoteNode);
                }
            }
            
            // collect new elements in local/remote
            addNewElementDiffPoints(localTSNode, remoteTSNode, bestMatches);
        }
    }
    
    private void enterCondition(TSCondition localCondition, TSCondition remoteCondition) {
        if (!configIsEqual(localCondition, remoteCondition)) {
            compareVariables(localCondition, remoteCondition);

            // iterate through localCondition and remoteCondition
            List<Match> bestMatches = getBestMatchesAmongChildren(localCondition, remoteCondition);
            
            // compare orders of all childs
            if (!compareOrder(bestMatches)) {
                addDiffPointChildOrder(localCondition, remoteCondition, bestMatches);
            }

            // enter matches
            for (int i = 0; i < bestMatches.size(); i++) {
                Match match = bestMatches.get(i);
                TariffDAGNode localNode = match.getLocalNode();
                TariffDAGNode remoteNode = match.getRemoteNode();
                // Under a condition, only conditions and links are descended into, and other
                // matched children are left as they are.
                if (localNode instanceof TSCondition) {
                    enterCondition((TSCondition) localNode, (TSCondition) remoteNode);
                } else if (localNode instanceof TSLink) {
                    enterLink((TSLink) localNode, (TSLink) remoteNode);
                }
            }
            
            // collect new elements in local/remote
            addNewElementDiffPoints(localCondition, remoteCondition, bestMatches);
        }
    }

    /**
     * Modifiers and links are leaves for this walk: only their variables are compared, never their
     * children.
     */
    private void enterModifier(TSModifier localModifier, TSModifier remoteModifier) {
        if (!configIsEqual(localModifier, remoteModifier)) {
            compareVariables(localModifier, remoteModifier);
        }
    }
    
    private void enterLink(TSLink localLink, TSLink remoteLink) {
        if (!configIsEqual(localLink, remoteLink)) {
            compareVariables(localLink, remoteLink);
        }
    }
    
    /**
     * Yields at most one variables point per pair, and that point holds the full lists of both
     * sides rather than the single variable that differs.
     */
    private void compareVariables(TariffDAGNode localNode, TariffDAGNode remoteNode) {
        List<Variable> localVars = localNode.getVariablesForEditing(null);
        List<Variable> remoteVars = remoteNode.getVariablesForEditing(null);
        // Lists of different length cannot be paired by index, so the pair is reported at once.
        if (localVars.size() != remoteVars.size()) {
            addDiffPointVariables(localNode, remoteNode);
            return;
        }
        for (int i = 0; i < localVars.size(); i++) {
            Variable localVar = localVars.get(i);
            // ignore TS Version variable
            if (localNode instanceof TSTariffStructure && "Version".equals(localVar.getLabel())) continue;
            
            // Variables are paired by position only, so the i-th local variable is always compared
            // with the i-th remote one.
            Variable remoteVar = remoteVars.get(i);
            if (!VariableUtil.areVariablesEqual(localVar, remoteVar)) {
                addDiffPointVariables(localNode, remoteNode);
                return;
            }
        }
    }
    
    private boolean configIsEqual(TSElement localNode, TSElement remoteNode) {
        Node localNodeConfig = localNode.state().getXMLConfig();
        Node remoteNodeConfig = remoteNode.state().getXMLConfig();
        // DOM isEqualNode compares node names, values, attributes and child nodes deeply; it is
        // not an identity test.
        return localNodeConfig.isEqualNode(remoteNodeConfig);
    }
    
    /**
     * Only matched children take part, so an added or removed child on its own does not make the
     * order differ. Example: with matches L0–R1 and L1–R0, if the comparator sorts L0 before L1
     * and R0 before R1, then L0 sits at 0 while its partner R1 sits at 1, and false is returned.
     */
    private boolean compareOrder(List<Match> childMatches) {
        List<TariffDAGNode> localChildren = new ArrayList<TariffDAGNode>();
        List<TariffDAGNode> remoteChildren = new ArrayList<TariffDAGNode>();
        for (int i = 0; i < childMatches.size(); i++) {
            Match match = childMatches.get(i);
            localChildren.add(match.getLocalNode());
            remoteChildren.add(match.getRemoteNode());
        }
        // order both nodes
        NodeIndexComparator comparator = new NodeIndexComparator();
        Collections.sort(localChildren, comparator);
        Collections.sort(remoteChildren, comparator);
        
        // Each local child is looked up again in childMatches to find its partner, so the work
        // grows with the square of the match count.
        for (int i = 0; i < localChildren.size(); i++) {
            TariffDAGNode localChild = localChildren.get(i);
            for (int j = 0; j < childMatches.size(); j++) {
                if (localChild == childMatches.get(j).getLocalNode()) {
                    // indexOf gives the position in the sorted list, so the check is whether both
                    // partners hold the same rank on their own side.
                    if (localChildren.indexOf(localChild) != remoteChildren.indexOf(childMatches.get(j).getRemoteNode())) {
                        return false;
                    }
                    break;
                }
            }
        }
        // Also reached for an empty match list, so a parent without matched children never gets an
        // order point.
        return true;
    }
    
    /**
     * Greedy pairing: every candidate pair is collected first, and then the best ones are kept so
     * that each child on either side is in at most one result pair.
     */
    private List<Match> getBestMatchesAmongChildren(TariffDAGNode localParent, TariffDAGNode remoteParent) {
        // The capacity is only a sizing hint, because one local child can yield several
        // candidates.
        List<Match> allMatches = new ArrayList<Match>(Math.max(localParent.getChildCount(), remoteParent.getChildCount()));

        for (int i = 0; i < localParent.getChildCount(); i++) {
            TariffDAGNode localChild = (TariffDAGNode) localParent.getChildAt(i);
            // if there is a match available with the same index, add it to allMatches
            boolean matchAlreadyFound = false;
            // A child at the same index with priority PRIO_EXACT_MATCH is accepted at once and skips
            // the search over all remote children.
            if (i < remoteParent.getChildCount()) {
                TariffDAGNode probableChild = (TariffDAGNode) remoteParent.getChildAt(i);
                Match match = new Match(localChild, probableChild, i, i);
                if (match.getMatchPriority() == Match.PRIO_EXACT_MATCH) {
                    matchAlreadyFound = true;
                    allMatches.add(match);
                }
            }

            // add new matches
            if (!matchAlreadyFound) {
                // Without a same-index exact match, every remote child is tried, including the one
                // at index i. Each sufficient pair becomes a candidate, and the scan stops at the
                // first exact one.
                for (int j = 0; j < remoteParent.getChildCount(); j++) {
                    TariffDAGNode remoteChild = (TariffDAGNode) remoteParent.getChildAt(j);
                    Match match = new Match(localChild, remoteChild, i, j);
                    if (match.isSufficient()) {
                        allMatches.add(match);
                        if (match.getMatchPriority() == Match.PRIO_EXACT_MATCH) {
                            break;
                        }
                    }
                }
            }
        }

        // sort matches in descending order
        Collections.sort(allMatches, Collections.reverseOrder());

        // Walking the candidates from best to worst, a pair is kept only if neither side is
        // already used. Example: with candidates L0–R0 exact and L1–R0 weaker, L0–R0 is kept and
        // L1–R0 is dropped, so L1 stays unmatched unless it has another candidate.
        List<Match> bestMatches = new ArrayList<Match>();
        for (int i = 0; i < allMatches.size(); i++) {
            Match match = allMatches.get(i);
            if (!isElementMatched(bestMatches, match.getLocalNode())
                    && !isElementMatched(bestMatches, match.getRemoteNode())) {
                // this element is not matched yet -> add the best match
                bestMatches.add(match);
            }
        }

        return bestMatches;
    }
    
    /**
     * Checks identity against both sides of each pair, so it works for a local or a remote node;
     * the loop runs to the end even after a hit.
     */
    private static boolean isElementMatched(List<Match> matchedElements, TariffDAGNode node) {
        boolean isMatched = false;
        for (int i = 0; i < matchedElements.size(); i++) {
            Match alreadyMatch = matchedElements.get(i);
            if (alreadyMatch.getLocalNode() == node || alreadyMatch.getRemoteNode() == node) {
                isMatched = true;
            }
        }
        return isMatched;
    }
    
    /**
     * @param localNode
     * @param remoteNode
     * @param matches - all matches that are being made
     */
    private void addNewElementDiffPoints(TariffDAGNode localNode, TariffDAGNode remoteNode, List<Match> matches) {
        // Every local child left out of the matches gets a missing-child point flagged as existing
        // in local; the second loop does the same for remote children with the flag false.
        // Example: local children A and B with remote child A', where only A–A' is matched, give
        // one point for B with true.
        for (int i = 0; i < localNode.getChildCount(); i++) {
            TariffDAGNode element = (TariffDAGNode) localNode.getChildAt(i);
            if (!isElementMatched(matches, element)) {
                addDiffPointMissingChild(localNode, remoteNode, element, true);
            }
        }
        for (int i = 0; i < remoteNode.getChildCount(); i++) {
            TariffDAGNode element = (TariffDAGNode) remoteNode.getChildAt(i);
            if (!isElementMatched(matches, element)) {
                addDiffPointMissingChild(localNode, remoteNode, element, false);
            }
        }
    }

    /**
     * Paths are taken from the stored roots, so the two nodes are identified by their position in
     * each tree rather than by reference.
     */
    private void addDiffPointChildOrder(TariffDAGNode localNode, TariffDAGNode remoteNode, List<Match> matches) {
        DiffPoint diffPoint = new DiffPointChildOrder(
                DiffTree.getPath(myLocalTree.getRoot(), localNode),
                DiffTree.getPath(myRemoteTree.getRoot(), remoteNode),
                matches);
        myDiffPoints.add(diffPoint);
    }

    private void addDiffPointVariables(TariffDAGNode localNode, TariffDAGNode remoteNode) {
        // The variable lists are read again from the nodes rather than passed in from
        // compareVariables.
        List<Variable> localVariables = localNode.getVariablesForEditing(null);
        List<Variable> remoteVariables = remoteNode.getVariablesForEditing(null);
        DiffPoint diffPoint = new DiffPointVariables(
                DiffTree.getPath(myLocalTree.getRoot(), localNode),
                DiffTree.getPath(myRemoteTree.getRoot(), remoteNode),
                localVariables,
                remoteVariables);
        myDiffPoints.add(diffPoint);
    }

    private void addDiffPointMissingChild(TariffDAGNode localNode, TariffDAGNode remoteNode, TariffDAGNode newElement, boolean existsInLocal) {
        DiffPoint diffPoint = new DiffPointMissingChild(
                DiffTree.getPath(myLocalTree.getRoot(), localNode),
                DiffTree.getPath(myRemoteTree.getRoot(), remoteNode),
                newElement,
                existsInLocal);
        myDiffPoints.add(diffPoint);
    }

    /**
     * Returns the tree from the last doAnalyze call, or null before any call.
     */
    public DiffTree getLocalTree() {
        return myLocalTree;
    }

    public DiffTree getRemoteTree() {
        return myRemoteTree;
    }

    /**
     * The live list is returned, so later calls to doAnalyze keep appending to the same object a
     * caller already holds.
     */
    public List<DiffPoint> getDiffPoints() {
        return myDiffPoints;
    }
}
