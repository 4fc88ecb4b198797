/*
 * Drives the request sender window end to end on the Swing event thread. It starts the shared
 * example pool server, writes one request file into a temporary folder and opens the window
 * through its main. It then fills the login fields, clicks Login, points the folder field at the
 * temporary folder and selects the file. Once the request area shows the file, it sets the count
 * next to Send to 2, clicks Send and checks that two history entries and two equal replies appear.
 * The static helpers find components by walking the content pane's tree, and waitFor polls for
 * results that may arrive after an invokeAndWait call returns.
 */
package ericsson.ere.integration.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.integration.receiver.PoolServerTest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * RequestSender as its main opens it, against the example PoolServer: log in, enter a folder, pick a
 * request file in the list, send it twice and see the replies and the history.
 */
class RequestSenderTest
{
    @TempDir
    Path dir;

    @Test
    void logsInSendsAPickedRequestFileTwiceAndKeepsTheHistory() throws Exception
    {
        // The server is started once per JVM, so this gives the same port whether or not
        // PoolServerTest ran first.
        int port = PoolServerTest.startExample();
        // The Format is a date pattern with a quoted literal, so the reply holds the word year
        // followed by the current year, which the expected reply below builds from Year.now().
        Files.writeString(dir.resolve("time.xml"), "<Request MO=\"Time\" Operation=\"Get\" SessionId=\"1\"><Time Format=\"'year' yyyy\"/></Request>");
        SwingUtilities.invokeAndWait(() -> RequestSender.main(new String[0]));
        JFrame frame = null;
        // The window is found by its title among all frames; if none matches, frame stays null and
        // getContentPane below throws a NullPointerException.
        for (Frame f : Frame.getFrames())
        {
            if ("Request sender".equals(f.getTitle()))
            {
                frame = (JFrame) f;
            }
        }
        Container root = frame.getContentPane();
        try
        {
            // Components are changed only inside invokeAndWait; the session field is checked
            // straight after without waiting, so the login has to complete within the doClick.
            SwingUtilities.invokeAndWait(() -> {
                fieldAfter(root, "Port ").setText(String.valueOf(port));
                fieldAfter(root, "User ").setText("admin");
                fieldAfter(root, "Pwd ").setText("secret");
                button(root, "Login").doClick();
            });
            JTextField session = fieldAfter(root, "SessionId");
            // A session id is taken here as exactly 32 decimal digits.
            assertTrue(session.getText().matches("\\d{32}"), session.getText());

            JList<?> files = all(root, JList.class).get(0);
            SwingUtilities.invokeAndWait(() -> {
                JTextField folder = fieldAfter(root, "Dir ");
                folder.setText(dir.toString());
                // postActionEvent fires the field's action listeners as pressing Enter would, so
                // the folder takes effect in the list.
                folder.postActionEvent();
            });
            // Index 1 is chosen and then checked to be time.xml, so the list holds some other
            // entry at index 0 before the file.
            SwingUtilities.invokeAndWait(() -> files.setSelectedIndex(1));
            JTextArea request = all(root, JTextArea.class).get(0);
            JTextArea response = all(root, JTextArea.class).get(1);
            waitFor(() -> request.getText().contains("MO=\"Time\""));
            assertEquals("time.xml", files.getSelectedValue().toString());

            SwingUtilities.invokeAndWait(() -> {
                // The field after the Send label is a repeat count: with 2, one click sends the
                // request twice.
                fieldAfter(root, "Send").setText("2");
                button(root, "Send").doClick();
            });
            JComboBox<?> history = all(root, JComboBox.class).get(0);
            // Two history entries mark both sends as done; the response area then holds both
            // replies joined with nothing between them.
            waitFor(() -> history.getItemCount() == 2);
            String reply = "<Response>\nyear " + Year.now() + "\n</Response>";
            assertEquals(reply + reply, response.getText());
        }
        finally
        {
            // Disposing in finally keeps a failed assertion from leaving the window open for later
            // tests in the same JVM.
            frame.dispose();
        }
    }

    /** The text field that follows the label in its panel. */
    private static JTextField fieldAfter(Container root, String label)
    {
        // Labels match by exact text, trailing space included, so "Port " does not match a label
        // reading "Port".
        for (JLabel l : all(root, JLabel.class))
        {
            Container parent = l.getParent();
            if (label.equals(l.getText()))
            {
                // Only the component right after the label in the same parent counts; a label that
                // is its parent's last child, or is followed by something else, is passed over and
                // the search goes on.
                for (int i = 0; i < parent.getComponentCount() - 1; i++)
                {
                    if (parent.getComponent(i) == l && parent.getComponent(i + 1) instanceof JTextField)
                    {
                        return (JTextField) parent.getComponent(i + 1);
                    }
                }
            }
        }
        throw new AssertionError("no field after " + label);
    }

    private static AbstractButton button(Container root, String text)
    {
        // Takes the first button in depth-first order whose text is exactly this; get() throws
        // NoSuchElementException when none matches.
        return all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    /**
     * Depth-first: each component is tested before its own children, so index 0 of the result is
     * the first match in tree order.
     */
    private static <T> List<T> all(Container root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents())
        {
            if (type.isInstance(c))
            {
                found.add(type.cast(c));
            }
            if (c instanceof Container)
            {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, then asserts once more so a
        // condition that turned true on the last pass still succeeds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
