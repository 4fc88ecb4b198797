/*
 * Editor contract: create a rating period under a rating plan, return it, and report whether
 * saving needs overwriting.
 */
package com.ericsson.ere.gui.editors.interfaces;

import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;

public interface SaveAsProxyEditorInterface {

    public void performNew(RatingPlanProxy parentProxy);

    /**
     * @return the proxy that was created
     */
    public RatingPeriodProxy getCreatedProxy();

    public boolean requiresOverwriting();

}
