/*
 * Builds one Swing row for an ERE in the distribution dialog, plus an expandable panel under it
 * that shows the task result. In ANALYZE mode the row has a checkbox. Pressing an unchecked box,
 * or clicking a row whose result panel is still empty, runs select() in a SwingWorker behind a
 * progress dialog. select() connects first if needed and then analyzes the task. Both steps push
 * their UI changes back through EDT.runAndWait and report selection changes to the parent dialog.
 * In PERFORM mode the constructor fills the panel straight from the task's perform result.
 * setInfoPanel is the single place that colors the name and replaces the panel content.
 */
package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.progress.ProgressIndicator;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

/**
 * One row of the distribution dialog: shows an ERE, its connection state and
 * an expandable panel with the analysis or perform result of the task.
 */
public class EREDistributionItem extends JPanel {
    /**
     * The connection state as this row last saw it; init and connect set it, and select and
     * isConnected read it.
     */
    private enum EreStatus {
        DISCONNECTED,
        CONNECTED
    }
    /**
     * The name label's color per task status: READY and SUCCESS share the green, IMPOSSIBLE and
     * FAILURE share the red.
     */
    private static final Color NORMAL_COLOR = new Color(0, 0, 0);
    private static final Color ERROR_COLOR = new Color(139, 24, 12);
    private static final Color WARNING_COLOR = new Color(175, 163, 12);
    private static final Color READY_COLOR = new Color(79, 160, 24);
    
    private JLabel myNameLabel;
    private JCheckBox mySelectedBox;
    private JLabel myERELabel;
    private JPanel myInfoPanel;
    /**
     * The base background, restored when the row collapses or the mouse leaves a collapsed row.
     */
    private Color myBackground;
    /**
     * Shared by both mouse handlers; each run replaces it, and that run's finished() disposes it.
     */
    private ProgressDialog myProgressDialog;
    /**
     * Holds the set of selected rows; this row reports to it through addSelectedERE and
     * removeSelectedERE.
     */
    private EREDistributorDialog myParent;
    
    private EreStatus myEreStatus;
    private EreProxy myERE;
    private AbstractEREDistributeTask myTask;
    private JLabel myExpandButton;
    /**
     * Decides whether the checkbox is added and whether a click on an empty row starts an
     * analysis.
     */
    private EREDistributorDialog.DistributionMode myMode;
    
    public EREDistributionItem(EreProxy ere,
            AbstractEREDistributeTask task, 
            Color background, 
            EREDistributorDialog.DistributionMode mode,
            EREDistributorDialog parent) {
        myParent = parent;
        myBackground = background;
        myERE = ere;
        myTask = task;
        myMode = mode;
        // init must run first, because setInfoPanel uses the labels and the info panel it creates.
        init();
        // Only PERFORM rows get a result at once; ANALYZE rows stay empty until select() has run.
        if(mode == EREDistributorDialog.DistributionMode.PERFORM) {
            setInfoPanel(myTask.getPerformPanel(), myTask.getPerformStatus());
        }
    }
    
