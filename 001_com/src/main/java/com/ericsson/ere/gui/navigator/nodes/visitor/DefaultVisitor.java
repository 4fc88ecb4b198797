package com.ericsson.ere.gui.navigator.nodes.visitor;

import com.ericsson.ere.gui.navigator.nodes.ActiveListNode;
import com.ericsson.ere.gui.navigator.nodes.ManagerNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.SavedListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderNode;

/**
 * Base visitor whose methods all do nothing; subclasses override only the node types they handle.
 */
public class DefaultVisitor implements Visitor {

    @Override
    public void visit(final RatingPeriodNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final ServiceNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final ServiceListNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final RatingPlanNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final SavedListNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final ManagerNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final ActiveListNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final ServiceProviderListNode node) {
        //default implementation - do nothing
    }

    @Override
    public void visit(final ServiceProviderNode node) {
        //default implementation - do nothing
    }

}
