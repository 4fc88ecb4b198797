package ericsson.ere.gui;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressIndicatorHandler;
import ericsson.ere.progress.ProgressVisualizer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.border.BevelBorder;

public class SplashScreen2 extends JWindow implements ProgressVisualizer {
  JProgressBar progress;
  // visuals
  JLabel message;
  int maxProgress;
  int currentProgress;
  JPanel basePanel;
  private JLabel copyRightLabel;
  private JPanel bottom;
  private JPanel stretchPanel;

  public SplashScreen2(int maxSteps) {
    // The window's owner is a newly made frame that is never shown.
    super(new JFrame("Splash"));

    maxProgress = maxSteps;

    basePanel = new SplashScreenPanel();

    // currentProgress is 0 here, so the bar starts at 0 with maxSteps as its maximum.
    progress = new JProgressBar(currentProgress, maxProgress);
    progress.setBorderPainted(false);
    progress.setForeground(new Color(51, 102, 153));
    // A case-insensitive yes gives an animated bar without a value; anything else shows the
    // percentage.
    if (RmaDefs.getStringResource("splash.indeterminate").toLowerCase().equals("yes")) {
      progress.setIndeterminate(true);
    } else {
    	progress.setStringPainted(true);
    }

    // progress panel
    JPanel progressPanel = new JPanel();
    progressPanel.setBackground(Color.white);
    progressPanel.setLayout(new BoxLayout(progressPanel, BoxLayout.X_AXIS));
    progressPanel.add(Box.createHorizontalStrut(11));
    progressPanel.add(progress);
    progressPanel.add(Box.createHorizontalStrut(11));


    stretchPanel = new JPanel(new GridBagLayout());
    stretchPanel.setBackground(Color.WHITE);

    // messages
    message = new JLabel("   ");
    message.setFont(new Font("Arial", Font.PLAIN, 9));
    message.setForeground(new Color(102, 102, 102));
    copyRightLabel = new JLabel(RmaDefs.getStringResource("app.copyright.label"));
    copyRightLabel.setFont(new Font("Arial", Font.PLAIN, 9));
    copyRightLabel.setForeground(Color.BLACK);
    copyRightLabel.setBackground(Color.BLACK);

    bottom = new JPanel(new GridBagLayout());
    bottom.setBackground(Color.WHITE);

    
    
    bottom.add(stretchPanel, new GridBagConstraints(0, 0, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    bottom.add(progressPanel, new GridBagConstraints(0, 1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 5, 0), 0, 0));
    stretchPanel.add(message, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 0, 0));
    // Adding stretchPanel again moves it from row 0 to row 2, since a component sits in a
    // container only once; the progress panel in row 1 then comes first.
    bottom.add(stretchPanel, new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    bottom.add(copyRightLabel, new GridBagConstraints(0, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 10, 5), 0, 0));
    bottom.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() % 2 == 0) {
        }
      }
    });


    // Both cells fill their column, so the narrower of the image panel and the bottom strip is
    // stretched to the wider one's width.
    JPanel pane = new JPanel(new GridBagLayout());
    pane.add(basePanel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    pane.add(bottom, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    pane.setBorder(new BevelBorder(3, Color.black, Color.black));
    getContentPane().add(pane);

    pack();
    // center the window on the screen
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres from the packed size: a 500 by 350 window on a 1920 by 1080 screen sits at x 710, y
    // 365.
    setBounds(d.width / 2 - getWidth() / 2, d.height / 2 - getHeight() / 2, getWidth(), getHeight());
    setVisible(true);
  }

  public void dismiss() {
    dispose();
  }

  public ProgressIndicator[] getProgressIndicator(int numSlices) {
    // Each call builds a new handler over maxProgress, which setProgressGoal never changes, with
    // this window as the target of the slices.
    return (new ProgressIndicatorHandler(maxProgress, this)).splitProgress(numSlices);
  }

  // return ProgressIndicators sharing maxProgress according to the given slices
  public ProgressIndicator[] getProgressIndicator(int maxProg[]) {
    return (new ProgressIndicatorHandler(maxProgress, this)).splitProgress(maxProg);
  }

  // Methods implementing Progress Visualizer Interface
  public boolean isCanceled() {
    return false;
  }

  public void setConfirmBeforeExit() {
  }

  public void setInfoText(String info) {
    // null leaves the current message in place.
    if (info != null) {
      message.setText(info);
    }
  }

  public void setProgressGoal(int max) {
    progress.setMinimum(0);
    progress.setMaximum(max);
  }

  public void setValue(int value) {
    progress.setValue(value);
  }

  public void showAdditionalInfo(String info) {
  }
}
