package ericsson.ere.gui.util;

import java.awt.Component;

/**
 * Used to wrap components and provide details about them.
 * The interface defines whether windows can resize, maximize, be iconified and be closed using a set of methods to
 * override when implementing an object.
 */
public interface UtilMenuItem {

    boolean isResizable();

    boolean isClosable();

    boolean isMaximizable();

    boolean isIconifiable();

    /**
     * The component shown as the window content.
     */
    Component getComponent();

    String getTitle();
}
