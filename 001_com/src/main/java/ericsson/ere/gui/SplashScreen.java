/*
 * Startup window that shows images, the application name, version, licence lines, a progress bar
 * and a status message, with texts and image names read from string resources, and acts as the
 * ProgressVisualizer for loading work. The constructor builds and lays out everything, then packs,
 * centres and shows the window, so a caller only creates it and later calls dismiss(). Progress
 * reaches the bar through setProgressGoal and setValue, directly or through ProgressIndicator
 * slices that getProgressIndicator builds over the constructor's step count. Text arrives through
 * setInfoText, while cancel, exit confirmation and additional info do nothing and isCanceled()
 * returns false. The inner DottedBorder draws the two-colour dotted outline around the progress
 * bar.
 */
package ericsson.ere.gui;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressIndicatorHandler;
import ericsson.ere.progress.ProgressVisualizer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.border.AbstractBorder;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class SplashScreen extends JWindow implements ProgressVisualizer {
  JProgressBar progress;
  JLabel message;
  /**
   * Step count from the constructor; getProgressIndicator splits this value, and setProgressGoal
   * leaves it unchanged.
   */
  int maxProgress;
  /**
   * Never assigned, so it stays 0 and only serves as the bar's starting minimum.
   */
  int currentProgress;
  private JPanel bottom;
  private JLabel metaphor;
  private JLabel logo;
  private JLabel appLabel;
  private JLabel versionLabel;
  private JLabel licensedToLabel;
  private JLabel license1;
  private JLabel license2;
  private JLabel licenseNumber;
  private JPanel stretchPanel;
  private JLabel copyRightLabel;

  public SplashScreen(int maxSteps) {
    // The window's owner is a newly made frame that is never shown.
    super(new JFrame("Splash"));

    maxProgress = maxSteps;
    // Placeholder kept if the image lookups below throw.
    metaphor = new JLabel();

    // images
    try {
      // A missing image file yields a null icon and a label without a picture rather than an
      // exception; any exception thrown in this block is swallowed.
      metaphor = new JLabel(getImageIcon(RmaDefs.getStringResource("splash.metaphor")));
      logo = new JLabel(getImageIcon(RmaDefs.getStringResource("splash.logo")));
      logo.setOpaque(false);
      logo.setBorder(new EmptyBorder(1, 1, 1, 1));
    } catch (Exception e) { }

    // Application name and version info
    appLabel = new JLabel(RmaDefs.getStringResource("app.name"));
    appLabel.setFont(new Font("Arial", Font.PLAIN, 30));
    appLabel.setForeground(new Color(102, 102, 102));
    String version = RmaDefs.getStringResource("app.version");
    versionLabel = new JLabel(RmaDefs.getStringResource("about.version.label") + " " + version);
    versionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
    versionLabel.setForeground(new Color(102, 102, 102));
    licensedToLabel = new JLabel(RmaDefs.getStringResource("app.licensed.label"));
    licensedToLabel.setFont(new Font("Arial", Font.PLAIN, 9));
    licensedToLabel.setForeground(new Color(0, 0, 0));
    license1 = new JLabel(RmaDefs.getStringResource("app.licensed.to1"));
    license1.setFont(new Font("Arial", Font.PLAIN, 9));
    license1.setForeground(new Color(0, 0, 0));
    license2 = new JLabel(RmaDefs.getStringResource("app.licensed.to2"));
    license2.setFont(new Font("Arial", Font.PLAIN, 9));
    license2.setForeground(new Color(0, 0, 0));
    licenseNumber = new JLabel(RmaDefs.getStringResource("app.license.number"));
    licenseNumber.setFont(new Font("Arial", Font.PLAIN, 9));
    licenseNumber.setForeground(new Color(0, 0, 0));

    // progressbar
    progress = new JProgressBar(currentProgress, maxProgress);
    progress.setBorderPainted(false);
    progress.setForeground(new Color(51, 102, 153));
    // Compared case-insensitively, so "YES" also picks the animated bar with no value shown; any
    // other value shows the percentage string.
    if (RmaDefs.getStringResource("splash.indeterminate").toLowerCase().equals("yes")) {
      progress.setIndeterminate(true);
    } else {
      progress.setStringPainted(true);
    }

    // progress panel
    JPanel progressPanel = new JPanel();
    progressPanel.setBackground(Color.white);
    progressPanel.setLayout(new BoxLayout(progressPanel, BoxLayout.X_AXIS));
    // 11-pixel struts keep the bar off the dotted border on both sides.
    progressPanel.add(Box.createHorizontalStrut(11));
    progressPanel.add(progress);
    progressPanel.add(Box.createHorizontalStrut(11));

    progressPanel.setBorder(new DottedBorder());

    // stretchPanel
    stretchPanel = new JPanel();
    stretchPanel.setBackground(Color.white);

    // messages
    message = new JLabel();
    message.setFont(new Font("Arial", Font.PLAIN, 9));
    message.setForeground(new Color(102, 102, 102));
    copyRightLabel = new JLabel(RmaDefs.getStringResource("app.copyright.label"));
    copyRightLabel.setFont(new Font("Arial", Font.PLAIN, 7));
    copyRightLabel.setForeground(new Color(102, 102, 102));

    bottom = new JPanel(new GridBagLayout());
    bottom.setBorder(new BevelBorder(BevelBorder.RAISED, new Color(128, 128, 128), new Color(0, 0, 0)));
    bottom.setBackground(Color.white);


    // Column 0 holds the metaphor image spanning all 12 rows; column 1 stacks the other items in
    // rows 0 to 11, with row 6 left empty.
    bottom.add(metaphor, new GridBagConstraints(0, 0, 1, 12, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    bottom.add(logo, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 7, 0, 0), 0, 0));
    bottom.add(appLabel, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 11, 0, 5), 0, 0));
    bottom.add(versionLabel, new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 14, 5, 0), 0, 0));
    bottom.add(licensedToLabel, new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 14, 0, 0), 0, 0));
    bottom.add(license1, new GridBagConstraints(1, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 28, 0, 0), 0, 0));
    bottom.add(license2, new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 28, 0, 0), 0, 0));
    bottom.add(licenseNumber, new GridBagConstraints(1, 7, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 28, 0, 0), 0, 0));
    bottom.add(stretchPanel, new GridBagConstraints(1, 8, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 11, 0, 0), 0, 0));
    bottom.add(progressPanel, new GridBagConstraints(1, 9, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    bottom.add(message, new GridBagConstraints(1, 10, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 11, 0, 11), 0, 0));
    bottom.add(copyRightLabel, new GridBagConstraints(1, 11, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 14, 11, 0), 0, 0));

    getContentPane().add(bottom);

    // Must run before centring, since the bounds below use the packed width and height.
    pack();

    // center the window on the screen
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Example: a 400 by 300 window on a 1280 by 1024 screen is placed at x 440, y 362.
    setBounds(d.width / 2 - getWidth() / 2, d.height / 2 - getHeight() / 2, getWidth(), getHeight());
    setVisible(true);
  }

  private ImageIcon getImageIcon(String iconName) {
    // Looks under images/ on the class loader's path; null for an absent file makes the label show
    // no picture.
    URL iconURL = getClass().getClassLoader().getResource("images/" + iconName);
    if (iconURL != null) {
      return (new ImageIcon(iconURL, "a beautiful yet meaningless icon"));
    } else {
      return null;
    }
  }

  public void dismiss() {
    dispose();
  }

  public ProgressIndicator[] getProgressIndicator(int numSlices) {
    // A new handler is made per call over the constructor's step count, with this window as the
    // visualizer its slices report to.
    return (new ProgressIndicatorHandler(maxProgress, this)).splitProgress(numSlices);
  }

  // return ProgressIndicators sharing maxProgress according to the given slices
  public ProgressIndicator[] getProgressIndicator(int maxProg[]) {
    return (new ProgressIndicatorHandler(maxProgress, this)).splitProgress(maxProg);
  }

  // Methods implementing Progress Visualizer Interface
  public boolean isCanceled() {
    // No cancel control exists, so work reporting to this splash is never told to stop.
    return false;
  }

  public void setConfirmBeforeExit() {
  }

  public void setInfoText(String info) {
    // null keeps the previous message instead of clearing it.
    if (info != null) {
      message.setText(info);
    }
  }

  public void setProgressGoal(int max) {
    // Resets the minimum too, but maxProgress keeps its constructed value, so later
    // getProgressIndicator calls still split the original step count.
    progress.setMinimum(0);
    progress.setMaximum(max);
  }

  public void setValue(int value) {
    progress.setValue(value);
  }

  public void showAdditionalInfo(String info) {
  }

  /**
   * Outline for the progress panel made of interleaved dots in two colours; its insets equal the
   * one-pixel thickness so content is not painted over the line.
   */
  class DottedBorder extends AbstractBorder {

    int thickness = 1;
    boolean roundedCorners = false;
    Color lineColor1 = new Color(172, 175, 172);
    Color lineColor2 = new Color(245, 245, 245);
    Color lineColor3 = Color.white;

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {

      // draw this border in different dash styles and colors
      Stroke dashedStroke1 = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {1, 3, 1, 3}, 0.0f);
      // All strokes use 1 on, 3 off dashes and differ only in phase, so each colour's dots start
      // one pixel further along the edge than the previous colour's.
      Stroke dashedStroke2 = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {1, 3, 1, 3}, 1.0f);
      Stroke dashedStroke3 = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {1, 3, 1, 3}, 2.0f);

      // create a graphics context that gives me more control
      // over graphic properties, like anti-aliasing and stroking.
      Graphics2D g2d = (Graphics2D)g;

      // dotted line style
      g2d.setStroke(dashedStroke1);
      g2d.setColor(lineColor1);
      // With thickness 1 the loop runs once; each further pass would inset by i on every side. The
      // -1 is needed because drawRect covers width + 1 pixels: for width 200 it draws 199, keeping
      // the line on pixels x to x + 199.
      for (int i = 0; i < thickness; i++) {
        if (!roundedCorners) {
	  g2d.drawRect(x + i, y + i, (width - i - i) - 1, (height - i - i) - 1);
        } else {
	  g2d.drawRoundRect(x + i, y + i, (width - i - i) - 1, (height - i - i) - 1, thickness, thickness);
        }
      }
      // Second pass in the near-white colour with the shifted stroke, drawn beside the grey dots
      // from the first pass.
      g2d.setStroke(dashedStroke2);
      g2d.setColor(lineColor2);
      for (int i = 0; i < thickness; i++) {
        if (!roundedCorners) {
	  g2d.drawRect(x + i, y + i, (width - i - i) - 1, (height - i - i) - 1);
        } else {
	  g2d.drawRoundRect(x + i, y + i, (width - i - i) - 1, (height - i - i) - 1, thickness, thickness);
        }
      }
    }

    public Insets getBorderInsets(Component c) {
      return new Insets(thickness, thickness, thickness, thickness);
    }

    /**
     * Fills the caller's Insets instead of allocating one, with the same values as the
     * one-argument form.
     */
    public Insets getBorderInsets(Component c, Insets insets) {

      int t = thickness;

      insets.bottom = t;
      insets.right  = t;
      insets.top    = t;
      insets.left   = t;

      return insets;
    }
  }
}
