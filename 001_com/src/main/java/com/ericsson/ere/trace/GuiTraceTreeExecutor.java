package com.ericsson.ere.trace;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.executor.DefaultTreeExecutor;
import com.ericsson.ere.executor.TreeExecutor;
import com.ericsson.ere.selectiontree.CircularJumpException;
import com.ericsson.ere.selectiontree.NoTreeFoundException;
import com.ericsson.ere.selectiontree.conditions.ConditionTestResult;
import com.ericsson.ere.selectiontree.conditions.DefaultConditionTestResult;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;
import com.ericsson.ere.selectiontree.interfaces.ResultConditionality;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * <code>GuiTraceTreeExecutor</code> is a special decorator of a tree executor
 * and generates a trace that also records the node path and executed tree jumps.
 * 
 */
public class GuiTraceTreeExecutor extends TraceTreeExecutor {

    /**
     * The top is the tree currently executing; a jump into another tree pushes that tree through
     * execute(TariffStructure).
     */
    Stack<TariffStructure> myTariffStructureStack = new Stack<TariffStructure>();
    Map<Performable, TariffStructure> myExecutedGoToMap = new HashMap<Performable, TariffStructure>();

    /**
     * Construct a new executor to a delegee.
     * 
     * @param delegee
     *            the delegee that actually executes the tree and the traces
     */
    public GuiTraceTreeExecutor(final TreeExecutor delegee) {
        super(delegee);
    }

    /**
     * Construct a new executor and trace containing a default tree executor as
     * delegee
     */
    public GuiTraceTreeExecutor() {
        super(new DefaultTreeExecutor());
    }

    @Override
    public void execute(TariffStructure tariffStructure, DataSet ds) {
        // Pushed before delegating so node executions inside see this tree as their current root.
        this.myTariffStructureStack.push(tariffStructure);
        super.execute(tariffStructure, ds);
    }

    @Override
    public void execute(Performable p, DataSet ds) {
        // Links are resolved to their actual target, so the path and jumps record the target node.
        Performable node = (Performable) extractActualTarget((TariffStructureNode) p);

        // Skips a second push when the same node is re-entered directly on top of itself.
        boolean useStack = (myStack.size() == 0) ? true : (myStack.peek() != node);

        if (useStack) {
            myStack.push(node);
        }

        // The root is captured before execution; a different top afterwards shows that this node
        // jumped into another tree.
        TariffStructure currentRoot = (myTariffStructureStack.size() > 0) ? myTariffStructureStack.peek() : null;
        boolean popIfGoTo = true;

        try {
            super.execute(node, ds);
        } catch (NoTreeFoundException e) {
            // On these failures no jump is recorded and the pushed root stays on the stack.
            popIfGoTo = false;
            throw e;
        } catch (CircularJumpException e) {
            popIfGoTo = false;
            throw e;
        } finally {
            // The jumped-to tree is popped and recorded against the node; a later jump from the
            // same node replaces the earlier entry.
            if (currentRoot != null && currentRoot != myTariffStructureStack.peek() && popIfGoTo) {
                TariffStructure root = myTariffStructureStack.pop();
                myExecutedGoToMap.put(node, root);
            }

            if (useStack) {
                myStack.pop();
            }
        }
    }

    @Override
    public void execute(ExecutableNode s, DataSet ds) {
        ExecutableNode gotoExec = (ExecutableNode) extractActualTarget((TariffStructureNode) s);
        this.myStack.push(gotoExec);
        super.execute(gotoExec, ds);
        this.myStack.pop();
    }

    @Override
    public boolean testCondition(Conditionality c, DataSet ds) {
        c = (Conditionality) extractActualTarget((TariffStructureNode) c);
        this.myStack.push(c);
        boolean res = super.testCondition(c, ds);
        this.myStack.pop();

        return res;
    }

    @Override
    public ConditionTestResult testCondition(ResultConditionality rc, DataSet ds) {
        ConditionTestResult res = null;

        Conditionality c = (Conditionality) extractActualTarget((TariffStructureNode) rc);
        this.myStack.push(c);
        // A difference means rc was a link resolved to another node.
        boolean isLink = (rc != c);
        boolean resultCondition = c instanceof ResultConditionality;

        if (isLink && !resultCondition) {
            // If it is a link, we have to execute the condition testing and
            // repackage that into a result-condition test result.
            res = new DefaultConditionTestResult(super.testCondition(c, ds));
        } else {
            // Otherwise just do the trace as normal
            res = super.testCondition((ResultConditionality) c, ds);
        }
        this.myStack.pop();

        return res;
    }

    private Stack<Object> myStack = new Stack<Object>();

    private static final String NODE_PATH = "NodePath";

    @Override
    protected void addAdditionalInfo(TracePoint tp) {
        super.addAdditionalInfo(tp);
        // A clone is stored so that later push and pop calls do not alter the recorded path.
        tp.addInfo(NODE_PATH, this.myStack.clone());
    }

    /**
     * New trace data implementation adding the tree jumps infos
     * 
     */
    public class GuiTraceData extends TraceTreeExecutor.TraceData {

        /**
         * Create a new trace data instance
         */
        public GuiTraceData() {
            super();
        }

        /**
         * Return a tree jumps map
         * 
         * @return the tree jumps
         */
        public Map<Performable, TariffStructure> getExecutedTreeJumps() {
            // Returns the executor's live map, not a copy; later executions keep adding to it.
            return GuiTraceTreeExecutor.this.myExecutedGoToMap;
        }
    }

    @Override
    public TraceData getTraceData() {
        // Every returned instance shares the same jump map.
        return new GuiTraceData();
    }
}
