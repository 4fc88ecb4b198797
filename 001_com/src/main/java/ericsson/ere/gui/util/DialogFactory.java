package ericsson.ere.gui.util;

import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Static helpers that run Swing option and message dialogs on the EDT and block the caller until
 * they close, so callers on any thread get a result back.
 */
public class DialogFactory {

	// Private method: disposes of the splash, if it is visible
	private static void disposeSplashIfVisible() {
		// A null Config skips the splash check entirely, so early dialogs shown before Config
		// exists leave any splash visible.
		if (Config.getInstance() != null) {
			if (GuiServiceCenter.getInstance().getSplash() != null && GuiServiceCenter.getInstance().getSplash().isVisible())
				GuiServiceCenter.getInstance().getSplash().dispose();
		}
	}

	/**
	 * Dialog with Yes and Cancel options. Handy to indicate a confirmaion action.
	 * 
	 * @param frame
	 * @param header
	 * @param question
	 * @return true if a user clicked Yes, false if Cancel is clicked or the dialog is closed
	 */
	public static boolean getQuestionDialog(final Component frame, final String header, final String question) {
		// The splash is disposed first so it cannot stay on top of the modal dialog and hide it.
		disposeSplashIfVisible();
		Object[] options = { "Yes", "Cancel" };
		int n = showOptionDialog(frame, question, header, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, options, options[0]);

		// Index 0 ("Yes") gives true; index 1 gives false, and CLOSED_OPTION (-1) gives false
		// through the second test.
		return n > 0 ? false : (n != JOptionPane.CLOSED_OPTION);
	}
	
	/**
	 * Dialog with Yes, No and Cancel options. Handy to indicate a confirmaion action with 
	 * possibility to cancel an action
	 * @param frame
	 * @param header
	 * @param question
	 * @return Integer, representing the message <code>
	 *  JOptionPane.YES_OPTION = chosen "yes" </code> <code>
	 *  JOptionPane.NO_OPTION = chosen "no" 
	 *  JOptionPane.CANCEL_OPTION = chosen "cancel" 
	 *  JOptionPane.CLOSED_OPTION = user closed the dialog without chosen any option 
	 *  </code>. 
	 * It is important to differentiat the "no" and "cancel" options: if "no" was chosen, flow 
	 * should proceed, but if "cancel", the prev action should be canceled 
	 */
	public static int getQuestionDialogWithCancel(final Component frame, final String header, final String question) {
		disposeSplashIfVisible();
		Object[] options = { "Yes", "No", "Cancel" };
		// YES_NO_OPTION is passed, but the three custom options replace the default buttons, so
		// "Cancel" still appears and its index 2 matches CANCEL_OPTION.
		return showOptionDialog(frame, question, header, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, options, options[0]);
			
		
	}
	
	/**
	 * Same as <code>getQuestionDialogWithCancel</code>.
	 */
	@Deprecated
	public static int getOptionDialogWithYesNoCancel(final Component frame, final String header, final String question) {
		return getQuestionDialogWithCancel(frame, header, question);
	}
	
	/**
	 * Question dialog where the default names of the buttons can be overridden.
	 * The first option counts as "yes", the second one and closing the dialog as "no".
	 *
	 * @param frame
	 * @param header
	 * @param question
	 * @param Option1
	 * @param Option2
	 * @return true if the first option was chosen
	 */
	public static boolean getQuestionDialogCustomButtons(final Component frame, final String header, final String question, final String Option1, final String Option2) {
		disposeSplashIfVisible();
		Object[] options = { Option1, Option2 };
		int n = showOptionDialog(frame, question, header, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, options, options[0]);

		// Only index 0 counts as the first option; index 1 and a closed dialog (-1) both give
		// false.
		return n > 0 ? false : (n != JOptionPane.CLOSED_OPTION);
	}

	/**
	 * Pops up an error message dialog owned by the main window.
	 * 
	 * @param infoHeader
	 * @param infoMessage
	 */
    public static void getErrorDialog(final String infoHeader, final String infoMessage)
    {
        // The main window is passed explicitly here, whereas the Throwable overload passes null
        // and lets getWindowForComponent pick the main window.
        getErrorDialog(GuiServiceCenter.getInstance().getMainWindow(), infoHeader, infoMessage);
    }

    /**
	 * Pops up an error message dialog.
	 * 
	 * @param owner
	 * @param infoHeader
	 * @param infoMessage
	 */
	public static void getErrorDialog(final Component owner, final String infoHeader, final String infoMessage) {
		disposeSplashIfVisible();
      showMessageDialog(owner, infoMessage, infoHeader, JOptionPane.ERROR_MESSAGE);
	} 
	

	/**
	 * Pops up an Error dialog.
	 * Propagates the dialog the extended information as stack trace.
     * 
     * @param infoHeader
	 * @param infoMessage
	 * @param extendedInfo
	 */
	public static void getErrorDialog(final String infoHeader, final String infoMessage, final Throwable extendedInfo) {
		getErrorDialog(null, infoHeader, infoMessage, extendedInfo);
	}


