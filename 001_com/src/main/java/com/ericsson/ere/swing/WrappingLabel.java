package com.ericsson.ere.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * WrappingLabel is a Swing 'label' component which wraps the text to fit the width provided, 
 * allowing multiple-line labels to be used for component labels and status info etc.
 * 
 * <p>The label has a preferred height that corresponds to its text, but expects to be displayed
 * at whatever width is given (though it does have a nominal preferred width).
 * 
 * <p>The label uses the default label font/foreground unless the settings are changed.
 */
public final class WrappingLabel extends JPanel {

    private static final long serialVersionUID = 1L;
    
    AttributedString myAttributedString;
    private int myPrefHeight = -1;
    private String myText;
    private int myHorizAlign;
    private boolean myFontHasBeenSet = false;
    private boolean myUseAntiAliasing = true;

    /**
     * Create a label with the specified text and horizontal alignment.
     * 
     * @param text the label text.
     * @param horizAlign the horizontal alignment. The possible values are:
     *    {@link SwingConstants#CENTER}, {@link SwingConstants#LEFT}, and 
     *    {@link SwingConstants#RIGHT}.
     *    
     * @throws IllegalArgumentException if text is {@code null} or invalid horizontal alignment.
     */
    public WrappingLabel(final String text, int horizAlign) {
        // True asks for a double-buffered panel.
        super(true);
        
        if (text == null) throw new IllegalArgumentException("Null text not allowed.");
        
        setHorizontal(horizAlign);
        myAttributedString = createString(text);
        myText = text;
    }

    /**    
     * Create a label with the specified text left aligned.
     * 
     * @param text the label text.
     * 
     * @throws IllegalArgumentException if text is {@code null}.
     */
    public WrappingLabel(final String text) {
        
        this(text, SwingConstants.LEFT);
    }

    private void setHorizontal(int key) {
        
        if (key != SwingConstants.LEFT && key != SwingConstants.CENTER && key != SwingConstants.RIGHT
                && key != SwingConstants.LEADING && key != SwingConstants.TRAILING) {
            throw new IllegalArgumentException("Invalid horizontal alignment.");
        }
        // LEADING and TRAILING map to LEFT and RIGHT with no regard to component orientation.
        if (key == SwingConstants.LEADING) {
            myHorizAlign = SwingConstants.LEFT;
        } else if (key == SwingConstants.TRAILING) {
            myHorizAlign = SwingConstants.RIGHT;
        } else {
            myHorizAlign = key;
        }
    }
    
    private AttributedString createString(String text) {
        
        Font font;
        if (myFontHasBeenSet) {
            font = getFont();
        } 
        else {
            // Until setFont is called the label font comes from the look and feel, not from this
            // panel's own font.
            font = (Font) UIManager.get("Label.font");
        }

        // Note even an empty line gets a single space otherwise nothing displayed.
        AttributedString as = new AttributedString((text.length() > 0)?text : " ");
        as.addAttribute(TextAttribute.FONT, font);
        as.addAttribute(TextAttribute.FOREGROUND, getForeground());
        return as;
    }
    
    /**
     * Sets the label's horizontal alignment.
     * 
     * @param horizAlign the horizontal alignment. The possible values are: 
     *     {@link SwingConstants#CENTER}, {@link SwingConstants#LEFT}, and 
     *     {@link SwingConstants#RIGHT}.
     *     
     * @throws IllegalArgumentException if horizAlign is an invalid horizontal alignment.
     */
    public void setHorizontalAlignment(int horizAlign) {
        // Compares the raw value, so passing LEADING when LEFT is stored still calls setHorizontal
        // and invalidates.
        if (horizAlign != myHorizAlign) {
            setHorizontal(horizAlign);
            invalidate();
        }
    }
    
