package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Dialog showing a progress bar indicating that a task is in progress.
 * 
 */
public class DiffProgressDialog extends JDialog
{
	/**
	 * Construct a new dialog. 
	 *
	 * @param owner the window that owns this dialog
	 * @param message the message to be shown in the dialog
	 */
	private DiffProgressDialog(Window owner, String message)
	{
		// Default modality blocks the owner until the dialog is hidden in done().
		super(owner, 
			  "Selection Tree Difference Detection Tool",
			  JDialog.DEFAULT_MODALITY_TYPE);
		setSize(180,120);
		setLocationRelativeTo(owner);
								
		JLabel info = new JLabel(message);
		JProgressBar progressBar = new JProgressBar();
		progressBar.setIndeterminate(true);
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(info, new GridBagConstraints(0, 0, 1, 1, 1, 1,
				  							   GridBagConstraints.CENTER, 
				  							   GridBagConstraints.NONE,
                                               new Insets(10, 10, 0, 10), 0, 0));
		
		panel.add(progressBar, new GridBagConstraints(0, 1, 1, 1, 1, 1,
				  								      GridBagConstraints.CENTER, 
				  								      GridBagConstraints.BOTH,
				  								      new Insets(10, 10, 10, 10), 0, 0));		
			
		getContentPane().add(panel);
		pack();		
	}	

	/**
	 * Creates (does not show) progress dialog.
	 * 
	 * @param owner the window that should own this progress dialog.
	 * @param message the message to be shown in the dialog
     * @return a new progress dialog
	 */
	public static DiffProgressDialog showDialog(Window owner, String message)
	{
		// A null owner falls back to the main window so the dialog is still centred and modal over
		// it.
		if( owner == null )
		{
			owner = GuiServiceCenter.getInstance().getMainWindow();
		}
		
		return new DiffProgressDialog(owner, message);
	}
	
	public void setVisible(boolean show)
	{
		if(show)
		{
			super.setVisible(true);
		}
		else
		{
			// Hiding waits 500 ms first so a very short task does not just flash the dialog.
			try
			{
				Thread.sleep(500L);
			}
			catch(InterruptedException e)
			{
				// If interrupted the wait is cut short, but finally still hides the dialog.
				return;
			}
			finally
			{
				super.setVisible(false);
			}
		}
	}
}