	/**
	 * Pops up an Error dialog.
	 * Propagates the dialog the extended information as stack trace.
	 * 
	 * @param owner
	 * @param infoHeader
	 * @param infoMessage
	 * @param extendedInfo
	 */
	public static void getErrorDialog(final Component owner, final String infoHeader, final String infoMessage, final Throwable extendedInfo) {
		disposeSplashIfVisible();
 
		StringBuilder b = new StringBuilder();
		// A null extendedInfo throws NullPointerException here, before any dialog is built.
		StackTraceElement[] elements = extendedInfo.getStackTrace();
		
		for (int i=0; i<elements.length; i++) {
			// Only the frames are listed, one per line; the Throwable's message and cause are not
			// included.
			b.append(elements[i]).append('\n');
		}

		final String extInfo = b.toString();
		final Window window = getWindowForComponent(owner);
		// The dialog is built on the EDT, but setVisible is called on the caller's thread and
		// blocks there, because the dialog is modal.
		final ErrorDialog d = runOnEDTWithoutException(new Callable<ErrorDialog>() {
			@Override
			public ErrorDialog call() throws Exception {
				return new ErrorDialog(window, infoHeader, infoMessage, extInfo);
			}
		});
		
		d.setVisible(true);
	}

	/**
	 * Walks up the parents to the nearest Frame or Dialog. If no Frame or Dialog is found before
	 * the chain ends, the main window is used; a null owner gives the main window straight away.
	 */
	private static Window getWindowForComponent(Component owner) {
		if (owner == null) {
			return GuiServiceCenter.getInstance().getMainWindow();
		} else if ((owner instanceof Frame) || (owner instanceof Dialog)) {
			return (Window)owner;
		} else {
			return getWindowForComponent(owner.getParent());
		}	
	}

	/**
	 * Generic information dialog
	 * @param frame
	 * @param header
	 * @param question
	 */
	public static void getInformationDialog(final Component frame, final String header, final String question) {
		disposeSplashIfVisible();
		showMessageDialog(frame, question, header, JOptionPane.INFORMATION_MESSAGE);
	}  
	
