package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.navigator.NavigatorTree;

/**
 * Called with the tree being initialized. Menus are registered on that tree, not returned.
 */
public interface NavigatorMenuBuilder {
    /** During navigator tree initialization, custom navigator node popup menus
     * should be added via this method.
     *
     * @param tree The tree to which the menus should be added
     */
    void registerCustomPopupMenus(NavigatorTree tree);
}
