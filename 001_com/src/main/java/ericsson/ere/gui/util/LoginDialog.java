/*
 * Modal login dialog, owned by the application's main window, that collects a user name and a
 * password. The constructor builds the form through initComponents, pre-fills the user name, and
 * registers a listener that picks which field gets focus when the dialog appears. Pressing OK
 * copies both fields into this object, marks the dialog accepted and disposes it. Closing the
 * window disposes it without accepting. Callers show the dialog, then read isAccepted, getUsername
 * and getPassword once it has gone.
 */
package ericsson.ere.gui.util;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class LoginDialog extends AbstractDialog
{
	private JButton myCancelButton;
	private JButton myOKButton;
	private JPanel myButtonPanel;
	private JPanel myMainPanel;
	private JPasswordField myPasswordField;
	private JTextField myUsernameField;
	/**
	 * Only btnOKActionPerformed sets this to true, so a dialog closed by the window's close box
	 * reads as not accepted.
	 */
	private boolean myIsAccepted = false;
	/**
	 * Filled only when OK is pressed; until then both this and myPassword are null.
	 */
	private String myUsername;
	private String myPassword;
	private String myServerName;
	
    public LoginDialog(String serverName, String username) {
        super(GuiServiceCenter.getInstance().getMainWindow(), true);
        // Must be stored before initComponents runs, because the window title is chosen there from
        // this value.
        myServerName = serverName;
        initComponents();
        // Makes Enter in either field trigger OK.
        getRootPane().setDefaultButton(myOKButton);
        // A null or empty name both give a blank field, which later sends initial focus to the
        // user name field.
        if(username != null && (!username.equals("")))
        	myUsernameField.setText(username);
        else
        	myUsernameField.setText("");
        myPasswordField.setText("");
        addComponentListener(new ComponentAdapter() {
        	public void componentShown(ComponentEvent e) {
        		// If a name was pre-filled, focus goes to the password field; otherwise it goes to
        		// the user name field. The window itself is asked for focus first, falling back to
        		// requestFocus when the in-window request is refused, before the chosen field asks
        		// for it.
        		Component focusedComponent = myUsernameField.getText().isEmpty() ? myUsernameField:myPasswordField;
        		if(!requestFocusInWindow())
        			requestFocus();
        		focusedComponent.requestFocusInWindow();
        	}
		});
        center();
    }
    
    /**
     * Builds the same form without a server name or pre-filled name, so the title is plain "Login"
     * and no focus listener is added.
     */
    public LoginDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }
    
    private void initComponents() {
        JLabel usernameLabel = new JLabel();
        JLabel passwordLabel = new JLabel();
        myMainPanel = new JPanel();
        // Selects the whole user name whenever the field gains focus, so typing replaces a
        // pre-filled name.
        myUsernameField = new JTextField() {
    		protected void processFocusEvent(FocusEvent e) {
    			super.processFocusEvent(e);
    			if(e.getID() == FocusEvent.FOCUS_GAINED)
    				selectAll();
    		}
        };
        myPasswordField = new JPasswordField();
        myButtonPanel = new JPanel();
        myOKButton = new JButton();
        myCancelButton = new JButton();

        // Fixed component names let other code find these widgets through Component.getName.
        setName("LoginDialog");
        
        myUsernameField.setName("LoginDialog.Username");
        myPasswordField.setName("LoginDialog.Password");
        myOKButton.setName("LoginDialog.OkButton");
        myCancelButton.setName("LoginDialog.CancelButton");

        if(myServerName != null && !myServerName.equals(""))
        	setTitle("Login to "+myServerName);
        else 
        	setTitle("Login");
        // Closing the window disposes the dialog without reading the fields, so isAccepted stays
        // false.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                closeDialog();
            }
        });

        myMainPanel.setLayout(new GridBagLayout());
        myMainPanel.setBorder(new TitledBorder(new EtchedBorder(), "Enter Login Information"));
        
        usernameLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        usernameLabel.setText("User Name:");
        // The form is a two-column grid: labels in column 0, and fields in column 1 with weightx
        // 1, so only the fields widen when the dialog grows. The button row spans both columns in
        // row 2.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 4);
        myMainPanel.add(usernameLabel, gridBagConstraints);
        myUsernameField.setColumns(10);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        gridBagConstraints.weightx = 1.0;
        myMainPanel.add(myUsernameField, gridBagConstraints);

        passwordLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        passwordLabel.setText("Password:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        myMainPanel.add(passwordLabel, gridBagConstraints);

        myPasswordField.setColumns(10);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        gridBagConstraints.weightx = 1.0;
        myMainPanel.add(myPasswordField, gridBagConstraints);

        myOKButton.setText("OK");
        myOKButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnOKActionPerformed(evt);
            }
        });

        myButtonPanel.add(myOKButton);

        myCancelButton.setText("Cancel");
        myCancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				performCancel();

			}
        }); 

        myButtonPanel.add(myCancelButton);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        myMainPanel.add(myButtonPanel, gridBagConstraints);

        getContentPane().add(myMainPanel, BorderLayout.CENTER);

        // Sizes the dialog to the preferred sizes, with each field about 10 columns wide.
        pack();
    }

    private void btnOKActionPerformed(ActionEvent evt) {
    	myUsername = myUsernameField.getText();
    	// getPassword returns a char array; it is turned into a String here so getPassword can
    	// still return it after the dialog is disposed.
    	myPassword = new String(myPasswordField.getPassword());
    	myIsAccepted = true;
        closeDialog();
    }

    private void closeDialog() {
    	// Hides the dialog first, then releases its native resources.
    	setVisible(false);
        dispose();
    }

	public boolean isAccepted() {
		return myIsAccepted;
	}

	public String getUsername() {
		return myUsername;
	}

	public String getPassword() {
		return myPassword;
	}
}
