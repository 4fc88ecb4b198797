package com.ericsson.ere.gui.simulator;

import static com.ericsson.em.emm.ere.rma.RunningRma.answer;
import static com.ericsson.em.emm.ere.rma.RunningRma.choose;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ericsson.ere.gui.simulator.tree.TraceTreeGUI;

import ericsson.ere.gui.ratingrules.EditorWindow;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;

/**
 * The simulator tab of the selection tree editor: cases read from a simulation file or a database
 * table, rated against the edited tree with their trace and step trace.
 */
class SimulatorTest {

    /** One case in the form the simulator saves its sets: a premium number called in 2024. */
    private static final String PREMIUM_CALL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<SimulationSuite><ERESimulationDataPanel service=\"Voice\">\n"
            + "<Section name=\"Common\">\n"
            + "<Variable key=\"Description\" label=\"Description\" format=\"0\" selected=\"true\" value=\"Premium call\"/>\n"
            + "<Variable key=\"Duration\" label=\"Duration\" format=\"5\" selected=\"true\" value=\"60\"/>\n"
            + "<Variable key=\"Max cost\" label=\"Max cost\" format=\"8\" selected=\"true\" value=\"100.0\"/>\n"
            + "<Variable key=\"Start time\" label=\"Start time\" format=\"2060\" selected=\"true\" value=\"20240601T120000000\"/>\n"
            + "</Section>\n"
            + "<Section name=\"Input\">\n"
            + "<Variable key=\"CallDate\" label=\"CallDate\" format=\"9\" selected=\"true\" value=\"2024-06-01\"/>\n"
            + "<Variable key=\"CalledNumber\" label=\"CalledNumber\" format=\"0\" selected=\"true\" value=\"0900123\"/>\n"
            + "</Section>\n"
            + "</ERESimulationDataPanel>\n"
            + "</SimulationSuite>\n";

    private RatingRuleFrame frame;

    @BeforeEach
    void open() throws Exception {
        EditorWindow.startOnTestManager();
        frame = EditorWindow.openPeriod();
        onEdt(() -> {
            search(frame, JTabbedPane.class, t -> "RatingRuleFrame.TreeAndSimDataTab".equals(t.getName()))
                    .setSelectedIndex(1);
            return null;
        });
    }

    @AfterEach
    void close() throws Exception {
        EditorWindow.closeEditors();
    }

    @AfterAll
    static void restore() throws Exception {
        EditorWindow.restoreInternalEre();
    }

    @Test
    void casesFromAFileAreAddedClonedDeletedAndExecutedWithTraceAndStepTrace(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("premium.xml");
        Files.writeString(file, PREMIUM_CALL);
        click(button("SimulationSetTB.JButton.OpenSimulationSet"));
        choose(file.toFile());
        JTable cases = find(frame, JTable.class, t -> "SimulationSet.JTable.SimulationDataTable".equals(t.getName()));
        waitFor("the case from the file", () -> onEdt(() -> cases.getRowCount() == 1));
        assertEquals("0900123", onEdt(() -> cases.getValueAt(0, cases.getColumn("CalledNumber").getModelIndex())));

        click(button("SimulationSet.JButton.AddCallCaseButton"));
        onEdt(() -> {
            cases.setRowSelectionInterval(0, 0);
            return null;
        });
        click(button("SimulationSet.JButton.CloneCallCaseButton"));
        assertEquals(3, onEdt(cases::getRowCount));
        assertEquals("Premium call", onEdt(() -> cases.getValueAt(2, cases.getColumn("Description").getModelIndex())));
        onEdt(() -> {
            cases.setRowSelectionInterval(1, 1);
            return null;
        });
        click(button("SimulationSet.JButton.DeleteCallCaseButton"));
        answer("Yes");
        waitFor("the deleted case", () -> onEdt(() -> cases.getRowCount() == 2));

        onEdt(() -> {
            cases.setRowSelectionInterval(1, 1);
            return null;
        });
        click(button("SimulationSet.JButton.ExecuteCallCaseButton"));
        JTextArea trace = find(frame, JTextArea.class, t -> "RatingRuleFrame.JTextArea.TraceDestination".equals(t.getName()));
        String text = waitFor("the trace", () -> onEdt(() -> trace.getText().contains("Total cost") ? trace.getText() : null));
        assertTrue(text.contains("=================== [Premium call]"), text);
        // The premium fee, then the peak rate for the minute at noon.
        assertTrue(text.contains("1! Fee : Fee=2"), text);
        assertTrue(text.contains("Total cost    : 3.2000"), text);

        // The step trace's slider steps through the executed modifiers, each showing its trace.
        TraceTreeGUI stepTrace = find(frame, TraceTreeGUI.class, t -> true);
        JSlider slider = waitFor("the step trace", () -> onEdt(() -> search(stepTrace, JSlider.class, s -> true)));
        JEditorPane step = find(stepTrace, JEditorPane.class, p -> true);
        StringBuilder steps = new StringBuilder();
        for (int i = 1; i <= onEdt(slider::getMaximum); i++) {
            int value = i;
            steps.append(onEdt(() -> {
                slider.setValue(value);
                return step.getText();
            }));
        }
        assertTrue(steps.toString().contains("Fee : Fee=2"), steps.toString());
        assertTrue(steps.toString().contains("Accumulated&#160;cost=3.2"), steps.toString());
    }

    private JButton button(String name) throws Exception {
        return find(frame, JButton.class, b -> b.isShowing() && name.equals(b.getName()));
    }
}
