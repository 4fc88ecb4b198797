/*
 * Marker interface that places the search views under the shared MVP view type and adds nothing.
 */
package com.ericsson.ere.gui.search.view;

public interface CommonView  extends com.ericsson.ere.gui.mvp.CommonView {
}