    /**
     * Set the label's text.
     * 
     * @param text the new text.
     *     
     * @throws IllegalArgumentException if text is null.
     */
    public void setText(String text) {
        
        if (text == null) throw new IllegalArgumentException("Null text not allowed.");
        
        if (!myText.equals(text)) {
            myText = text;
            myAttributedString = createString(text);
            // Signal a re-layout required after text has changed.
            revalidate();
            repaint();
        }
    }

    /**
     * Set the label's foreground colour.
     * 
     * @param col the colour.
     */
    @Override
    public void setForeground(Color col) {
        // Null during superclass construction, when JPanel may set colours before the string
        // exists.
        if (myAttributedString != null) {
            myAttributedString.addAttribute(TextAttribute.FOREGROUND, col);
        }
        super.setForeground(col);
    }
    
    /**
     * Set the label's font.
     * 
     * @param font the font.
     * 
     */
    @Override
    public void setFont(Font font) {
        // Applies to the current string; later texts pick the font up through myFontHasBeenSet.
        if (myAttributedString != null) {
            myAttributedString.addAttribute(TextAttribute.FONT, font);
        }
        myFontHasBeenSet = true;
        super.setFont(font);
    }

    /**
     * Returns the text of the label.
     * 
     * @return the text of the label.
     */
    public String getText() {
        return myText;
    }
    
    /*
     * @see java.awt.Component#getPreferredSize()
     */
    @Override
    public Dimension getPreferredSize() {
        // Once a paint has measured the text, report that height instead.
        Dimension d = super.getPreferredSize();
        // Until the first paint the default preferred height from the superclass is used.
        if (myPrefHeight > 0) {
            d = new Dimension(d.width, myPrefHeight);
        }
        return d;
    }

    /**
     * Disable anti-aliasing if you do not want the text drawn anti-aliased (smooth).
     */
    public void disableAntiAliasing() {
        myUseAntiAliasing = false;
    }
    
    /*
     * @see javax.swing.JComponent#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
         
        Graphics2D g2d = (Graphics2D) g;
        if (myUseAntiAliasing) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        
        // Calculate the line width.
        Insets insets = getInsets();
        int width = getSize().width - insets.right - insets.left;

        int x = insets.left;
        int y = insets.top;

        AttributedCharacterIterator characterIterator = myAttributedString.getIterator();
        FontRenderContext fontRenderContext = g2d.getFontRenderContext();
        LineBreakMeasurer measurer = new LineBreakMeasurer(characterIterator, fontRenderContext);
        while (measurer.getPosition() < characterIterator.getEndIndex()) {
            // Breaks the text at the current inner width; a new measurer each paint means width
            // changes rewrap at once.
            TextLayout textLayout = measurer.nextLayout(width);

            // Moves down to the baseline of this line before drawing, since TextLayout draws at
            // its baseline.
            y = (int) (y + textLayout.getAscent());

            int drawx;
            if (myHorizAlign == SwingConstants.RIGHT) {
                drawx = x + width - (int) textLayout.getAdvance();
            }
            else if (myHorizAlign == SwingConstants.CENTER) {
                // For lines wider than the area, the centred and right-aligned x go left of the
                // inset.
                drawx = x + (width - (int) textLayout.getAdvance()) / 2;
            }
            else {
                drawx = x;
            }
            textLayout.draw(g2d, drawx, y);

            // Descent plus leading puts y at the top of the next line; the casts drop fractions on
            // each line, so tall text can drift slightly.
            y = (int) (y + (textLayout.getDescent() + textLayout.getLeading()));
        }

        // Remember the height needed for the text, including the insets.
        int oldPrefHeight = myPrefHeight;
        // The final y plus the bottom inset is the height the wrapped text needs at the current
        // width.
        myPrefHeight = y + insets.bottom;

        // A changed height triggers a re-layout, which may repaint at a new size; once the height
        // holds steady no further revalidate follows.
        boolean needInvalidate = oldPrefHeight < 0 || oldPrefHeight != myPrefHeight;

        // If size has changed then notify containers of re-layout and repaint.
        if (needInvalidate) {
            revalidate();
            repaint();
        }
    }
}
