/*
 * Supplies a navigator menu builder whose constructor and popup-menu registration both do nothing,
 * so no custom popup menus get registered.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.navigator.NavigatorTree;

public class RatingManagerMenuBuilder implements NavigatorMenuBuilder {

    public RatingManagerMenuBuilder(NavigatorTree navigatorTree) {
    }

    @Override
    public void registerCustomPopupMenus(final NavigatorTree navigatorTree) {
    }
}
