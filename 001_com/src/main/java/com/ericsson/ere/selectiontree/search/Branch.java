package com.ericsson.ere.selectiontree.search;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;

import javax.swing.tree.TreePath;

/**
 * An instance of this class is the representation of a branch in a tariff
 * structure.
 * <p>
 * A branch is defined to be the set of structure elements from the
 * root of the tariff structure tree to one of its leaf nodes.
 * </p>
 */
public class Branch implements Comparable<Branch> {

    /**
     * The path from the structure root to one leaf; it is the only state the constructor sets, and
     * all other fields are derived from it or assigned later.
     */
    private TreePath myPathToLeafNode;

    private TariffStructureNode[] myBranchElements;

    /**
     * Cache built on the first call to getPathAsString; it is transient, so after deserialization
     * it is rebuilt from the path.
     */
    private transient String myPathAsString;

    /**
     * Stays null until setScore is called, so hasScore can tell "never scored" apart from a score
     * of 0.
     */
    private Integer myScore;

    /**
     * Path must not be null and must consist of tree elements that are of
     * type {@link TariffStructureNode} and are specialized into element
     * class {@link BranchTreeElement}.
     */
    public Branch(TreePath pathToLeafNode) {
        checkPath(pathToLeafNode);

        myPathToLeafNode = pathToLeafNode;
    }

    private void checkPath(TreePath pathToLeafNode) {
        if (pathToLeafNode == null) {
            throw new IllegalArgumentException("Requires non-null path.");
        }

        // Only the first component is checked; later components are cast without a check in
        // getPathAsString and compareTo.
        Object first = pathToLeafNode.getPathComponent(0);

        if ((first instanceof BranchTreeElement) == false) {
            throw new IllegalArgumentException(
                    "Requires that the path elements are of type BranchTreeElement.");
        }

        if ((first instanceof TariffStructureNode) == false) {
            throw new IllegalArgumentException(
                    "Requires that the path elements are of type TariffStructureNode.");
        }

        // A node with no parent is taken to be the structure root; any other start would make
        // compareTo and the path string relative to a subtree.
        if (((TariffStructureNode) first).getParent() != null) {
            throw new IllegalArgumentException(
                    "Requires first path part to be the structure root.");
        }
    }

    /**
     * Get the sequence of tree elements constituting this branch.
     */
    public TariffStructureNode[] getBranchElements() {
        // Rebuilt on every call rather than cached, so the result follows the current state of
        // BranchSearchUtil.
        ensureBranchElements();

        // Perform shallow copy to guard against the situation where
        // the consumer of this method modifies the array.
        TariffStructureNode[] elems =
            new TariffStructureNode[myBranchElements.length];

        System.arraycopy(myBranchElements, 0, elems, 0, elems.length);

        return elems;
    }

    /**
     * Generate a string representation of this branch.
     * <p>
     * The returned string contains the element identifiers of all path
     * elements, each preceded by a slash (/) character.
     * </p> 
     */
    public String getPathAsString() {
        if (myPathAsString == null) {
            StringBuilder b = new StringBuilder();

            // Each component is cast to TariffStructureNode; a foreign component gives a
            // ClassCastException here on the first call.
            Object[] parts = myPathToLeafNode.getPath();
            for (Object part : parts) {
                b.append("/");
                b.append(((TariffStructureNode) part).getNodeId());
            }

            myPathAsString = b.toString();
        }

        return myPathAsString;
    }

    /**
     * Generate the branch element array. 
     */
    private void ensureBranchElements() {
        myBranchElements = BranchSearchUtil.getPathElements(this);
    }

    /**
     * Comparison function defining the order that branches appear
     * in the tariff structure.
     * <p>
     * If both branches have different child nodes at the first point
     * where they diverge, return the order that these child nodes have.
     * </p>
     * <p>
     * If either branch is shorter than the other, but otherwise match,
     * then the longer branch is ordered first.
     * </p>
     */
    @Override
    public int compareTo(Branch o) {
        Object[] ownPath = myPathToLeafNode.getPath();
        Object[] otherPath = o.myPathToLeafNode.getPath();

        // The branches must come from the same structure; with assertions off, different roots
        // still run on and give a meaningless order.
        assert ownPath[0] == otherPath[0] : "Branch roots are different!";

        // Find place where parts start to differ.
        int i = 0;
        int minLen = Math.min(ownPath.length, otherPath.length);
        // Components are compared by identity, not equals, so equal but distinct node objects
        // count as a divergence.
        while ((i < minLen) && (ownPath[i] == otherPath[i])) {
            i++;
        }

        // When no divergence is found within the shorter length, the difference in length decides:
        // paths of length 3 and 5 give 5 - 3 = 2 for the shorter one, so it sorts after the longer
        // one.
        if (i >= minLen) { // Either branch is sub-branch of the other.
            // => Longer branch is "smaller".
            return otherPath.length - ownPath.length;
        }

        // If we get here, paths diverge at index i.
        DAGNode parent = (DAGNode) ownPath[i - 1];

        int ownIndex = parent.getIndexOfChild((DAGNode) ownPath[i]);
        int otherIndex = parent.getIndexOfChild((DAGNode) otherPath[i]);

        // The child positions decide the order, e.g. children at positions 1 and 4 give -3, so
        // this branch comes first.
        return ownIndex - otherIndex;
    }

    public TreePath getPath() {
        return myPathToLeafNode;
    }

    @Override
    public String toString() {
        return getPathAsString();
    }

    public void setScore(int score) {
        // Only 0 to 100 inclusive is accepted; on an out-of-range value the previous score is left
        // unchanged.
        if ((score < 0) || (score > 100)) {
            throw new IllegalArgumentException("Branch points must be from 0 to 100.");
        }

        myScore = score;
    }

    public int getScore() {
        // Reports 0 when no score is set, so callers that must tell "unscored" apart from 0 need
        // hasScore.
        return (myScore != null) ? myScore.intValue() : 0;
    }

    public boolean hasScore() {
        return myScore != null;
    }

}
