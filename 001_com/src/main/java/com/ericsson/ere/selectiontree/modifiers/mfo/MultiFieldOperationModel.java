/*
 * Presents a tree of operation rows as a flat Swing list model, so a list can show and edit a
 * multi-field operation one row at a time. A model is built either from a single operand in an
 * assignment row, or by reading an infix expression's tokens into flat rows and then collapsing
 * each parenthesised range into a group or function row. Every public edit takes flat indices,
 * maps them to tree rows through the cached array from rows(), and hands the work to the rows'
 * parent. fireContentsChanged must follow each change: it drops that cache and then notifies
 * listeners. getExpression turns the tree back into infix tokens.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Simple model of multi-field operations.
 *
 */
public class MultiFieldOperationModel implements ListModel, Cloneable {

    private RootRow myRootRow;
    private List<ListDataListener> myListeners = new ArrayList<ListDataListener>();
    /**
     * Flat array of the tree's rows; list indices refer to it. rows() rebuilds it on demand, and
     * fireContentsChanged and clone set it to null so it is rebuilt from the current tree.
     */
    private MFORow[] myPlainRowView;
    
    public MultiFieldOperationModel(Operand initialOperand) {
        List<MFORow> rows = new ArrayList<MFORow>();
        rows.add(new SimpleRow(Operators.ASSIGN, initialOperand));
        myRootRow = new RootRow(rows);
    }

    public MultiFieldOperationModel(Expression expression) {
        initFromExpression(expression);
    }
    
    private MFORow[] rows() {
        if (myPlainRowView == null) {
            List<MFORow> rows = myRootRow.getRows();
            myPlainRowView = rows.toArray(new MFORow[rows.size()]);
        }
        return myPlainRowView;
    }
    
    private void invalidatePlainRowView() {
        myPlainRowView = null;
    }

    /**
     * A parenthesised range of flat rows: startIndex is the first row opened inside the paren,
     * endIndex stays -1 until the closing paren, and function is the token just before the open
     * paren, or null for a plain group.
     */
    private static class Group {
        int startIndex, endIndex;
        Function function;
        
