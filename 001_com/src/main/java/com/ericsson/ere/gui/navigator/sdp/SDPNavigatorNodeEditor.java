/*
 * performNew only prints a console message. performShow opens a properties editor dialog on the
 * node proxy's settings map, titled with the node's string form and owned by its property owner.
 */
package com.ericsson.ere.gui.navigator.sdp;

import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;

import ericsson.ere.gui.propertieseditor.PropertiesEditor;

public class SDPNavigatorNodeEditor {

    public void performNew(NavigatorNodeInterface navigatorNode) {
        System.out.println("Perform new should be reimplemented using proxies!");
    }

    public void performShow(NavigatorNodeInterface navigatorNode) {
        PropertiesEditor.showDialogEdit(navigatorNode.getProxy().getSettingsMap(),
                "Properties for '" + navigatorNode.toString() + "'",
                navigatorNode.getPropertyOwner());
    }
}
