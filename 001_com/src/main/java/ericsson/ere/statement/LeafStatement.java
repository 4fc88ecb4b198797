/*
 * Holds at most one Modifier as its only child, and rates by passing the call straight to it. The
 * modifier is set through setModifier, because the DAG insert methods and add always throw.
 * Removal is refused as well, so replace is the only DAG call that can swap the modifier.
 */
package ericsson.ere.statement;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

/**
 * This is a specialized class which can only contain one Modifier. Children
 * cannot be inserted or removed through the DAG interface.
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.statements.LeafStatement.class)
public class LeafStatement extends Statement {
    /**
     * The only child; null until setModifier is given one.
     */
    private Modifier myModifier = null;

    public LeafStatement(String name) {
        super(name);
    }

    /**
     * Sets the modifier of this <code>LeafStatement</code>.
     * @param modifier The modifier to add.
     * @throws IllegalArgumentException if tries to add a modifier but already
     *             has one.
     */
    public void setModifier(Modifier modifier) throws IllegalArgumentException {
        // Passing null clears the modifier, while a non-null one is accepted only when none is
        // set, so swapping needs a clear first or a call to replace.
        if (modifier != null && myModifier != null)
            throw new IllegalArgumentException(
                    "Modifier already added to LeafStatement");

        this.myModifier = modifier;
    }

    /**
     * Returns the modifier of this <code>LeafStatement</code>, or
     * <code>null</code> if none has been added.
     * @return	The modifier of this statement.
     */
    public Modifier getModifier() {
        return myModifier;
    }

    /**
     * Index 0 returns the modifier, which is null if none is set; every other index throws.
     */
    @Override
    public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
        // The only possible index is 0 (zero) for the modifier.
        if (index == 0)
            return (DAGNode) myModifier;
        else
            throw new IndexOutOfBoundsException("Invalid index: " + index);
    }

    @Override
    public int getChildCount() {
        // 1 when a modifier is set, otherwise 0.
        return (myModifier != null ? 1 : 0);
    }

    @Override
    public void insertChildAt(int index, DAGNode node)
            throws IllegalArgumentException {
        throw new IllegalArgumentException(
                "LeafStatement cannot hold DAGNode");
    }

    @Override
    public void insertLinkAt(int index, DAGNode node)
            throws IllegalArgumentException {
        throw new IllegalArgumentException(
                "LeafStatement cannot hold DAGNode");
    }

    @Override
    public void add(XMLInitializable node) throws IllegalArgumentException {
        throw new IllegalArgumentException(
                "LeafStatement cannot hold XMLInitializable");
    }

    @Override
    public void replace(DAGNode child, DAGNode replacement) {
        // Matches by identity, not equals; the replacement must be a Modifier or the cast throws
        // ClassCastException.
        if (child == myModifier)
            myModifier = (Modifier) replacement;
        else
            throw new IllegalArgumentException("Child not found: " + child);
    }

    @Override
    protected void removeChild(DAGNode node) throws IllegalArgumentException {
        throw new IllegalArgumentException(
                "Node not removed, structure is read-only");
    }

    @Override
    protected void removeLink(DAGNode node) throws IllegalArgumentException {
        throw new IllegalArgumentException(
                "Node not removed, structure is read-only");
    }

    @Override
    public void rate(RatingData theData, DoubleValue theCost, LongValue theTime)
            throws Exception {
        // The caller's cost and time holders go straight to the modifier; hasRated is set only
        // after perform returns, so an exception leaves it as it was.
        myModifier.perform(theData, theCost, theTime);
        theData.hasRated = true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Extends the base hash with the modifier's hash, or 0 when none is set.
        int result = super.hashCodeImpl();
        result = prime * result
                + ((myModifier == null) ? 0 : myModifier.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equalsImpl(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        LeafStatement other = (LeafStatement) obj;
        if (myModifier == null) {
            if (other.myModifier != null)
                return false;
        } else if (!myModifier.equals(other.myModifier))
            return false;
        return true;
    }

}
