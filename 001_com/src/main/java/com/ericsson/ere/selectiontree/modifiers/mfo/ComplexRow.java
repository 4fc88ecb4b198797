/*
 * Holds an ordered, non-empty list of child rows as one parenthesised group, and edits that tree
 * in place while keeping every child's parent link pointing at the row that holds it. Tokens are
 * gathered by walking the children in order, and rows are reshaped by collapsing a range into a
 * new group or function, inlining a nested group, or deleting rows. Deleting a row can run up the
 * tree: an emptied group deletes itself from its parent. Once split() runs, the list is null and
 * every checked method throws, so a split row must be dropped by its holder.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.IdentityExpressionToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplexRow extends AbstractMFORow {
    /**
     * Set to null by split(); checkValid() relies on this to reject further use.
     */
    protected List<MFORow> myRows;
    /**
     * Fixed-size one-element lists holding the opening and closing parenthesis tokens for this
     * group.
     */
    private final List<IdentityExpressionToken> myLeadTokens = Arrays
	    .asList(new IdentityExpressionToken(ExpressionToken.LEFT_PAREN));
    private final List<IdentityExpressionToken> myTailTokens = Arrays
	    .asList(new IdentityExpressionToken(ExpressionToken.RIGHT_PAREN));

    /**
     * Copies the list so the caller's list is not shared, then re-parents each child to this row.
     */
    public ComplexRow(List<? extends MFORow> rows) {
	if (rows.size() == 0) {
	    throw new IllegalArgumentException("Must have at least one sub row.");
	}
	myRows = new ArrayList<MFORow>(rows);
	for (MFORow row : myRows) {
	    row.setParent(this);
	}
    }

    public List<ExpressionToken> getExpressionTokens() {
	// pull tokens from children
	checkValid();
	List<ExpressionToken> tokens = new ArrayList<ExpressionToken>();
	for (MFORow row : myRows) {
	    // Only the children's tokens are joined here; the parenthesis lists are not added.
	    tokens.addAll(row.getExpressionTokens()); // do not filter
	}
	return tokens;
    }

    protected List<? extends ExpressionToken> getRowTokens() {
	// A group has no tokens of its own, so reaching this throws an AssertionError.
	throw new AssertionError("getRowTokens");
    }

    protected List<? extends ExpressionToken> getLeadTokens() {
	return myLeadTokens;
    }

    protected List<? extends ExpressionToken> getTailTokens() {
	return myTailTokens;
    }

    /**
     * Joins the row's tokens with one space between them and none at the ends.
     */
    public String describeRow(MFORow row) {
	checkValid();
	assert !(row instanceof ComplexRow);
	List<ExpressionToken> tokens = row.getExpressionTokens();
	StringBuilder b = new StringBuilder();
	for (int i = 0; i < tokens.size(); i++) {
	    if (i > 0) {
		b.append(" ");
	    }
	    b.append(tokens.get(i).toString());
	}
	return b.toString();
    }

    public boolean canSplit() {
	return true;
    }

    public boolean canCollapseRows(MFORow row1, MFORow row2) {
	checkValid();
	return true;
    }

    protected void checkValid() {
	if (myRows == null) {
	    throw new IllegalStateException("This row has been split and cannot be used.");
	}
    }

    public boolean isLeadRow(MFORow row) {
	checkValid();
	// Compares by identity (==), while indexOf() below compares with equals().
	return (myRows.get(0) == row);
    }

    public boolean isTailRow(MFORow row) {
	checkValid();
	return (myRows.get(myRows.size() - 1) == row);
    }

    public List<MFORow> split() {
	checkValid();
	// Children take this row's parent before the list is detached, so they can be spliced into
	// that parent.
	List<MFORow> rcopy = myRows;
	for (MFORow row : rcopy) {
	    row.setParent(getParent());
	}
	myRows = null; // this row is now not usable
	return rcopy;
    }

    public void addRow(MFORow row) {
	addRow(myRows.size(), row);
    }

    public void addRow(int index, MFORow row) {
	checkValid();
	if (index < 0 || index > myRows.size()) {
	    throw new IndexOutOfBoundsException("Invalid index: " + index);
	}
	if (row == null) {
	    throw new IllegalArgumentException("Null row cannot be added.");
	}
	myRows.add(index, row);
	row.setParent(this);
    }

    public void collapse(MFORow row1, MFORow row2) {
	collapseImpl(row1, row2, new RegularCollapser());
    }

    public void collapseFunction(MFORow row1, MFORow row2, FunctionVariant functionVariant,
	    FunctionRow.MissingArgumentValueProvider provider) {
	if (functionVariant == null) {
	    throw new IllegalArgumentException("Function must not be null.");
	}
	collapseImpl(row1, row2, new FunctionCollapser(functionVariant, provider));
    }

    protected void collapseImpl(MFORow row1, MFORow row2, Collapser collapser) {
	checkValid();
	// Both rows must be children, and row1 must not come after row2; when they are the same row, a
	// group of one is made.
	int idx1 = validIndexOf(row1);
	int idx2 = validIndexOf(row2);
	if (idx1 > idx2) {
	    throw new IllegalArgumentException("Wrong row order, expected row 1 to precede row 2.");
	}

	// Copies the range, because subList is a view that the removals below would change.
	List<MFORow> sublist = new ArrayList<MFORow>(myRows.subList(idx1, idx2 + 1));
	MFORow newRow = collapser.create(sublist);
	// Example: rows [a,b,c,d] with collapse(b,c) give idx1=1 and count=2; two removals at index 1
	// leave [a,d], and the insert makes [a,(b c),d].
	int count = idx2 - idx1 + 1;
	while (count-- > 0) {
	    myRows.remove(idx1);
	}
	myRows.add(idx1, newRow);
	newRow.setParent(this);
    }

    public void split(ComplexRow row) {
	checkValid();
	int idx = validIndexOf(row);
	myRows.remove(idx);
	// row.split() has already re-parented the injected children to this row, since this row is its
	// parent.
	myRows.addAll(idx, row.split()); // inject children
	row.setParent(null);
	// If a single nested group is all that is left, it is inlined as well, so no group holds only
	// one other group.
	if (myRows.size() == 1 && myRows.get(0) instanceof ComplexRow) {
	    split((ComplexRow) myRows.get(0));
	}
    }

    public boolean canDeleteRow(MFORow row) {
	checkValid();
	int idx = myRows.indexOf(row);
	if (idx < 0) {
	    return false;
	}
	// Any child after the first can be deleted; the first child needs the owner's approval or an
	// enclosing lead function.
	if (idx > 0) {
	    return true;
	}
	boolean isWithinFunction = (findInnerMostLeadFunctionRow(row) != null);
	return (getOperatorOwner(row).allowsDeletionOfDescendantRow(row)) ? true : isWithinFunction;
    }

    /**
     * Default allows any deletion; subclasses can override it to refuse.
     */
    protected boolean allowsDeletionOfDescendantRow(MFORow row) {
	return true;
    }

    /**
     * Climbs while the row is the first child of a parent that has a parent. Example: x is the
     * lead of A, A is the lead of root B; the walk returns B.
     */
    private ComplexRow getOperatorOwner(MFORow row) {
	ComplexRow parent = row.getParent();
	if (parent.isLeadRow(row) && parent.getParent() != null) {
	    return getOperatorOwner(parent);
	}
	return parent;
    }

    public void deleteRow(MFORow row) {
	checkValid();
        if (row instanceof FunctionRow) {
            // A function row is replaced by the first row of its getRows() list, and that row is
            // deleted too when allowed and not itself under a lead function.
            MFORow replacement = row.getRows().get(0);
            replace(row, replacement);
            if (canDeleteRow(replacement) && findInnerMostLeadFunctionRow(replacement) == null) {
        	deleteRow(replacement);
            }
        } else {
            if (isLeadRow(row)) {
                ComplexRow operatorOwner = getOperatorOwner(row);
		FunctionRow innerMostFunctionParent = findInnerMostLeadFunctionRow(row);
                boolean isWithinFunction = (findInnerMostLeadFunctionRow(row) != null);
                boolean allowsDeletion = operatorOwner.allowsDeletionOfDescendantRow(row);
                if (allowsDeletion || isWithinFunction) {
                    // A lead row inside a function removes the innermost such function from its
                    // own parent instead of removing only this row.
                    if( isWithinFunction ) {
                	ComplexRow parentOfFunction = innerMostFunctionParent.getParent();
                	parentOfFunction.deleteRow(innerMostFunctionParent);
                	return;
                    }
                } else {
                    throw new IllegalStateException("Cannot delete row.");
                }
            }
            deleteChildRow(row);
        }
    }

    /**
     * Returns the row if it is a function; otherwise climbs only while the row is its parent's
     * first child, so null means no function starts with it.
     */
    private FunctionRow findInnerMostLeadFunctionRow(MFORow row) {
	if (row instanceof FunctionRow) {
	    return (FunctionRow) row;
	}
	ComplexRow parent = row.getParent();
	parent = (parent == null) ? null : ((parent.isLeadRow(row)) ? parent : null);
	return (parent != null) ? findInnerMostLeadFunctionRow(parent) : null;
    }

    protected void deleteChildRow(MFORow row) {
	int idx = validIndexOf(row);
	myRows.remove(idx);
	row.setParent(null);

	ComplexRow parent = getParent();
	// An emptied group removes itself from its parent, and this can repeat up the tree; a root may
	// be left empty.
	if (myRows.size() == 0 && parent != null) {
	    parent.deleteRow(this);
	}
    }

    protected int validIndexOf(MFORow row) {
	int idx = myRows.indexOf(row);
	if (idx < 0) {
	    throw new IllegalArgumentException("Not a child row of this row.");
	}
	return idx;
    }

    @Override
    public Object clone() {
	// The shallow super copy would share the child list, so each child is cloned and re-parented
	// to the copy.
	ComplexRow clone = (ComplexRow) super.clone();
	List<MFORow> crows = new ArrayList<MFORow>();
	for (MFORow row : myRows) {
	    MFORow crow = (MFORow) row.clone();
	    crows.add(crow);
	    crow.setParent(clone);
	}
	clone.myRows = crows;
	return clone;
    }

    @Override
    public List<MFORow> getRows() {
	List<MFORow> list = new ArrayList<MFORow>();
	for (MFORow row : myRows) {
	    list.addAll(row.getRows());
	}
	return list;
    }

    public MFORow setRow(int index, MFORow replacement) {
	checkValid();
	if (index < 0 || index >= myRows.size()) {
	    throw new IndexOutOfBoundsException("Invalid index: " + index);
	}
	if (replacement == null) {
	    throw new IllegalArgumentException("Null row cannot be set.");
	}
	// Setting the row already at that index changes nothing and returns null instead of the old
	// row.
	if (replacement == myRows.get(index)) {
	    return null;
	}
	// The new row is attached and the old one detached, so the old row's parent is null
	// afterwards.
	MFORow old = myRows.set(index, replacement);
	replacement.setParent(this);
	old.setParent(null);
	return old;
    }

    public void replace(MFORow current, MFORow replacement) {
	int index = validIndexOf(current);
	setRow(index, replacement);
    }

    public int indexOf(MFORow row) {
	return myRows.indexOf(row);
    }

    public String toString() {
	return myRows.toString();
    }

    /** collapse implementation interface */
    protected static interface Collapser {
	public MFORow create(List<MFORow> rows);
    }

    /**
     * implements regular collapse
     */
    private static class RegularCollapser implements Collapser {
	public MFORow create(List<MFORow> rows) {
	    // The new group's constructor re-parents the rows to it; collapseImpl then parents the
	    // group to the row that calls it.
	    return new ComplexRow(rows);
	}
    }

    /**
     * implements collapse into function
     */
    private static class FunctionCollapser implements Collapser {
	private FunctionVariant myFunctionVariant;
	private FunctionRow.MissingArgumentValueProvider myProvider;

	FunctionCollapser(FunctionVariant func, FunctionRow.MissingArgumentValueProvider provider) {
	    myFunctionVariant = func;
	    myProvider = provider;
	}

	public MFORow create(List<MFORow> rows) {
	    return new FunctionRow(rows, myFunctionVariant, myProvider);
	}
    }
}
