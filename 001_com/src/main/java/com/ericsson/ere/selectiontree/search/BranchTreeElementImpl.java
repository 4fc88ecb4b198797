/*
 * Wraps a tariff structure node in a proxy extension that carries its configuration node and sends
 * condition tests to a ConditionEvaluator stored on the node. createBranchTreeElement builds the
 * handler with a one-entry data map holding the config node, then passes it to
 * TariffStructureNodeExtension.createExtension. Each call on the proxy then reaches invokeImpl,
 * which diverts Conditionality.test(DataSet) to the evaluator and passes every other call to the
 * superclass. While an evaluation runs, a marker set through setElementData under IN_HANDLER flags
 * it, so a nested test reaches the wrapped node directly.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.TariffStructureNodeExtension;
import com.ericsson.ere.selectiontree.TariffStructureNodeMetaDataExtension;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.interfaces.TariffStructureNode;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.w3c.dom.Node;

public class BranchTreeElementImpl extends TariffStructureNodeMetaDataExtension<BranchTreeElement> implements BranchTreeElement {
    /**
     * Element-data key for the in-progress marker; a private instance per handler.
     */
    private final Object IN_HANDLER = new Object();
    private BranchTreeElementImpl(Map<Object, ? extends Object> data, TariffStructureNode target) {
        super(BranchTreeElement.class, target, data);
    }

    public static TariffStructureNode createBranchTreeElement(TariffStructureNode element, Node config) {
        Map<Object, Node> data = Collections.singletonMap(
           BranchTreeElement.CONFIG_NODE_KEY, config);
        BranchTreeElementImpl handler = new BranchTreeElementImpl(data, element);
        return TariffStructureNodeExtension.createExtension(element, handler, BranchTreeElement.class);
    }
    protected Object invokeImpl(Object proxy, Method method, Object[] args) 
        throws Throwable {
        ConditionEvaluator evaluator;
        // The evaluator is looked up only for test calls. A node that is not a condition, or that
        // has no evaluator, falls through to the superclass.
        if (isConditionTest(method, args) && 
	    (evaluator = getConditionEvaluator((TariffStructureNode) proxy)) != null) {
            return testWithConditionEvaluator(evaluator, proxy, args);
        } else {
            return super.invokeImpl(proxy, method, args);
        }
    }
    private boolean testWithConditionEvaluator(ConditionEvaluator evaluator, 
					       Object proxy, Object[] args) {
        DataSet ds = (DataSet) args[0];
        // Locking the proxy serializes tests on the same node, so one thread's marker is not seen
        // by another thread as recursion.
        synchronized(proxy) {
    	    if (hasElementData(IN_HANDLER)) {
    		// It's a recursive call, call test implementation directly to
    		// break the loop.
    		return ((Conditionality)getTarget()).test(ds);
    	    } else {
    		try {
    		    setElementData(IN_HANDLER, Boolean.TRUE);
    		    return evaluator.test((TariffStructureNode)proxy, ds);
    		} finally {
    		    setElementData(IN_HANDLER, null);
    		}
    	    }
        }
    }
    /**
     * A null argument fails isInstance, so test(null) goes to the superclass rather than the
     * evaluator.
     */
    private boolean isConditionTest(Method method, Object[] args) {
	return method.getDeclaringClass() == Conditionality.class &&
	    method.getName().equals("test") && 
	    args != null && args.length == 1 && DataSet.class.isInstance(args[0]);
    }
    private static ConditionEvaluator getConditionEvaluator(TariffStructureNode elem) {
        if (elem != null && SelectionTreeUtil.isCondition(elem)) {
	    return 
		SelectionTreeUtil.getElementData(elem, ConditionEvaluator.class); 
	} else { 
	    return null; 
	}
    }
    public TariffStructureNode getElement() { return getTarget(); }
}
