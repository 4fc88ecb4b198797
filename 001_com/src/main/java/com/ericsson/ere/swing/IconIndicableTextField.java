package com.ericsson.ere.swing;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTextFieldUI;

/**
 * Text field that shows an icon on the left side of the text field, if the corresponding flag is turned on.
 * This is useful in input validation, where showing a user an icon as an indication to the validity of the input data
 * can be done without having to replace or change the background color of the text component.
 *
 */
public class IconIndicableTextField extends JTextField {

    /**
     * Builds a text field without text, with its text aligned to the right and no icon set.
     */
    public IconIndicableTextField() {
        // The UI is replaced so the editable area leaves room for the icon on the left.
        setHorizontalAlignment(SwingConstants.RIGHT);
        setUI(new IconRestrictingTextUI());
    }

    /**
     * Builds a text field without text, with its text aligned to the right, presetting
     * the specified mark for use on this component.
     */
    public IconIndicableTextField(Icon icon) {
        this();
        myIcon = icon;
    }

    @Override
    public void paint(Graphics g) {

        // Paint the text scrollbox content as is.
        super.paint(g);

        // Then paint additionally the indication on the left.
        if (isShowingIndication()) {
            // Vertically centers the icon; a 16 high icon in a 26 high field gives y = 5.
            int y = (getHeight() - myIcon.getIconHeight()) / 2;
            // Painted after the text so it sits on top, at x = ICON_GAP.
            myIcon.paintIcon(null, g, ICON_GAP, y);
        }
    }

    /**
     * Toggles the indication. No-op if the icon not set.
     *
     * @param on whether or not to show the icon.
     */
    public void toggleIndication(boolean on) {
        // Setting on without an icon is ignored, so the flag never says showing while there is
        // nothing to show.
        if (on != myShowingIcon && (myIcon != null || !on)) {
            myShowingIcon = on;
            repaint();
        }
    }

    /**
     * Checks whether the indicator is being shown or not.
     *
     * @return true if indication is shown, false otherwise.
     */
    public boolean isShowingIndication() {
        return myShowingIcon && myIcon != null;
    }

    /**
     * Sets the icon to be presented as indication, if turned on later on.
     *
     * @param icon new icon to show.
     */
    public void setIcon(Icon icon) {
        // Identity comparison; setting an equal but distinct icon still triggers the update.
        if (myIcon != icon) {
            myIcon = icon;

            // Atomatically show new icon.
            if (isShowingIndication()) {
                repaint();
            }
        }
    }

    /**
     * Controls whether the mark will be drawn or not, along with the specified icon.
     *
     * @deprecated Use {@link #toggleIndication(boolean)} or {@link #setIcon(javax.swing.Icon)} instead.
     * @param indicate whether to indicate or not.
     * @param icon icon to indicate with.
     */
    // Deprecated because of the weird nature when setting a new icon after the indication was on already.
    // Avoid "preset" for launching indication; communicate intent and make the semantics clear at the
    // interface level.
    @Deprecated
    public void setIndication(boolean indicate, Icon icon) {
        if (icon != myIcon || indicate != myShowingIcon) {
            myIcon = icon;
            myShowingIcon = indicate;
            repaint();
        }
    }

    /**
     * Retrieves the current state of indication for a particular icon.
     *
     * @deprecated There is no icon equality that getIndicationFor should rely on.
     *
     * @param icon reference icon instance which tells whether you want the indication displayed or no
     * @return true if the mark is displayed for the given icon, false otherwise.
     */
    @Deprecated
    public boolean getIndicationFor(Icon icon) {
        boolean result = false;
        // Throws NullPointerException on a null argument.
        if (icon.equals(myIcon)) {
            result = myShowingIcon;
        }
        return result;
    }

    /**
     * Retrieves the icon set on this indicable text field.
     *
     * @return the icon; null if none is set.
     */
    @Deprecated
    public Icon getDisplayedIcon() {
        return myIcon;
    }

    /**
     * Our special Text UI that adds more space to the left covered by the image icon ({@link #paint(Graphics)}})
     * No need to synchronize here, as layout and painting happen on the EDT.
     */
    private class IconRestrictingTextUI extends BasicTextFieldUI {

        /**
         * Adjusts the visible editor rectangle to add more space occupied by the visible icon.
         */
        @Override
        protected Rectangle getVisibleEditorRect() {
            Rectangle r = super.getVisibleEditorRect();
            if (isShowingIndication() && r != null) {
                // Leaves a gap on both sides of the icon; a 16 wide icon shifts the text by 5 + 5
                // + 16 = 26 pixels.
                int leftInset = ICON_GAP + ICON_GAP + myIcon.getIconWidth();
                r.x += leftInset;
                r.width -= leftInset;
            }

            return r;
        }
    }

    /**
     * The icon being presently shown by this indicable text field.
     */
    private Icon myIcon;

    /**
     * True, in which the icon is shown, appreared on the left-center region of the text box.
     * False, in which no icon is showed other than the text.
     */
    private boolean myShowingIcon = false;

    /**
     * Horizontal gap to leave between the beginning of the field and the icon region.
     */
    private static final int ICON_GAP = 5;
}
