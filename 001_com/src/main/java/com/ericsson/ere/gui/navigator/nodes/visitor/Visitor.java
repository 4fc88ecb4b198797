/*
 * Declares one visit overload for each navigator node type, nine in all, so callers can act on
 * each node kind without type checks. Java picks the overload from the argument's compile-time
 * type, so the matching overload runs when a node passes itself typed as its own class.
 */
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

public interface Visitor {
    void visit(final RatingPeriodNode node);

    void visit(final ServiceNode node);

    void visit(final ServiceListNode node);

    void visit(final RatingPlanNode node);

    void visit(final SavedListNode node);

    void visit(final ManagerNode node);

    void visit(final ActiveListNode node);

    void visit(final ServiceProviderListNode node);

    void visit(final ServiceProviderNode node);
}