    private void init() {
        setLayout(new GridBagLayout());
        setBackground(myBackground);
        myNameLabel = new JLabel(myERE.toString());
        mySelectedBox = new JCheckBox();
        mySelectedBox.setBackground(null);
        // Three spaces keep the column open until setInfoPanel clears the text and sets an expand
        // or collapse icon.
        myExpandButton = new JLabel("  " + " ");
        myERELabel = new JLabel();
        // The label gets no mouse tooltip until it is registered, so the Connected and
        // Disconnected texts would never appear.
        ToolTipManager.sharedInstance().registerComponent(myERELabel);
        // The icon shows the connection state at construction; connect and analyzeTask update it
        // later.
        if(myERE.isConnected()) {
            myEreStatus = EreStatus.CONNECTED;
            myERELabel.setIcon(RmaDefs.getImageIcon("navigator_ere_local.png"));
            myERELabel.setToolTipText("Connected");
        }else {
            myEreStatus = EreStatus.DISCONNECTED;
            myERELabel.setIcon(RmaDefs.getImageIcon("navigator_ere_local_stopped.png"));
            myERELabel.setToolTipText("Disconnected");
        }
        // A press is seen before Swing toggles the box on release, so isSelected() here is the
        // state before the click. An unchecked box starts connect plus analysis; a checked box is
        // only removed from the parent's selection.
        mySelectedBox.addMouseListener(new MouseAdapter() {		
            public void mousePressed(MouseEvent e) {
                if(!mySelectedBox.isSelected()) {
                    myProgressDialog =
                        new ProgressDialog("ERE Distribution dialog",
                                "Selecting " + myERE);
                    final ProgressIndicator progress = myProgressDialog.getProgressIndicator(100);
                    // select() blocks on connecting and analyzing, so it runs off the event
                    // thread; finished() closes the dialog when it returns.
                    SwingWorker sw = new SwingWorker() {

                        public Object construct() {
                            select(progress);
                            return null;
                        }

                        public void finished() {
                            myProgressDialog.dispose();
                        }
                    };
                    sw.start();
                    myProgressDialog.setVisible(true);
                }else {
                        myParent.removeSelectedERE(getThis());
                }
            }
        });
        // In ANALYZE mode an empty info panel means no analysis has run yet, so a click starts one
        // like the checkbox does. Any other click toggles the panel.
        MouseAdapter showInfoOnClick = new MouseAdapter() {		
            public void mouseClicked(MouseEvent e) {
                if(myMode == EREDistributorDialog.DistributionMode.ANALYZE &&
                        myInfoPanel.getComponentCount() == 0) {
                    myProgressDialog =
                        new ProgressDialog("ERE Distribution dialog",
                                "Selecting " + myERE);
                    final ProgressIndicator progress = myProgressDialog.getProgressIndicator(100);
                    SwingWorker sw = new SwingWorker() {

                        public Object construct() {
                            select(progress);
                            return null;
                        }

                        public void finished() {
                            myProgressDialog.dispose();
                        }
                    };
                    sw.start();
                    myProgressDialog.setVisible(true);
                }else {
                    showOrHideInfo();
                }
            }
        };
        myNameLabel.addMouseListener(showInfoOnClick);
        myERELabel.addMouseListener(showInfoOnClick);
        // The same handler sits on both labels and on the row itself, so a click anywhere in the
        // header reacts alike.
        addMouseListener(showInfoOnClick);
        myInfoPanel = new JPanel(new GridBagLayout());
        myInfoPanel.setVisible(false);
        // In PERFORM mode column 0 stays empty, so the row can't be selected or deselected there.
        if(myMode == EREDistributorDialog.DistributionMode.ANALYZE) {
            add(mySelectedBox,
                    new GridBagConstraints(
                            0, 0,
                            1, 1,
                            0, 1,
                            GridBagConstraints.CENTER,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(2, 0, 2, 10),
                            0, 0));
        }
        add(myExpandButton,
                new GridBagConstraints(
                        1, 0,
                        1, 1,
                        0, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.VERTICAL,
                        new Insets(2, 0, 2, 0),
                        0, 0));
        add(myERELabel,
                new GridBagConstraints(
                        2, 0,
                        1, 1,
                        0, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.VERTICAL,
                        new Insets(2, 5, 2, 0),
                        0, 0));
        // Only the name label has horizontal weight 1, so it takes up all extra width and the
        // icons keep their size.
        add(myNameLabel,
                new GridBagConstraints(
                        3, 0,
                        1, 1,
                        1, 1,
                        GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(2, 5, 2, 0),
                        0, 0));
        // Row 1 spans all four header columns, so the result panel lies under the whole header.
        add(myInfoPanel,
                new GridBagConstraints(
                        0, 1,
                        4, 1,
                        1, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0),
                        0, 0));
        // On exit the base color comes back only when the row is collapsed; expanded rows keep the
        // highlight that showInfo set.
        MouseAdapter hoverItem = new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                setBackground(new Color(210, 226, 240));
            }
            public void mouseExited(MouseEvent e) {
                if(!myInfoPanel.isVisible()) {
                    setBackground(myBackground);
                }
            }
        };
        addMouseListener(hoverItem);
        mySelectedBox.addMouseListener(hoverItem);
        myERELabel.addMouseListener(hoverItem);
        myNameLabel.addMouseListener(hoverItem);
    }
    
    /**
     * Called from select() on the worker thread. runAndWait finishes before connect returns, so
     * select() sees the new myEreStatus. On failure the status stays DISCONNECTED, the row shows
     * an IMPOSSIBLE message and leaves the parent's selection.
     */
    public void connect() {
        EreNode.connectToERE(myERE);
        // The row is changed on the event thread, as select() runs in a worker.
        EDT.runAndWait(new Runnable() {
            public void run() {
                if(myERE.isConnected()) {
                    myEreStatus = EreStatus.CONNECTED;
                    myERELabel.setIcon(RmaDefs.getImageIcon("navigator_ere_local.png"));
                    myERELabel.setToolTipText("Connected");
                }else {
                    setInfoPanel(AbstractEREDistributeTask.getInformationPanel(null, "Couldn't connect to " + myERE + "!"), AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE);
                    mySelectedBox.setSelected(false); 
                    myParent.removeSelectedERE(getThis());
                    myERELabel.setIcon(RmaDefs.getImageIcon("navigator_ere_local_stopped.png"));
                    myERELabel.setToolTipText("Disconnected");
                }
            }
        });
    }
    
    /**
     * Runs in the worker. IMPOSSIBLE unchecks the row and removes it from the parent; WARNING and
     * READY check it and add it. Any other status leaves the selection as it is, but the panel is
     * replaced in every case.
     */
    public void analyzeTask(ProgressIndicator progress) {
        if(myERE.isConnected()) {
            myTask.analyze(progress);
            // The result is shown on the event thread, as the analysis runs in a worker.
            EDT.runAndWait(new Runnable() {
                public void run() {
                    if(myTask.getAnalyzeStatus() == AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE) {
                        mySelectedBox.setSelected(false); 
                        myParent.removeSelectedERE(getThis());
                    }else if(myTask.getAnalyzeStatus() == AbstractEREDistributeTask.DistributionTaskStatus.WARNING) {
                        mySelectedBox.setSelected(true);
                        myParent.addSelectedERE(getThis());
                    }else if(myTask.getAnalyzeStatus() == AbstractEREDistributeTask.DistributionTaskStatus.READY) {
                        mySelectedBox.setSelected(true);
                        myParent.addSelectedERE(getThis());
                    }
                    setInfoPanel(myTask.getAnalyzePanel(), myTask.getAnalyzeStatus());
                    validate();
                }
            });
        }else {
            // The proxy dropped the connection after select() decided to analyze. Only the message
            // and icon change; myEreStatus and the selection stay as they were.
            EDT.runAndWait(new Runnable() {
                public void run() {
                    setInfoPanel(AbstractEREDistributeTask.getInformationPanel(null, "Couldn't fetch " + myERE + "s manager node!"), AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE);
                    myERELabel.setIcon(RmaDefs.getImageIcon("navigator_ere_local_stopped.png"));
                    myERELabel.setToolTipText("Disconnected");
                }
            });
        }
    }

    public AbstractEREDistributeTask getTask() {
        return myTask;
    }
    
    /**
     * The progress is split into two halves, one for connecting and one for analyzing. Example: a
     * disconnected ERE that fails to connect runs the first half, stays DISCONNECTED, and skips
     * the analysis.
     */
    public void select(ProgressIndicator progress) {
        ProgressIndicator progressArray[] = progress.splitProgress(2);
        if(myEreStatus == EreStatus.DISCONNECTED) {
            progressArray[0].progressStart(1);
            progressArray[0].setInfo("Connecting to " + myERE);
            connect();
            progressArray[0].progressFinished();
        }
        if(myEreStatus == EreStatus.CONNECTED) {
            progressArray[1].progressStart(1);
            progressArray[1].setInfo("Analyzing task feasability at " + myERE);
            analyzeTask(progressArray[1]);
            progressArray[1].progressFinished();
        }
    }
    
    /**
     * The task does the work; this row's display is not updated here.
     */
    public void performTask(ProgressIndicator progress) {
        myTask.perform(progress);
    }
    
    /**
     * Does nothing while the panel is empty, so a row with no result can't open onto a blank area.
     */
    public void showInfo() {
        if(!(myInfoPanel.getComponentCount() == 0)) {
            myExpandButton.setIcon(RmaDefs.getImageIcon("collapse16.gif"));
            myInfoPanel.setVisible(true);
            setBackground(new Color(210, 226, 240));
            setBorder(BorderFactory.createLineBorder(new Color(99, 130, 191), 1));
        }
    }
    
    /**
     * Does nothing when already hidden, so the border and background are reset only on a real
     * collapse.
     */
    public void hideInfo() {
        if(myInfoPanel.isVisible()) {
            myExpandButton.setIcon(RmaDefs.getImageIcon("expand16.gif"));
            myInfoPanel.setVisible(false);
            setBorder(null);
            setBackground(myBackground);
        }
    }
    
    private void showOrHideInfo() {
        if(myInfoPanel.isVisible()) {
            hideInfo();
        }else {
            showInfo();
        }
    }
    
    /**
     * A status missing from this chain keeps the previous name color. FAILURE opens the panel by
     * itself; other statuses keep its current visibility, and the expand icon is set to match.
     */
    private void setInfoPanel(JPanel info, AbstractEREDistributeTask.DistributionTaskStatus taskStatus ) {
        if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.NONE) {
            myNameLabel.setForeground(NORMAL_COLOR);
        }else if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.READY){
            myNameLabel.setForeground(READY_COLOR);
        }else if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.WARNING){
            myNameLabel.setForeground(WARNING_COLOR);
        }else if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.IMPOSSIBLE){
            myNameLabel.setForeground(ERROR_COLOR);
        }else if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.SUCCESS){
            myNameLabel.setForeground(READY_COLOR);
        }else if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.FAILURE){
            myNameLabel.setForeground(ERROR_COLOR);
        }
        // Each call replaces the earlier result instead of stacking a second one beneath it.
        myInfoPanel.removeAll();
        JPanel borderPanel = new JPanel( new GridBagLayout() );
        // The result gets a 2-pixel outer margin, an etched frame and 10 pixels of padding inside
        // the frame.
        borderPanel.setBorder(BorderFactory.createEtchedBorder());
        myInfoPanel.add(borderPanel,  
                new GridBagConstraints(
                        0, 0, 
                        1, 1, 
                        1, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(2, 2, 2, 2),
                        0, 0));
        borderPanel.add(info,  
                new GridBagConstraints(
                        0, 0, 
                        1, 1, 
                        1, 1,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH,
                        new Insets(10, 10, 10, 10),
                        0, 0));
        myExpandButton.setText("");
        if(taskStatus == AbstractEREDistributeTask.DistributionTaskStatus.FAILURE) showInfo();
        if(myInfoPanel.isVisible()) {
            myExpandButton.setIcon(RmaDefs.getImageIcon("collapse16.gif"));
            // An open panel must lay out again at once, because its content has just been swapped.
            myInfoPanel.validate();
        }else {
            myExpandButton.setIcon(RmaDefs.getImageIcon("expand16.gif"));
        }
    }
    
    /**
     * Reads the cached myEreStatus, not the proxy, so it can lag behind a connection that dropped
     * later.
     */
    public boolean isConnected() {
        return myEreStatus == EreStatus.CONNECTED;
    }
    public boolean isSelected() {
        return mySelectedBox.isSelected();
    }
    /**
     * Unchecks the box and drops the row from the parent's selection in one step.
     */
    public void deselect() {
        mySelectedBox.setSelected(false);
        myParent.removeSelectedERE(this);
    }
    
    public String toString(){
        return myERE.toString();
    }
    
    /**
     * Inside the anonymous listeners and Runnables, "this" means that inner object, so this method
     * hands the parent the row itself.
     */
    private EREDistributionItem getThis(){
        return this;
    }
}