        public Group(int startIndex, int endIndex, Function function) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.function = function;
        }
    }
    
    /**
     * Walks the tokens once, building one SimpleRow per operand from the pending operator. For
     * example, "a + ( b * c )" gives rows [ASSIGN a], [+ b], [* c] and a group spanning rows 1..2,
     * so the operator before a paren goes to the group's first row.
     */
    private void initFromExpression(Expression expression) {
        if (expression.getNotation() != Expression.ExpressionNotation.INFIX)
            throw new IllegalArgumentException("Can only initialize from infix expressions.");
        List<ExpressionToken> tokens = expression.getExpressionTokens();
        if (tokens.size() == 0)
            throw new IllegalArgumentException("Cannot create from empty expression.");

        List<MFORow> rows = new ArrayList<MFORow>();

        Stack<Group> groupStack = new Stack<Group>();
        List<Group> collapses = new ArrayList<Group>();

        // Special handling for assignment:
        ExpressionToken currentOperator = Operators.ASSIGN;
        
        ExpressionToken previous = null;        
        for (ExpressionToken token : tokens) {
            if (token.equals(ExpressionToken.LEFT_PAREN)) {
                // A group is a function call only when the token just before the paren is a
                // Function.
                Function func = (previous instanceof Function) ? (Function) previous : null;
                groupStack.push(new Group(rows.size(), -1, func));
            } else if (token.equals(ExpressionToken.RIGHT_PAREN)) {
                // An unmatched right paren makes Stack.pop throw EmptyStackException.
                Group grp = groupStack.pop();
                if (grp.endIndex >= 0) {
                    throw new ExpressionException(
                            "Encountered group end with complete group on stack.");
                }
                // For a call with no arguments, such as "a + f()", a row holding the pending
                // operator and a null operand is added, so the group spans at least one row.
                if (grp.function != null) {
                    // When using functions, if we don't have a row in the group yet, we supply a dummy one.
                    if (rows.size() == grp.startIndex) {
                        rows.add(new SimpleRow(currentOperator, null));
                        currentOperator = null;
                    }
                }
                grp.endIndex = rows.size() - 1;
                collapses.add(grp);
            } else if (token instanceof Function) {
                // Ignore function, will handle later.
            } else if (token.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR)) {
                // The separator becomes the next row's leading token; countArguments relies on
                // that to count arguments.
                currentOperator = token;
            } else if (token instanceof Operator) {
                // Two operators in a row are rejected.
                if (currentOperator != null)
                    throw new ExpressionException("Got operator " + token + " but had "
                            + currentOperator + " already.");
                currentOperator = token;
            } else if (token instanceof Operand) {
                // An operand needs a pending operator, or it would have nothing to combine with.
                if (currentOperator == null)
                    throw new ExpressionException("Got operand but has no operator");
                Operand operand = (Operand) token;
                rows.add(new SimpleRow(currentOperator, operand));
                currentOperator = null;
            } else {
                throw new ExpressionException("Unsupported token: " + token);
            }
            previous = token;
        }

        myRootRow = new RootRow(rows);

        // Groups parsed from an expression already contain every argument row, so this provider
        // should never be asked for a value.
        FunctionRow.MissingArgumentValueProvider provider = new FunctionRow.MissingArgumentValueProvider() {
            public String getArgumentValue(FunctionParameterInfo parameter) {
                throw new AssertionError("Should not be necessary to create argument values.");
            }
        };
        
        // Groups close in the order their right parens appear, so inner groups collapse before the
        // groups that enclose them.
        while (collapses.size() > 0) {
            Group grp = collapses.remove(0);
            if (grp.function == null) {
                // Passing false lets findRowsWithSameParent climb to the outermost matching pair
                // rather than stop at the first one.
                toggleGroupImpl(grp.startIndex, grp.endIndex, false);
            } else {
                FunctionVariant variant = deduceFunctionVariant(grp);
                // Perform the function insert:
                insertFunction(grp.startIndex, grp.endIndex, variant, provider, false);
            }
        }
    }
    
    /**
     * Finds the function's arity from the collapsed tree: it takes the group's flat rows, finds
     * their outermost operator parent, and counts the arguments that sit directly under it.
     */
    private FunctionVariant deduceFunctionVariant(Group grp) {
        MFORow[] rows = rows();
        List<MFORow> subrows = Arrays.asList(rows).subList(grp.startIndex, grp.endIndex + 1);
        ComplexRow parent = findOutermostParent(subrows);
        int argCount = countArguments(parent, subrows);
        FunctionVariant variant = FunctionVariant.create(grp.function, argCount);
        if (variant == null)
            throw new ExpressionException("Incorrect number of arguments for function "
                    + grp.function + ": " + argCount);
        return variant;
    }
    
    /** Comparator, used to sort {@link ComplexRow} by their mutual closeness to root. */
    private class ClosenessToRootComparator implements Comparator<ComplexRow> {
        /**
         * Orders rows by ascending depth, so after sorting, index 0 is the row nearest the root.
         */
        public int compare(ComplexRow o1, ComplexRow o2) {            
            int c1 = getDistanceToRoot(o1);
            int c2 = getDistanceToRoot(o2);            
            return c1-c2;
        }
    }
    
    /**
     * Collects each row's operator parent once, sorts them nearest-root first, and returns that
     * one. The list must not be empty.
     */
    private ComplexRow findOutermostParent(List<MFORow> rows) {
        List<ComplexRow> parents = new ArrayList<ComplexRow>();
        for (MFORow row : rows) {
            ComplexRow parent = getOperatorParent(row);
            // If the parent has already been registered, skip it.
            if (!parents.contains(parent)) 
                parents.add(parent);
        }
        if (parents.size() > 1) {
            Collections.sort(parents, new ClosenessToRootComparator());    
        }        
        return parents.get(0);
    }
    
    /**
     * Climbs while the current row is the lead row of its parent and that parent is not the root.
     * It returns the first ancestor in which the chain is not the lead row, or the root.
     */
    private ComplexRow getOperatorParent(MFORow row) {
        ComplexRow parent = row.getParent();
        ComplexRow ret = parent;
        MFORow temp = row;
        while (true) {
            if (!ret.isLeadRow(temp) || parentIsRoot(temp)) {
                break;
            }
            temp = ret;
            ret = ret.getParent();
        }        
        return ret;
    }
    
    /**
     * The first row counts as one argument if it holds an operand. Each later row adds one if it
     * shares the operator parent and starts with a separator. For f(a, b + c, d), the rows [op a],
     * [, b], [+ c], [, d] give 1+1+0+1 = 3.
     */
    private int countArguments(MFORow parentRow, List<MFORow> rows) {
        assert !rows.isEmpty();
        int argCount = containsOperand(rows.get(0)) ? 1 : 0;
        for (int i = 1; i < rows.size(); ++i) {
            MFORow row = rows.get(i);
            if (getOperatorParent(row) == parentRow && containsFunctionArgumentSeparator(row))
                argCount += 1;
        }
        return argCount;
    }
    
    static boolean containsOperand(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        boolean hasOperand = false;
        for(ExpressionToken token : tokens) {
            if (token instanceof Operand) {
                hasOperand = true;
                break;
            }
        }
        return hasOperand;
    }
    
    /**
     * Only the row's first token is checked, which is where initFromExpression places a separator.
     */
    private static boolean containsFunctionArgumentSeparator(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        return !tokens.isEmpty() && tokens.get(0).equals(ExpressionToken.FUNCTION_ARG_SEPARATOR);
    }
    // ---------------------- Toggling groups and inserting functions ---------------------- //

    public boolean canToggleGroup(int row1, int row2) {
        // Mirrors toggleGroupImpl without changing anything. When the rows span their parent from
        // lead to tail, either split or collapse is enough; otherwise only a collapse is possible.
        MFORow[] rows = rows();
        if (row1 > row2 || row1 < 0 || row2 >= rows.length) {
            return false;
        }
        MFORow[] mrows = findRowsWithSameParent(rows[row1], rows[row2], true);
        if (mrows == null)
            return false;
        ComplexRow parent = mrows[0].getParent();
        boolean canSplit = parent.canSplit();
        boolean canCollapse = parent.canCollapseRows(mrows[0], mrows[1]);
        return areEndRows(parent, mrows[0], mrows[1]) ? canSplit || canCollapse : canCollapse;
    }

    public boolean canInsertFunction(int row1, int row2) {
        MFORow[] rows = rows();
        if (row1 > row2 || row1 < 0 || row2 >= rows.length) {
            return false;
        }
        MFORow[] mrows = findRowsWithSameParent(rows[row1], rows[row2], true);
        if (mrows == null)
            return false;
        ComplexRow parent = mrows[0].getParent();
        return parent.canCollapseRows(mrows[0], mrows[1]);
    }

    /**
     * Uses the innermost shared parent, so the group nearest the selected rows is toggled.
     */
    public void toggleGroup(int row1, int row2) {
        toggleGroupImpl(row1, row2, true);
        fireContentsChanged();
    }    
    
    /**
     * Toggles the group. This method does not fire list change in the end, but must be explicitly called by the caller.
     */
    private void toggleGroupImpl(int row1, int row2, boolean toggleInnermost) {
        // When the rows cover the whole parent and it can split, the grandparent splits it; that
        // choice comes before collapsing. Otherwise the range collapses into a new group.
        MFORow[] rows = rows();
        if (row1 > row2 || row1 < 0 || row2 >= rows.length)
            throw new IllegalArgumentException(
                    "Expected row1 <= row2, and indeces within model bounds");
        MFORow[] mrows = findRowsWithSameParent(rows[row1], rows[row2], toggleInnermost);
        if (mrows == null)
            throw new IllegalStateException("Cannot toggle group.");
        ComplexRow parent = mrows[0].getParent();
        boolean canSplit = parent.canSplit();
        boolean canCollapse = parent.canCollapseRows(mrows[0], mrows[1]);
        if (areEndRows(parent, mrows[0], mrows[1]) && canSplit) {
            parent.getParent().split(parent);
        } else if (canCollapse) {
            parent.collapse(mrows[0], mrows[1]);
        } else
            throw new IllegalStateException("Cannot toggle group.");        
    }

    private boolean areEndRows(ComplexRow crow, MFORow row1, MFORow row2) {
        return crow.isLeadRow(row1) && crow.isTailRow(row2);
    }

    /**
     * Inserts a function.
     */
    public void insertFunction(int row1, int row2, FunctionVariant functionVariant,
            FunctionRow.MissingArgumentValueProvider provider) {
        insertFunction(row1, row2, functionVariant, provider, true);
        fireContentsChanged();        
    }
    
    /**
     * insertInnermost picks the nearest shared parent (true) or the outermost one found by
     * climbing (false); the parent then wraps the range in a function row.
     */
    private void insertFunction(int row1, int row2, FunctionVariant functionVariant,
            FunctionRow.MissingArgumentValueProvider provider, boolean insertInnermost) {
        MFORow[] rows = rows();
        if (row1 > row2 || row1 < 0 || row2 >= rows.length)
            throw new IndexOutOfBoundsException(
                    "Expected row1 <= row2, and indeces within model bounds");
        if (functionVariant == null)
            throw new IllegalArgumentException("Expected non-null function");
        MFORow[] mrows = findRowsWithSameParent(rows[row1], rows[row2], insertInnermost);
        if (mrows == null)
            throw new IllegalStateException("Cannot insert function.");
        ComplexRow parent = mrows[0].getParent();
        parent.collapseFunction(mrows[0], mrows[1], functionVariant, provider);
    }

    // ---------------------- Row editing (manual and drag-n-drop) ---------------------- //
    
    /** Adds a non-null row to the model, in a "blind" way.
     * 
     * @param row MFORow to add. Must be non-null.
     */
    public void addRow(MFORow row) {
        if (row == null) {
            throw new IllegalArgumentException("Cannot add null row.");
        }
        // The row is always appended to the root, whatever group the last row sits in.
        myRootRow.addRow(row);
        fireContentsChanged();
    }
    
    public void insertRowAfter(int index, MFORow row) {
        MFORow[] rows = rows();
        if (index < 0 || index >= rows.length) {
            throw new IndexOutOfBoundsException("Invalid index.");
        }
        if (row == null) { 
            throw new IllegalArgumentException("Cannot insert null row.");
        }
        MFORow current = rows[index];
        // Inserts right after the row in its own parent, so inserting after a group's tail row
        // keeps the new row inside that group.
        insertInTreeAfter(current, row);
        fireContentsChanged();
    }
    
    /**
     * Index 0 is rejected so the assignment row stays first. An index equal to the row count
     * appends to the root.
     */
    public void insertRow(int index, MFORow row) {        
        MFORow[] rows = rows();        
        if (index < 1 || index > rows.length) {
            throw new IndexOutOfBoundsException("Invalid index.");
        }
        if (row == null) { 
            throw new IllegalArgumentException("Cannot insert null row.");
        }
        MFORow current = index >= rows.length ? null : rows[index];
        if (current == null) {
            myRootRow.addRow(row);
        } else {                  
            insertInTreeBefore(current, row);            
        }
        fireContentsChanged();
    }
    
    /**
     * If the existing row is first in its parent, the method climbs and inserts before the whole
     * parent. This keeps the new row from becoming the group's lead row.
     */
    private void insertInTreeBefore(MFORow existing, MFORow row) {
        ComplexRow parent = existing.getParent();
        assert parent != null; // Since current is a row, it must have a parent.
        int indexInParent = parent.indexOf(existing);
        if (indexInParent > 0) {
            parent.addRow(indexInParent, row);            
        } else {
            insertInTreeBefore(parent, row);            
        }
    }
    
    private void insertInTreeAfter(MFORow existing, MFORow row) {
        ComplexRow parent = existing.getParent();
        assert parent != null; // Since current is a row, it must have a parent.
        int indexInParent = parent.indexOf(existing);
        parent.addRow(indexInParent+1, row);
    }
    
    /**
     * Uses the same bounds as insertRow.
     */
    public boolean canInsert(int index) {
        return index > 0 && index <= rows().length;
    }
    
    /**
     * Fails for rows inside an argument-less function row, since they cannot be followed by
     * another row.
     */
    public boolean canInsertAfter(int index) {
        MFORow[] rows = rows();
        return index >= 0 && index < rows.length 
                && !isNoArgumentFunctionRow(rows[index]);
    }
    
    /**
     * A row whose parent is a function argument row without argument
     * cannot have a row appended after it.
     */
    private boolean isNoArgumentFunctionRow(MFORow row) {
        MFORow parent = row.getParent();
        return parent instanceof FunctionArgumentRow 
                && ((FunctionArgumentRow) parent).isNoArgumentRow();
    }
    
    public boolean canDelete(int index) {        
        MFORow[] rows = rows();
        if (index < 0 || index >= rows.length) {
            return false;
        }
        MFORow row = rows[index];
        ComplexRow parent = row.getParent();
        // The parent decides whether its row may be removed.
        return parent.canDeleteRow(row);
    }
    
    public void deleteRow(int index) {
        MFORow[] rows = rows();
        if (index < 0 || index >= rows.length) {
            throw new IndexOutOfBoundsException("Invalid index.");
        }        
        MFORow row = rows[index];
        assert hasParent(row);
        ComplexRow parent = row.getParent();
        parent.deleteRow(row);   
        fireContentsChanged();
    }
    
    public void setRow(int index, MFORow row) {
        MFORow[] rows = rows();
        if (index < 0 || index >= rows.length) {
            throw new IndexOutOfBoundsException("Invalid index.");
        }
        if (row == null) { 
            throw new IllegalArgumentException("Cannot set null row.");
        }
        // The first row must keep the assignment operator. getOperator casts the row's first token
        // to Operator.
        if (index == 0 && !getOperator(row).equals(Operators.ASSIGN)) {
            throw new IllegalArgumentException("Operator for first row must be assignment.");
        }
        MFORow oldRow = rows[index];
        ComplexRow parent = oldRow.getParent();
        parent.replace(oldRow, row); 
        fireContentsChanged();
    }

    /** Get an expression representing the current contents.
     * 
     * @return Expression
     */
    public Expression getExpression() {
        // The root's tokens start with ASSIGN, which is dropped: rows [ASSIGN a], [+ b] give the
        // expression "a + b".
        List<ExpressionToken> expr = myRootRow.getExpressionTokens();
        assert expr.get(0).equals(Operators.ASSIGN);
        expr.remove(0);
        return new Expression(expr, Expression.ExpressionNotation.INFIX);
    }
    
    /** Describe a particular row
     * 
     * @param index Row index
     * @return Description
     */
    public String describeRow(int index) {
        MFORow[] rows = rows();
        if (index < 0 || index >= rows.length) {
            throw new IndexOutOfBoundsException("Invalid index.");
        }
        MFORow row = rows[index];
        // The parent describes the row, so a row's text can depend on its place in the group.
        ComplexRow parent = row.getParent();
        assert parent != null; // Since row is part of the model, it must have a parent.
        return parent.describeRow(row);
    }
    
    /**
     * The clone gets its own copy of the root, an empty listener list and no cached view, so edits
     * and events stay separate from the original.
     */
    public Object clone() throws CloneNotSupportedException {
        MultiFieldOperationModel clone = (MultiFieldOperationModel) super.clone();
        clone.myRootRow = (RootRow) myRootRow.clone();
        clone.myPlainRowView = null;
        clone.myListeners = new ArrayList<ListDataListener>();
        return clone;        
    }

    // ---------------------- HELPER METHODS ---------------------- //
     
    private MFORow[] findRowsWithSameParent(MFORow row1, MFORow row2, boolean stopOnFirstMatch) {
        // Climbs toward the root until both rows share a parent. Only the deeper row moves (row2
        // when depths are equal), and only if it is the lead (row1) or tail (row2) row of a
        // non-root parent, so a selection grows to whole groups. With stopOnFirstMatch false, the
        // climb continues past a match while it can, which yields the outermost pair. It returns
        // null when no such pair exists.
        int dist1 = getDistanceToRoot(row1);
        int dist2 = getDistanceToRoot(row2);
        boolean canTrackViaRow1Parent = false;
        boolean canTrackViaRow2Parent = false;
        if (dist1 > dist2) {
            if (isLeadRowOfParent(row1))
                canTrackViaRow1Parent = true;                        
        } else {           
            if (isTailRowOfParent(row2))
                canTrackViaRow2Parent = true;
        }    
        boolean canTrackTowardsRoot = canTrackViaRow1Parent || canTrackViaRow2Parent; 
        boolean haveSameParent = row1.getParent() == row2.getParent();
        boolean stopNowIfSameParent = stopOnFirstMatch || !canTrackTowardsRoot;
        if (haveSameParent && stopNowIfSameParent) {
            return new MFORow[] { row1, row2 };
        }
        if (canTrackTowardsRoot) {
            return canTrackViaRow1Parent ? 
                    findRowsWithSameParent(row1.getParent(), row2, stopOnFirstMatch) : 
                    findRowsWithSameParent(row1, row2.getParent(), stopOnFirstMatch);
        }
        return null;
    }
    
    private Operator getOperator(MFORow row) {
        return (Operator) row.getExpressionTokens().get(0);
    }

    /**
     * The cache is cleared first so getSize counts the new tree. Each event covers the whole list.
     */
    private void fireContentsChanged() {
        invalidatePlainRowView();
        for (ListDataListener l : myListeners) {
            l.contentsChanged(new ListDataEvent(this, 0, 0, getSize() - 1));
        }
    }
    
    private boolean isLeadRowOfParent(MFORow row) {
        return hasParent(row) && !parentIsRoot(row) && row.getParent().isLeadRow(row);
    }
    
    private boolean isTailRowOfParent(MFORow row) {
        return hasParent(row) && !parentIsRoot(row) && row.getParent().isTailRow(row);
    }
    
    private boolean hasParent(MFORow row) {
        return row.getParent() != null;
    }
    
    private boolean parentIsRoot(MFORow row) {
        return row.getParent() == myRootRow;
    }

    /**
     * The root is 0 and its direct children are 1. The row must belong to this tree, because the
     * recursion follows getParent up to myRootRow.
     */
    int getDistanceToRoot(MFORow row) {
        if (row == myRootRow) {
            return 0;
        }
        return 1 + getDistanceToRoot(row.getParent());
    }

    // ---------------------- LIST MODEL METHODS ---------------------- //
    
    public void addListDataListener(ListDataListener listener) {
        // Listeners are added at the front, so they are notified in reverse order of registration.
        myListeners.add(0, listener);
    }

    public Object getElementAt(int index) {
        return rows()[index];
    }

    public int getSize() {
        return rows().length;
    }

    public void removeListDataListener(ListDataListener listener) {
        myListeners.remove(listener);
    }
    
    // ---------------------- DEBUG ---------------------- //
    
    /** Get a string representation. This is currently the expression representation.
     * 
     * @return String representation
     */
    @Override
    public String toString() {
        // The text is the current expression, so it follows the same rules as getExpression.
        return getExpression().toString();
    }

}
