/*
 * Provides the application status bar: a dark blue strip with a logo, a read-only message field
 * and an optional memory viewer, inside an orange-bordered menu bar. A shared instance is created
 * when the class loads, and getNewInstance yields independent ones. Callers set and read the
 * message through setStatusMsg and getStatusMsg. showMemoryStatus and hideMemoryStatus add and
 * remove a single self-updating viewer inside a one-cell panel.
 */
package ericsson.ere.gui;

import com.ericsson.ere.swing.SelfUpdatingMemoryViewer;

import ericsson.ere.defs.RmaDefs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class StatusPanel extends JMenuBar {

    public static Color ERICSSON_DARK_BLUE_100 = new Color(0, 0x32, 0x58);
    public static Color ERICSSON_ORANGE = new Color(0xff,0x99,0x00);
    private final int LOGO_WIDTH = 100;

	/**
	 * Built during class initialisation; the colour fields are declared above it, so they are
	 * already set when this constructor reads them, and moving this line above them would leave
	 * them null.
	 */
	private static final StatusPanel myInstance = new StatusPanel();

	private JTextField myStatusMsgField;
	private JPanel myMemoryViewPanel;

	private StatusPanel() {
		

		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		this.setBackground(ERICSSON_ORANGE);
		
		// Contains the rest of the elements in the status bar
		JPanel extra = new JPanel();
		extra.setBackground(ERICSSON_DARK_BLUE_100);
		extra.setLayout(new BoxLayout(extra,BoxLayout.X_AXIS ));
		
		// Set up the logo
		ImageIcon eri_logo = RmaDefs.getImageIcon("ELOGO-WHITE_98.png");
		// The six extra pixels pad the bar around the logo, e.g. a 30-pixel icon gives a 36-pixel
		// bar; the same height sizes both the logo label and the whole bar.
		int height = eri_logo.getIconHeight() + 6;

		JLabel logo = new JLabel(eri_logo);
		logo.setPreferredSize(new Dimension(LOGO_WIDTH + 10,height));
		
		myStatusMsgField = new JTextField();
		myStatusMsgField.setEditable(false);
		myStatusMsgField.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
		myStatusMsgField.setOpaque(false);
		myStatusMsgField.setForeground(Color.white);
		
		this.setPreferredSize(new Dimension(-1, height));
		
		myMemoryViewPanel = createMemoryViewPanel();
		myMemoryViewPanel.setVisible(false);

		extra.add(logo);
		extra.add(myStatusMsgField);
		extra.add(myMemoryViewPanel);
		
		this.add(extra);
		
		this.setBorder(javax.swing.BorderFactory.createMatteBorder(1, -1, -1, -1, ERICSSON_ORANGE));
	}

	/**
	 * One-cell grid, so the memory viewer, when present, fills the whole panel inside a 3/2-pixel
	 * empty border.
	 */
	private JPanel createMemoryViewPanel(){
		LayoutManager lm = new GridLayout(1,1);
		JPanel panel = new JPanel(lm);		
		panel.setBorder(BorderFactory.createEmptyBorder(3, 2, 3, 2));
		panel.setOpaque(false);
		return panel;
	}
	
	public static StatusPanel getInstance(){
		return myInstance;
	}

	/**
	 * Unlike getInstance, each call builds a separate bar with its own message field and memory
	 * panel.
	 */
	public static StatusPanel getNewInstance(){
		return new StatusPanel();
	}
	
	public void setStatusMsg(String statusMsg){
		// The text is replaced only when it differs, which skips redundant updates; a null message
		// throws NullPointerException here.
		if (!statusMsg.equals(myStatusMsgField.getText())){
			myStatusMsgField.setText(statusMsg);
		}
	}

	public String getStatusMsg(){
		return myStatusMsgField.getText();
	}
	
	/**
	 * Does nothing.
	 */
	@Deprecated
	public void startProgressIndicator(){}

	/**
	 * Does nothing.
	 */
	@Deprecated
	public void stopProgressIndicator(){}
	
	public void hideMemoryStatus(){
		// Removing the viewer means the next showMemoryStatus builds and starts a fresh one.
		if (myMemoryViewPanel.getComponentCount()>0){
			myMemoryViewPanel.remove(0);
		}
		myMemoryViewPanel.setVisible(false);
	}
	
	public void showMemoryStatus(){
		// The count check keeps at most one viewer, so repeated calls only toggle visibility.
		if (myMemoryViewPanel.getComponentCount()==0){
			SelfUpdatingMemoryViewer viewer = new SelfUpdatingMemoryViewer(10);
			viewer.setPreferredSize(new Dimension(120,-1));
			myMemoryViewPanel.add(viewer);
			viewer.startSelfUpdate();
		}
		myMemoryViewPanel.setVisible(true);
	}
}
