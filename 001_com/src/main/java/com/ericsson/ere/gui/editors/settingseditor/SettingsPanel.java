package com.ericsson.ere.gui.editors.settingseditor;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class SettingsPanel extends JPanel {
    private CardLayout myCardLayout = new CardLayout();

    /**
     * Constructor
     *
     * @param pSettingsPanels Setings panels to show
     */
    public SettingsPanel(JPanel[] pSettingsPanels) {
        setLayout(myCardLayout);
        for (int i = 0; i < pSettingsPanels.length; i++) {
            // Card name is the array index as text, so setActivePanel can take a settings
            // identifier directly.
            add(pSettingsPanels[i], "" + i);
        }
    }

    /**
     * Set the active panel that should be visible.
     *
     * @param pSettingsIdentifier Settings identifier for panel
     */
    public void setActivePanel(int pSettingsIdentifier) {
        // An identifier with no matching card leaves the current card shown.
        myCardLayout.show(this, "" + pSettingsIdentifier);
    }
}
