package ericsson.ere.gui.util;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The panel which appears inside the About Ere dialog.
 */
public class AboutErePanel extends JPanel {

    private JPanel bottom;
    private JLabel logo;
    /**
     * Starts as an empty label so the metaphor row still has a component if the icon lookup in the
     * constructor throws before replacing it.
     */
    private JLabel metaphor = new JLabel();

    private JLabel appLabel;
    private JLabel versionLabel;
    private JLabel serviceReleaseLabel;
    private JLabel supportLabel;
    private JPanel stretchPanel;

    private JLabel copyRightLabel;

    /**
     * Consttructor
     */
    public AboutErePanel() {

        // First setup logo and metaphor

        try {
            // Resource lookup and icon loading share one try block, so if anything here throws,
            // the rest of the block is skipped and the constructor carries on with whatever labels
            // already exist.
            logo = new JLabel(getImageIcon(RmaDefs.getStringResource("about.logo")));
            logo.setOpaque(false);
            logo.setBorder(new EmptyBorder(1, 1, 1, 1));
            metaphor = new JLabel(getImageIcon(RmaDefs.getStringResource("about.metaphor")));
        } catch (Exception ex) {
        }

        // app name

        appLabel = new JLabel(RmaDefs.getStringResource("app.name"));
        appLabel.setFont(new Font("Arial", Font.PLAIN, 24));
        appLabel.setForeground(new Color(102, 102, 102));

        // The version resource is added after the label resource with one space between them, so
        // the line reads as the label text, a space, then the version.
        String version = RmaDefs.getStringResource("app.version");


        // version string

        versionLabel = new JLabel(RmaDefs.getStringResource("about.version.label") + " " + version);
        versionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        versionLabel.setForeground(new Color(102, 102, 102));
        serviceReleaseLabel = new JLabel(RmaDefs.getStringResource("about.service.release"));
        serviceReleaseLabel.setFont(new Font("Arial", Font.PLAIN, 9));
        serviceReleaseLabel.setForeground(new Color(0, 0, 0));

        // support string
        supportLabel = new JLabel(RmaDefs.getStringResource("about.support.label"));
        supportLabel.setFont(new Font("Arial", Font.PLAIN, 9));
        supportLabel.setForeground(new Color(0, 0, 0));

        // now stretching panel to force stuff to bottom of dialog
        // when dialog size is taller than contents
        stretchPanel = new JPanel();
        // White matches the bottom panel's background, so the filler row does not show as a
        // separate block.
        stretchPanel.setBackground(Color.white);

        // Copyright String

        copyRightLabel = new JLabel(RmaDefs.getStringResource("app.copyright.label"));
        copyRightLabel.setFont(new Font("Arial", Font.PLAIN, 9));
        copyRightLabel.setForeground(new Color(102, 102, 102));

        // Now build the bottom panel from the pieces.

        bottom = new JPanel(new GridBagLayout());

        // Row numbers jump from 4 to 10. GridBagLayout orders only by gridy and gives empty rows
        // no height, so the gap adds no space and leaves rows 5 to 9 free for more entries.
        bottom.setBackground(Color.white);

        //  row 0 : logo

        bottom.add(logo, new GridBagConstraints(0, 0, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(7, 11, 0, 0), 0, 0));

        // row 1 : metaphor

        bottom.add(metaphor, new GridBagConstraints(0, 1, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 11, 11, 11), 0, 0));

        // row 2 : app name

        bottom.add(appLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 11, 0, 0), 0, 0));

        // row 3 : app version

        bottom.add(versionLabel, new GridBagConstraints(0, 3, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 14, 5, 0), 0, 0));

        // row 4 : app service release

        bottom.add(serviceReleaseLabel, new GridBagConstraints(0, 4, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 14, 5, 0), 0, 0));

        // row 10: support

        bottom.add(supportLabel, new GridBagConstraints(0, 10, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 14, 5, 0), 0, 0));

        // row 11: stretch panel, nice and gooey takes up remaining space

        bottom.add(stretchPanel, new GridBagConstraints(0, 11, 1, 1, 1D, 1D,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 11, 0, 0), 0, 0));

        // row 12: copyright

        bottom.add(copyRightLabel, new GridBagConstraints(0, 12, 1, 1, 0d, 0d,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 14, 11, 0), 0, 0));

        bottom.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if ((e.getClickCount() % 2) == 0) {
                }
            }
        });

        setLayout(new GridBagLayout());
        setBackground(Color.white);
        // Weights of 1 let bottom take all extra space, but VERTICAL fill stretches only its
        // height, so horizontally it keeps its preferred width and sits centred.
        add(bottom, new GridBagConstraints(0, 0, 1, 1, 1d, 1d,
                GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
                new Insets(0, 0, 0, 0), 0, 0));

        // A fixed preferred size means the surrounding layout sizes this tab from these numbers
        // rather than from the labels and images it holds.
        setPreferredSize(new Dimension(290, 430));
    }

    /**
     * Looks the file up under images/ through the system class loader and returns null when it is
     * not found. JLabel accepts a null icon, so a missing image gives an empty row instead of an
     * error.
     */
    private ImageIcon getImageIcon(String iconName) {
        URL iconURL = ClassLoader.getSystemResource("images/" + iconName);
        if (iconURL != null) {
            return new ImageIcon(iconURL, "a beautiful yet meaningless icon");
        }

        return null;
    }
}
