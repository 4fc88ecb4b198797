/*
 * Base Swing internal frame that reports its open, activate, deactivate and close events to one
 * static list of RmaFrameListener objects shared by every frame, and decides on each close request
 * whether the frame may go. The adapter installed by init() turns Swing internal-frame events into
 * calls to the fire methods. On closing it asks this frame's discard callbacks, newest first, and
 * then the overridable isOkToDiscardChanges(). The answer sets the default close operation that
 * Swing then carries out.
 */
package ericsson.ere.gui;

import com.ericsson.ere.gui.frame.RmaFrameEvent;
import com.ericsson.ere.gui.frame.RmaFrameListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The super class of all RMA Frames, providing common
 * event handling and correct default close operation.
 * The Frames are closed, when the frame has been closed,
 * removed when the frame has been destroyed.
 */
public class RmaFrameSupport extends JInternalFrame implements ActionListener {

    /**
     * Static, so a listener added once hears events from every frame, notified in registration
     * order.
     */
    private static List<RmaFrameListener> myFrameListeners = new ArrayList<RmaFrameListener>();
    /**
     * Per-frame vetoes asked on close, last added first.
     */
    private List<FrameCallback<Boolean>> myOkToDiscardCallbacks = new ArrayList<FrameCallback<Boolean>>();

    public RmaFrameSupport() {
        init();
    }

    public RmaFrameSupport(String name) {
        // Uses the name as the title and makes the frame resizable, closable, maximizable and
        // iconifiable; the no-argument form keeps Swing's defaults.
        super(name, true, true, true, true);
        init();
    }

    private void init() {
        // Both constructors come here, so every frame, subclasses included, forwards its events
        // and applies the close check.
        addInternalFrameListener(new MyInternalFrameAdapter());
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Restores an iconified frame before selecting it, so the selected frame is visible.
        if (isIcon()) {
            GuiServiceCenter.setIconNoVeto(this, false);
        }

        GuiServiceCenter.setSelectedNoVeto(this, true);
    }

    /**
     * Checks if the frame, when closing, may do so, because
     * no data has been changed in it.
     *
     * @return true, if closing, false, if frame should
     *         stay open.
     */
    public boolean isOkToDiscardChanges() {
        return true;
    }

    public void addOkToDiscardCallback(FrameCallback<Boolean> callback) {
        myOkToDiscardCallbacks.add(callback);
    }

    public void removeOkToDiscardCallback(FrameCallback<Boolean> callback) {
        myOkToDiscardCallbacks.remove(callback);
    }

    boolean privIsOkToDiscardChanges() {
        // Stops at the first false, so older callbacks are not asked; the overridable check
        // decides only when all callbacks agree. Example: with A then B added, B is asked first,
        // and if it returns false the frame stays open without asking A.
        for (int i = myOkToDiscardCallbacks.size() - 1; i >= 0; i--) {
            boolean isOk = isOkToDiscardChanges(myOkToDiscardCallbacks.get(i));
            if (!isOk) {
                return false;
            }
        }

        return isOkToDiscardChanges();
    }

    private boolean isOkToDiscardChanges(FrameCallback<Boolean> callback) {
        return callback.call(this);
    }

    public static void addRmaFrameListener(RmaFrameListener listener) {
        myFrameListeners.add(listener);
    }

    public static void removeRmaFrameListener(RmaFrameListener listener) {
        myFrameListeners.remove(listener);
    }

    public static void removeRmaFrameListenerByClass(Class<? extends RmaFrameListener> clazz) {
        // Matches the exact runtime class, so subclasses of clazz are kept; walking from the end
        // means remove(i) only shifts entries already checked. Example: [X, Y, X] drops index 2,
        // then index 0, leaving [Y].
        for (int i = myFrameListeners.size() - 1; i >= 0; i--) {
            if (myFrameListeners.get(i).getClass() == clazz) {
                myFrameListeners.remove(i);
            }
        }
    }

    public static void clearRmaFrameListeners() {
        myFrameListeners.clear();
    }

    public interface FrameCallback<T> {
        T call(RmaFrameSupport frame);
    }

    private class MyInternalFrameAdapter extends InternalFrameAdapter {
        public void internalFrameOpened(InternalFrameEvent e) {
            fireCreatedEvent(e);
        }

        public void internalFrameActivated(InternalFrameEvent e) {
            fireActivatedEvent(e);
        }

        public void internalFrameDeactivated(InternalFrameEvent e) {
            fireDeactivatedEvent(e);
        }

        public void internalFrameClosing(InternalFrameEvent e) {
            // Swing fires the closing event before acting on the default close operation, so the
            // value set here decides the close: DO_NOTHING_ON_CLOSE keeps the frame open,
            // DISPOSE_ON_CLOSE disposes it and leads to internalFrameClosed.
            int op = DO_NOTHING_ON_CLOSE;
            if (privIsOkToDiscardChanges()) {
                op = DISPOSE_ON_CLOSE;
            }
            setDefaultCloseOperation(op);
        }

        public void internalFrameClosed(InternalFrameEvent e) {
            fireRemovedEvent(e);
            JDesktopPane desktopPane = GuiServiceCenter.getInstance().getDesktopPane();
            // The forward-then-back selection step runs only while some frame is still selected,
            // so an empty desktop is left alone.
            if (desktopPane.getSelectedFrame() != null) {
                desktopPane.selectFrame(true);
                desktopPane.selectFrame(false);
            }
        }
    }

    public void fireActivatedEvent(InternalFrameEvent e) {
        // One event wrapping the Swing event is shared by all listeners; a listener must not add
        // or remove frame listeners while being notified, since the for-each loop over the
        // ArrayList would then fail.
        RmaFrameEvent event = new RmaFrameEvent(this, e);
        for (RmaFrameListener l : myFrameListeners) {
            l.frameActivated(event);
        }
    }

    public void fireRemovedEvent(InternalFrameEvent e) {
        RmaFrameEvent event = new RmaFrameEvent(this, e);
        for (RmaFrameListener l : myFrameListeners) {
            l.frameRemoved(event);
        }
    }

    public void fireDeactivatedEvent(InternalFrameEvent e) {
        RmaFrameEvent event = new RmaFrameEvent(this, e);
        for (RmaFrameListener l : myFrameListeners) {
            l.frameDeactivated(event);
        }
    }

    public void fireCreatedEvent(InternalFrameEvent e) {
        RmaFrameEvent event = new RmaFrameEvent(this, e);
        for (RmaFrameListener l : myFrameListeners) {
            l.frameCreated(event);
        }
    }
}
