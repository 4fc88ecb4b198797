/*
 * Builds a splash panel that layers a transparent text panel over a white panel holding a picture
 * loaded from the class path. The text panel stacks the product name above a revision line read
 * from the resource key "app.version". All assembly happens in the constructor, which places both
 * layers in the same grid cell so they overlap. getImageIcon is the only helper and turns a
 * missing image into a null icon rather than an error.
 */
package ericsson.ere.gui;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SplashScreenPanel extends JPanel {

    /**
     * Transparent overlay layer; setOpaque(false) lets the picture in backPanel show through
     * around the labels.
     */
    private JPanel frontPanel = new JPanel(new GridBagLayout());
    private JPanel backPanel;

    private JLabel metaphor;
    private JLabel versionLabel;
    private JLabel licensedToLabel;
    private JLabel license1;
    private JLabel license2;
    private JLabel licenseNumber;

    private JLabel nameLabel;
    

    public SplashScreenPanel() {
        
        frontPanel.setOpaque(false);
        metaphor = new JLabel();
        
        // getImageIcon returns null for a missing resource, which gives a label without an icon;
        // the catch covers any other failure and keeps the empty label created just above.
        try {
            metaphor = new JLabel(getImageIcon("new_splashpic.jpg"));
        } catch (Exception e) {
            // keep the empty label if the image cannot be loaded
        }

        nameLabel = new JLabel("Rating Manager");
        nameLabel.setFont(new Font("Arial", Font.PLAIN, 26));
        nameLabel.setForeground(Color.BLACK);
        
        versionLabel = new JLabel("Revision: " + RmaDefs.getStringResource("app.version"));
        versionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        versionLabel.setForeground(Color.BLACK);
       
        JPanel licensePanel = new JPanel(new GridBagLayout());
        licensePanel.setOpaque(false);
        // The same constraints object is reused for the second label, so only gridy and insets
        // change: the revision line sits in row 1, 140 pixels below the name.
        GridBagConstraints licensePanelConstraints = new GridBagConstraints(
            0, 0, 1, 1, 0, 0,
            GridBagConstraints.SOUTHWEST,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0);
        licensePanel.add(nameLabel, licensePanelConstraints);
        licensePanelConstraints.gridx = 0;
        licensePanelConstraints.gridy = 1;
        licensePanelConstraints.insets = new Insets(140, 0, 5, 0);
        licensePanel.add(versionLabel, licensePanelConstraints);

        // The 320-pixel left inset pushes the text block right, away from the left edge of the
        // picture.
        frontPanel.add(licensePanel,
            new GridBagConstraints(
                0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.BOTH,
                new Insets(0, 320, 0, 0), 0, 0));
                
        backPanel = new JPanel(new GridBagLayout());
        backPanel.setBackground(Color.white);
        GridBagConstraints backConstraints = new GridBagConstraints(
            0, 0, 1, 1, 0, 0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0);
        backPanel.add(metaphor, backConstraints);
       
        
        backConstraints.gridx = 0;
        backConstraints.gridy = 1;
        backConstraints.fill = GridBagConstraints.BOTH;
        backConstraints.gridx = 0;
        backConstraints.gridy = 2;
        backConstraints.weightx = 1;
        backConstraints.insets = new Insets(0, 270, 0, 0);
        backConstraints.anchor = GridBagConstraints.SOUTHEAST;
        backPanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() % 2 == 0) {
                }
            }
        });
        
        setLayout(new GridBagLayout());
        GridBagConstraints baseConstraints = new GridBagConstraints(
            0, 0, 1, 1, 0, 0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0);
        // Both layers go into cell 0,0 and overlap; frontPanel, added first, has the lower z-order
        // index, so Swing paints it last and its labels appear on top of the picture.
        add(frontPanel, baseConstraints);
        add(backPanel, baseConstraints);
        
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds(
            d.width / 2 - getWidth() / 2,
            d.height / 2 - getHeight() / 2,
            getWidth(),
            getHeight());
        setVisible(true);
        
    }
    
    /**
     * Resolves the name under the "images/" folder through the class loader; the description
     * string becomes the icon's description text.
     */
    private ImageIcon getImageIcon(String iconName) {
        URL iconURL = getClass().getClassLoader().getResource("images/" + iconName);
        if (iconURL != null) {
            return new ImageIcon(iconURL, "a beautiful yet meaningless icon");
        } else {
            return null;
        }
    }
}
