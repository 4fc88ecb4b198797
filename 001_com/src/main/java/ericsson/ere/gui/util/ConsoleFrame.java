/*
 * Shows standard output and standard error inside a Swing text area by replacing System.out and
 * System.err with print streams whose writes append to that area; error text gets an "[ERR] "
 * prefix. Construction redirects both streams at once. The two check boxes switch each redirect on
 * or off, and the Clear button empties the area. When the panel is hosted in an internal frame,
 * closing that frame sets both streams to GuiServiceCenter.stdOut. The class also runs standalone
 * through main.
 */
package ericsson.ere.gui.util;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import org.w3c.dom.Node;

public class ConsoleFrame extends JPanel implements UtilMenuItem {
	static String CMD_CAPTURE_OUT = "capture.out";

	static String CMD_CAPTURE_ERR = "capture.err";

	static String CMD_CLEAR = "clear";

	private boolean myCatchErrors = true;

	private boolean myLogFile = false;

	private String myFileName = "NoFile";

	private int myCloseOperation = JFrame.DISPOSE_ON_CLOSE;
	JTextArea aTextArea = new JTextArea(20, 20);

	/**
	 * The wrapped byte array stream does not receive array writes, because FilteredStream's
	 * write(byte[], int, int) does not pass them on.
	 */
	PrintStream outPrintStream = new PrintStream(new FilteredStream(
			new ByteArrayOutputStream(), ""));

	PrintStream errPrintStream = new PrintStream(new FilteredStream(
			new ByteArrayOutputStream(), "[ERR] "));

	JInternalFrame myOwnerFrame;

	/**
	 * Capture starts in init before the close handler is attached, and the handler then undoes
	 * both redirects when the internal frame is closing.
	 */
	public ConsoleFrame(JInternalFrame aOwnerFrame, Node aConfig) {
		myOwnerFrame = aOwnerFrame;
		init();
		myOwnerFrame.setDefaultCloseOperation(myCloseOperation);
		myOwnerFrame.addInternalFrameListener(new InternalFrameListener() {
			public void internalFrameActivated(InternalFrameEvent e) {
			}

			public void internalFrameClosed(InternalFrameEvent e) {
			}

			public void internalFrameClosing(InternalFrameEvent e) {
				stopCaptureOut();
				stopCaptureErr();
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
			}

			public void internalFrameDeiconified(InternalFrameEvent e) {
			}

			public void internalFrameIconified(InternalFrameEvent e) {
			}

			public void internalFrameOpened(InternalFrameEvent e) {
			}
		});
	}

	public ConsoleFrame() {
		init();
	}

	public void init() {
		this.setLayout(new BorderLayout());
		this.add(new JScrollPane(aTextArea), BorderLayout.CENTER);
		this.add(this.controlPanel(new ControlListener()), BorderLayout.SOUTH);
		// The redirect happens on construction whatever the check boxes say; the boxes start
		// selected to match.
		System.setOut(outPrintStream);
		if (myCatchErrors) {
			System.setErr(errPrintStream);
		}
	}

	public void captureOut() {
		System.setOut(outPrintStream);
	}

	public void stopCaptureOut() {
		System.setOut(GuiServiceCenter.stdOut);
	}

	public void captureErr() {
		System.setErr(errPrintStream);
	}

	public void stopCaptureErr() {
		System.setErr(GuiServiceCenter.stdOut);
	}

	class FilteredStream extends FilterOutputStream {
		String myPrefix;

		public FilteredStream(OutputStream aStream, String prefix) {
			super(aStream);

			myPrefix = prefix;
		}

		/**
		 * The prefix is added once per write call, not once per line. Text that arrives in several
		 * chunks can carry the prefix several times, and one chunk holding many lines gets it only
		 * once. Bytes are decoded with the platform default charset.
		 */
		public void write(byte b[], int off, int len) throws IOException {
			String aString = new String(b, off, len);

			aTextArea.append(myPrefix + aString);
			// Moving the caret to the end makes the scroll pane follow the newest output.
			aTextArea.setCaretPosition(aTextArea.getText().length());

			// Only update log file if enabled
			if (myLogFile) {
				// The log file is opened in append mode and closed again on every write, and it
				// receives the text without the prefix.
				FileWriter aWriter = new FileWriter(myFileName, true);

				aWriter.write(aString);
				aWriter.close();
			}
		}
	}

	private JPanel controlPanel(ActionListener controlListener) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

		JCheckBox captureStdOut = new JCheckBox("Capture out", true);
		captureStdOut.setActionCommand(CMD_CAPTURE_OUT);
		captureStdOut.addActionListener(controlListener);
		JCheckBox captureStdErr = new JCheckBox("Capture err", true);
		captureStdErr.setActionCommand(CMD_CAPTURE_ERR);
		captureStdErr.addActionListener(controlListener);

		JButton clearButton = new JButton("Clear");
		clearButton.setActionCommand(CMD_CLEAR);
		clearButton.addActionListener(controlListener);

		panel.add(captureStdOut);
		panel.add(captureStdErr);
		panel.add(clearButton);

		return panel;
	}

	public Component getComponent() {
		return this;
	}

	public String getTitle() {
		return "Console";
	}

	public boolean isClosable() {
		return true;
	}

	public boolean isIconifiable() {
		return true;
	}

	public boolean isMaximizable() {
		return true;
	}

	public boolean isResizable() {
		return true;
	}

	class ControlListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String cmd = e.getActionCommand();

			// The check box state after the click decides the action, so toggling a box either
			// restarts or removes that redirect.
			if (cmd.equals(CMD_CAPTURE_ERR)) {
				if (((JCheckBox) e.getSource()).isSelected()) {
					captureErr();
				} else {
					stopCaptureErr();
				}
			} else if (cmd.equals(CMD_CAPTURE_OUT)) {
				if (((JCheckBox) e.getSource()).isSelected()) {
					captureOut();
				} else {
					stopCaptureOut();
				}
			} else if (cmd.equals(CMD_CLEAR)) {
				aTextArea.setText("");
			}

		}
	}

	/**
	 * Standalone entry. Constructing the panel already redirects both streams, and the window
	 * listener only disposes the frame.
	 */
	public static void main(String[] args) {
		final ConsoleFrame thePanel = new ConsoleFrame();

		final JFrame frame = new JFrame();
		frame.getContentPane().add(thePanel.getComponent(),
				BorderLayout.CENTER);
		frame.setTitle(thePanel.getTitle());

		WindowListener l = new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				frame.dispose();
			}
		};
		frame.addWindowListener(l);

		frame.pack();
		frame.setVisible(true);
	}
}
