/*
 * Provides a free-text SQL editor whose content getQuery returns unchanged. A button overwrites
 * the editor with the SQL produced by the shared QueryBuilder. The panel also listens to its own
 * editor, so Ctrl+Enter is turned into a plain Enter press.
 */
package com.ericsson.ere.gui.simulator.search;

import com.ericsson.ere.gui.simulator.input.db.DatabaseSimulationSource;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class QueryWriter extends JPanel implements KeyListener{

	private CustomTextArea mySqlEditor = null;
	private JButton myGetQueryButton = null;
	private QueryBuilder myQueryBuilderPanel ;

	public QueryWriter(QueryBuilder queryBuilderPanel, DatabaseSimulationSource aSource) {
        myQueryBuilderPanel = queryBuilderPanel;
		initialize();
	    GuiServiceCenter.getInstance().enableHelpKey(this, getClass().toString(), null);
    }
	
	public String getQuery(){
		// Returns the editor text exactly as typed, with no validation, so it can be empty if
		// nothing was entered or fetched.
		return mySqlEditor.getText();
	}

	private void initialize(){
		setLayout(new GridBagLayout());
        setBorder(BorderFactory.createEtchedBorder());
		mySqlEditor= new CustomTextArea ();
		mySqlEditor.setRows(3);
		mySqlEditor.addKeyListener(this);
		myGetQueryButton = new JButton("Get query from query builder");
		myGetQueryButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Replaces anything already typed rather than appending to it.
				mySqlEditor.setText(myQueryBuilderPanel.buildAndReturnSQLQuery());
			}
		});
		// The editor spans both grid columns and takes all extra space, while the button below
		// keeps its natural size.
		add(new JScrollPane(mySqlEditor),new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,10,0,10), 0, 0));
		add(myGetQueryButton,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,10,10,0), 0, 0));
	}
	
	private class CustomTextArea extends JTextArea{
		public CustomTextArea (){
			super();
		}
		// Dispatches a plain Enter key press to the editor itself
		public void fakeEnter(){
	        // Modifiers are 0, so the synthetic press carries no Ctrl flag; its timestamp is taken
	        // from the most recent queued event.
	        processKeyEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED,EventQueue.getMostRecentEventTime(), 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
	    }
	}

	public void keyPressed(KeyEvent e) {
	    // Only Ctrl+Enter is handled here, and a plain Enter falls through to the editor's default
	    // handling.
	    if (e.getKeyCode() == KeyEvent.VK_ENTER && e.isControlDown()) {
	        // The listener is detached while the synthetic press is dispatched, so keyPressed is
	        // not re-entered by it, and is attached again afterwards.
	        mySqlEditor.removeKeyListener(this);
	        mySqlEditor.fakeEnter();
	        mySqlEditor.addKeyListener(this);
	    }
    }

	public void keyReleased(KeyEvent e) {
    }

	public void keyTyped(KeyEvent e) {
    }
}
