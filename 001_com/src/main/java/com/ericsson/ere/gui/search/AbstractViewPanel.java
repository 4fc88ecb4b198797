/*
 * Base for the branch search view panels; both constructors pass the same two fixed strings to the
 * shared MVP panel superclass.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.view.CommonView;

import java.awt.LayoutManager;

public abstract class AbstractViewPanel extends com.ericsson.ere.gui.mvp.AbstractViewPanel implements CommonView {

    protected AbstractViewPanel() {
        super("Branch Search", "ratingperiod");
    }

    protected AbstractViewPanel(LayoutManager mgr) {
        super(mgr, "Branch Search", "ratingperiod");
    }
}
