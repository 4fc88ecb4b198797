package com.ericsson.ere.swing;

import java.awt.event.MouseEvent;

/**
 * Some popup menu shall be shown upon coming from a {@link MouseEvent}. Only makes sense to define methods taking
 * a MouseEvent parameter, since the natural notification when showing something already exist
 * ({@link PopupMenuListener#popupMenuWillBecomeVisible(PopupMenuEvent)} (and structurally equivalent counterparts)
 *
 * @see JPopupMenu
 * @see MouseEvent
 */
public interface MouseTriggeredPopupMenu {

    /**
     * Similar in semantics to {@link JPopupMenu#show(Component, int, int)}, but restricted to one argument
     * which is a mouse event. Feel free to override this method to ensure that prior to showing, the
     * mouse event associated with it is placed into your code (e.g. in an internal field). Note that this
     * gives the caller a way to know the triggering MouseEvent when the PopupMenuEvent is being passed to
     * {@link PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)}
     *
     * @param e mouse event that triggered displaying the popup menu.
     */
    void show(MouseEvent e);
}