	/**
	 * Generic warning message dialog
	 * @param frame
	 * @param header
	 * @param message
	 */
	public static void getWarningDialog(final Component frame, final String header, final String message) {
		disposeSplashIfVisible();
		showMessageDialog(frame, message, header, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Generic option dialog, not a simple question (like yes/no) etc.
	 * On entry: a number of options are already provided as an array of string
	 * 
	 * @param owner
	 * @param options
	 * @return the number of selected option
	 */
	public static int showOptionDialog(final Component owner, final String header, final String question, final String[] options) {
		disposeSplashIfVisible();
		return showOptionDialog(
				owner,
				question,
                header,
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE,
				options,
				null);
	}

    /**
     * As <code>showOptionDialog</code> method with additional optionType and and messageType parameters.
     *
     * @param owner
     * @param header
     * @param question
     * @param options
     * @param optionType
     *          The integer representing an option to display various combinations of buttons:
     *          <code>
     *             <code>JOptionPane.DEFAULT_OPTION <code>
     *             <code>JOptionPane.YES_NO_OPTION   <code>
     *             <code>JOptionPane.YES_NO_CANCEL_OPTION   <code>
     *             <code>JOptionPane.OK_CANCEL_OPTION   <code>
     *          <code>
     * @param messageType
            an integer designating the kind of message this is, primarily used to determine the icon from the pluggable Look and Feel:
     *          <code>
     *             <code>JOptionPane.ERROR_MESSAGE <code>
     *             <code>JOptionPane.INFORMATION_MESSAGE   <code>
     *             <code>JOptionPane.WARNING_MESSAGE   <code>
     *             <code>JOptionPane.QUESTION_MESSAGE   <code>
     *             <code>JOptionPane.PLAIN_MESSAGE   <code>`
     *          <code>
     * @return the number of selected option
     */
    public static int showCustomOptionDialog(final Component owner, final String header, final String question, final String[] options, int optionType, int messageType) {
        disposeSplashIfVisible();
        return showOptionDialog(
                owner,
                question,
                header,
                optionType,
                messageType,
                options,
                null);
    }

    public static Config.UserInfo showLoginDialog(final String userName)
    {
        return showLoginDialog(null, userName);
    }

    public static Config.UserInfo showLoginDialog(final String serverName, final String userName)
    {
    	disposeSplashIfVisible();
      final LoginDialog li = runOnEDTWithoutException(new Callable<LoginDialog>() {
        @Override
        public LoginDialog call() throws Exception {
          return new LoginDialog(serverName, userName);
        }
      });
			li.setVisible(true);
  		if (li.isAccepted()) {
  		  return new Config.UserInfo(li.getUsername(), li.getPassword());
  		}
  		return null;
    }
	
    /**
     * Returns as soon as the delay elapses or the progress dialog is shown. Until then the hidden
     * modal dialog blocks input.
     */
    public static void showProgressDialogWithDelay(final Frame owner, final ProgressDialog dialog, int delayInMillis) {
      DelayedProgressHandler handler = new DelayedProgressHandler(owner, dialog, delayInMillis);
      handler.startTimer();
    }
    
	  /**
	   *  Shows <code>JOptionPane.showMessageDialog()</code> on the EDT and always waits for the dialog to close.
		 * @param owner
		 * @param message
		 * @param title
		 * @param type
		 */
	  private static void showMessageDialog(final Component owner, Object message, String title, int type) {
	  	
	    try {
	    	
	    	EDT.runAndWait(new Callable<Void>() {
				@Override
				public Void call() throws Exception { 
					JOptionPane.showMessageDialog(owner, message, title, type);
					return null;
				}
	    	});
	    } catch (Exception ex) {
	      // Failures are rethrown as AssertionError, so callers do not have to declare checked
	      // exceptions.
	      throw new AssertionError(ex);
	    }

	  }
		 
		 
		public static int showOptionDialog(
			    final Component parentComponent,
			    final Object message,
			    final String title,
			    final int optionType,
			    final int messageType,
			    final Object[] options,
			    final Object initialValue)
			{
			  // Execute it on the EDT and wait
			  int ret = runOnEDTWithoutException(new Callable<Integer>() {
			    @Override
			    public Integer call() throws Exception
			    {
			      return JOptionPane.showOptionDialog(
			              parentComponent,
			              message,
			              title,
			              optionType,
			              messageType,
			              /*icon*/ null,
			              options,
			              initialValue);
			    }
			  }).intValue();
			
			  return ret;
			}
		 
			private static <T> T runOnEDTWithoutException(Callable<T> code) {
				try {
					return EDT.runAndWait(code);
				} catch (Exception ex) {
					// Any checked failure from the EDT call is turned into an unchecked
					// AssertionError.
					throw new AssertionError(ex);
				}		
			}
			
			/**
			 * Shows a progress dialog only after a delay, and blocks input with an invisible modal
			 * dialog until then.
			 */
			private static class DelayedProgressHandler {
				private JDialog myHiddenDialog;
				private ProgressDialog myProgressDialog;
				private int myDelay;
				private Frame myOwner;
				
				DelayedProgressHandler(Frame owner, ProgressDialog dialog, int delayInMillis) {
					myDelay = delayInMillis;
					myProgressDialog = dialog;
					myOwner = owner;

					// Zero-size, undecorated modal dialog used to block the GUI while waiting
					myHiddenDialog = new JDialog(owner, "", true);
			      	myHiddenDialog.setSize(0,0);
			      	myHiddenDialog.setUndecorated(true);
				}
			
				void startTimer() {
					Timer t = new Timer();
			        
					t.schedule(new TimerTask() {
			    	
			        	@Override
			        	public void run() {
							// Modal dialogs can pop up while waiting for the progress
							// dialog delay, so we wait for them to close before
							// showing our progress dialog.
		        			sleepUntilNoModalDialogExists();
			        		// Showing the dialog and disposing of the blocker happen together on
			        		// the EDT; disposing ends the modal setVisible call in startTimer.
			        		SwingUtilities.invokeLater(new Runnable() {
			        	        	@Override
			        	        	public void run() {
			        	                // A progress dialog that was already disposed, because its
			        	                // work finished within the delay, is not shown again.
			        	                if (myProgressDialog.isDisplayable())
			        	                	myProgressDialog.setVisible(true);
			        	                myHiddenDialog.dispose();
			        	        	}
			        	    });		        		
			        	}
			    		
			    	}, myDelay);
			        
					// This call will lock the EDT until the timer is done. This ensures that no other
			    	// dialog can be opened.
			    	myHiddenDialog.setVisible(true);
					
				}
				
				private void sleepUntilNoModalDialogExists() {
					try {
						while (isModalDialogVisible()) {
							// Polls every 200 ms from the timer thread; checking on the EDT itself
							// would deadlock while the modal dialog waits.
							Thread.sleep(200);
						}
					} catch (Exception e) {
						ExceptionUtil.handleException(e, "dialogFactory", 0, "Exception when waiting for modal dialog to close.", false);
					}
				}
				
				private boolean isModalDialogVisible() throws Exception {
					boolean returnValue = EDT.runAndWait(new Callable<Boolean>() {
			        	@Override
			        	public Boolean call() throws Exception {
							boolean visibleDialog = false;
							Window[] ownedWindows = myOwner.getOwnedWindows();
				    		for (Window win : ownedWindows) {
				    			// The hidden blocker is modal too, so it must be excluded or the
				    			// wait would never end.
				    			if ((win != myHiddenDialog) && (win instanceof JDialog) && (win.isVisible()) && (((JDialog)win).isModal())) {
				    				visibleDialog = true;
				    				break;
				    			}
				    		}
				    		
				    		return visibleDialog;
			        	}
			        });
			        
			        return returnValue;
				}
			}
}
