/*
 * Deprecated panel whose constructor always throws, so it can never be created.
 */
package ericsson.ere.gui.ratingrules;

import javax.swing.JPanel;

@Deprecated
public class RatingRulesPanel extends JPanel
{


    public RatingRulesPanel()
    {
        throw new IllegalArgumentException("This class is no longer used!!");
    }

}
