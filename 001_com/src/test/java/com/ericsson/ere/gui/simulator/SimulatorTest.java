/*
 * Drives the simulator tab of a freshly opened rating rule frame, and some of its parts built
 * directly, from JUnit. Before each test the editor starts on the test manager, a rating period
 * opens and the simulator tab shows; after each test the editors close, and after all of them the
 * Internal ERE is restored. Most tests open a case set from a temporary file, or from a database
 * table when one is reachable. They act through toolbar buttons found by component name and
 * dialogs answered by title, then read the trace, the step trace or the saved file. Other tests
 * construct simulation panels, the query builder and the date and time condition profiles
 * themselves and check what they return.
 */
package com.ericsson.ere.gui.simulator;

import static com.ericsson.em.emm.ere.rma.RunningRma.answer;
import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.choose;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static ericsson.ere.gui.ratingrules.EditorWindow.popup;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JPasswordField;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.RatingFixture;
import com.ericsson.ere.gui.simulator.input.db.DatabaseAccess;
import com.ericsson.ere.gui.simulator.input.db.DatabaseConfig;
import com.ericsson.ere.gui.simulator.search.QueryBuilder;
import com.ericsson.ere.gui.simulator.search.QueryWriter;
import com.ericsson.ere.gui.simulator.tree.TraceTreeGUI;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.conditions.date.DateConditionProfile;
import com.ericsson.ere.selectiontree.conditions.time.TimeConditionProfile;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.ratingrules.EditorWindow;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.FieldContext;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.Variable;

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

    /**
     * Replaced in each BeforeEach; every lookup of tables, buttons and trace areas searches inside
     * this frame.
     */
    private RatingRuleFrame frame;

    @BeforeEach
    void open() throws Exception {
        // The editor starts on the test manager and the period opens; tab 1 then puts the
        // simulator in front.
        EditorWindow.startOnTestManager();
        frame = EditorWindow.openPeriod();
        tab(1);
    }

    /** Shows the selection tree (0) or the simulator (1). */
    private void tab(int index) throws Exception {
        onEdt(() -> {
            // The tabbed pane is found by component name, so other tabbed panes in the frame are
            // ignored.
            search(frame, JTabbedPane.class, t -> "RatingRuleFrame.TreeAndSimDataTab".equals(t.getName()))
                    .setSelectedIndex(index);
            return null;
        });
    }

    @AfterEach
    void close() throws Exception {
        // Closing the editors keeps the next test's searches from finding this test's frame or
        // dialogs.
        EditorWindow.closeEditors();
    }

    @AfterAll
    static void restore() throws Exception {
        // Runs once after the last test, to undo startOnTestManager for the other test classes.
        EditorWindow.restoreInternalEre();
    }

    @Test
    void casesFromAFileAreAddedClonedDeletedExecutedWithTraceAndStepTraceAndSavedAs(@TempDir Path dir) throws Exception {
        JTable cases = openPremiumCall(dir);
        // The column is found by its header name; the first row must carry the called number from
        // the file.
        assertEquals("0900123", onEdt(() -> cases.getValueAt(0, cases.getColumn("CalledNumber").getModelIndex())));

        // Adding gives 2 rows. With row 0, the premium call, selected, cloning appends a third row
        // at index 2 with the same description.
        click(tool("SimulationSet.JButton.AddCallCaseButton"));
        onEdt(() -> {
            cases.setRowSelectionInterval(0, 0);
            return null;
        });
        click(tool("SimulationSet.JButton.CloneCallCaseButton"));
        assertEquals(3, onEdt(cases::getRowCount));
        assertEquals("Premium call", onEdt(() -> cases.getValueAt(2, cases.getColumn("Description").getModelIndex())));
        onEdt(() -> {
            // Row 1 is the added blank case; after deleting it and confirming, the premium call
            // and its clone remain as rows 0 and 1.
            cases.setRowSelectionInterval(1, 1);
            return null;
        });
        click(tool("SimulationSet.JButton.DeleteCallCaseButton"));
        answer("Yes");
        waitFor("the deleted case", () -> onEdt(() -> cases.getRowCount() == 2));

        onEdt(() -> {
            // Row 1 is now the clone, so the trace header carries the description it copied.
            cases.setRowSelectionInterval(1, 1);
            return null;
        });
        String text = execute();
        assertTrue(text.contains("=================== [Premium call]"), text);
        // The premium fee, then the peak rate for the minute at noon.
        assertTrue(text.contains("1! Fee : Fee=2"), text);
        // With the fee of 2, the one minute of the 60-second call accounts for the remaining 1.2
        // of the total.
        assertTrue(text.contains("Total cost    : 3.2000"), text);

        // The step trace's slider steps through the executed modifiers, each showing its trace.
        TraceTreeGUI stepTrace = find(frame, TraceTreeGUI.class, t -> true);
        // The slider appears only after the execution fills the step trace, so its lookup is
        // polled.
        JSlider slider = waitFor("the step trace", () -> onEdt(() -> search(stepTrace, JSlider.class, s -> true)));
        JEditorPane step = find(stepTrace, JEditorPane.class, p -> true);
        StringBuilder steps = new StringBuilder();
        // Setting the value and reading the pane happen in one event-thread task, so each text
        // belongs to that step.
        for (int i = 1; i <= onEdt(slider::getMaximum); i++) {
            int value = i;
            steps.append(onEdt(() -> {
                slider.setValue(value);
                return step.getText();
            }));
        }
        assertTrue(steps.toString().contains("Fee : Fee=2"), steps.toString());
        // The pane's text is HTML, so the space in "Accumulated cost" reads as the entity for a
        // non-breaking space.
        assertTrue(steps.toString().contains("Accumulated&#160;cost=3.2"), steps.toString());

        // Saved as another file (the chooser's filter gives it its extension), with both cases.
        click(tool("SimulationSetTB.JButton.SaveSimulationSetAs"));
        // The chosen name has no extension; the chooser's filter adds it, so the file read below
        // is both.sim.
        choose(dir.resolve("both").toFile());
        answer("OK");
        String saved = Files.readString(dir.resolve("both.sim"));
        // Splitting on the element start gives one more part than there are cases: two cases give
        // 3 parts, minus 1 is 2.
        assertEquals(2, saved.split("<ERESimulationDataPanel").length - 1, saved);
        assertTrue(saved.contains("value=\"0900123\""), saved);
    }

    @Test
    void aFileThatFailsToOpenIsNotTheOneTheSetIsSavedTo(@TempDir Path dir) throws Exception {
        openPremiumCall(dir);
        Path broken = dir.resolve("broken.sim");
        Files.writeString(broken, "not a set");
        click(tool("SimulationSetTB.JButton.OpenSimulationSet"));
        // The broken file fails to load and its error is dismissed with OK; the set from
        // premium.xml stays open.
        choose(broken.toFile());
        answer("OK");
        // Save writes to the file the set came from; the broken file must keep its text.
        click(tool("SimulationSetTB.JButton.SaveSimulationSet"));
        answer("OK");
        assertEquals("not a set", Files.readString(broken));
    }

    @Test
    void savingAsANameWhoseFileWithTheExtensionExistsAsksFirst(@TempDir Path dir) throws Exception {
        openPremiumCall(dir);
        Files.writeString(dir.resolve("kept.sim"), "kept");
        click(tool("SimulationSetTB.JButton.SaveSimulationSetAs"));
        // "kept" gets the extension added, and kept.sim already exists, so the overwrite question
        // comes first; answering No leaves the file as it was.
        choose(dir.resolve("kept").toFile());
        answer("No");
        assertEquals("kept", Files.readString(dir.resolve("kept.sim")));
    }

    @Test
    void aCaseWithAnOlderAccumulatorLabelTheServiceLacksStillOpens(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("older.xml");
        // The string occurs once in the case, so the replace puts the extra accumulator variable
        // first in the Common section.
        Files.writeString(file, PREMIUM_CALL.replace("<Section name=\"Common\">\n", "<Section name=\"Common\">\n"
                + "<Variable key=\"Selected Accumulator\" label=\"Selected Accumulator\" format=\"0\" selected=\"true\" value=\"3\"/>\n"));
        click(tool("SimulationSetTB.JButton.OpenSimulationSet"));
        choose(file.toFile());
        JTable cases = find(frame, JTable.class, t -> "SimulationSet.JTable.SimulationDataTable".equals(t.getName()));
        // Opening succeeds when the table shows the file's single case.
        waitFor("the case from the file", () -> onEdt(() -> cases.getRowCount() == 1));
    }

    @Test
    void casesGeneratedForAModifierFillANewSetAndReachIt() throws Exception {
        JTree tree = frame.getRatingRuleTree();
        // The popup belongs to the selection tree, so that tab must be in front first.
        tab(0);
        // The Fee modifier under Premium of Voice is the one cases are generated for.
        popup(tree, path(tree, "Voice", "Premium", "Fee"), "generate-test-cases");
        // The tool says the fee is no modifier it generates values for, and goes on.
        answer("OK");
        JInternalFrame wizard = waitFor("the test tool", () -> onEdt(() -> search(frame.getDesktopPane(), JInternalFrame.class,
                f -> f.isVisible() && "Selection Tree Test Tool".equals(f.getTitle()))));
        AbstractButton next = button(wizard, "Next >");
        // Next is clicked until the page with a showing Start generation button comes, so the
        // number of pages before it is not fixed by the test.
        while (onEdt(() -> search(wizard, JButton.class, b -> b.isShowing() && "Start generation".equals(b.getText()))) == null) {
            click(next);
        }
        click(button(wizard, "Start generation"));
        // Next is enabled again once generation is done.
        waitFor("the generated cases", () -> onEdt(next::isEnabled));
        click(next);
        click(button(wizard, "Finish"));

        // The new set shows; its cases rate through the modifier they were made for.
        JTable cases = waitFor("the generated set", () -> onEdt(() -> search(frame, JTable.class,
                t -> t.isShowing() && "SimulationSet.JTable.SimulationDataTable".equals(t.getName()) && t.getRowCount() > 0)));
        onEdt(() -> {
            // All generated rows are selected, so execution rates every case.
            cases.setRowSelectionInterval(0, cases.getRowCount() - 1);
            return null;
        });
        String text = execute();
        assertTrue(text.contains("1! Fee : Fee=2"), text);
    }

    @Test
    void casesSavedToADatabaseTableAreOpenedFromItAndExecuted(@TempDir Path dir) throws Exception {
        // The connection comes from the environment, with local defaults.
        String url = System.getenv().getOrDefault("EMC_JDBC_URL", "jdbc:mariadb://127.0.0.1:3306/emc");
        String user = System.getenv().getOrDefault("EMC_JDBC_USER", "emc");
        String password = System.getenv().getOrDefault("EMC_JDBC_PASSWORD", "emc");
        // When the database is unreachable, the test is aborted and reported as skipped, not
        // failed.
        try (Connection probe = DriverManager.getConnection(url, user, password)) {
            probe.isValid(1);
        } catch (SQLException e) {
            Assumptions.abort("MariaDB of .ci/mariadb.sh is not running: " + e.getMessage());
        }
        JTable cases = openPremiumCall(dir);
        // The connection as Util > JDBC config keeps it (without its password).
        DatabaseConfig connection = new DatabaseConfig("Simulation", DatabaseAccess.DB_MYSQL, url, user, "org.mariadb.jdbc.Driver");
        onEdt(() -> {
            // The configuration is loaded before the entry is added, so saving keeps the entries
            // already there.
            DatabaseAccess.loadDatabaseConfig();
            DatabaseAccess.getConfig().add(connection);
            return DatabaseAccess.saveDatabaseConfig();
        });
        // Stays null until a table is made, so the finally block drops tables only when there are
        // some.
        String table = null;
        try (Connection db = DriverManager.getConnection(url, user, password)) {
            // The button is found by its tooltip; it switches the set's source from file to
            // database.
            click(find(frame, JButton.class, b -> b.isShowing() && "Switches simulation data source between file and database.".equals(b.getToolTipText())));
            click(tool("SimulationSetTB.JButton.SaveAs"));
            // addTable connects with the password and adds a new table for the set; saving is then
            // confirmed with Yes and OK.
            table = addTable(password);
            click(button(dialog("Simulation Database Connection"), "Save"));
            answer("Yes");
            answer("OK");
            // The one saved case must have its called number in the new table.
            try (ResultSet saved = db.createStatement().executeQuery("SELECT CalledNumber FROM " + table)) {
                assertTrue(saved.next());
                assertEquals("0900123", saved.getString(1));
            }
            // Exactly one row changes, the single case, and its new description shows whether the
            // opened set really came from the table.
            try (PreparedStatement update = db.prepareStatement("UPDATE " + table + " SET Description = ?")) {
                update.setString(1, "From the table");
                assertEquals(1, update.executeUpdate());
            }

            click(tool("SimulationSetTB.JButton.Open"));
            Dialog open = dialog("Simulation Database Connection");
            JTable sets = find(open, JTable.class, t -> true);
            String name = table;
            onEdt(() -> {
                for (int row = 0; row < sets.getRowCount(); row++) {
                    // The server may keep table names in lower case.
                    if (name.equalsIgnoreCase((String) sets.getValueAt(row, 0))) {
                        sets.setRowSelectionInterval(row, row);
                    }
                }
                return null;
            });
            click(button(open, "Open"));
            // Polls until row 0 shows the description written by the UPDATE.
            waitFor("the case from the table", () -> onEdt(
                    () -> "From the table".equals(cases.getValueAt(0, cases.getColumn("Description").getModelIndex()))));
            onEdt(() -> {
                cases.setRowSelectionInterval(0, 0);
                return null;
            });
            String text = execute();
            assertTrue(text.contains("=================== [From the table]"), text);
            assertTrue(text.contains("Total cost    : 3.2000"), text);
        } finally {
            if (table != null) {
                try (Connection db = DriverManager.getConnection(url, user, password)) {
                    // Both the set's table and the one named with the _COLUMNS suffix are dropped,
                    // whether the test passed or failed.
                    db.createStatement().execute("DROP TABLE " + table);
                    db.createStatement().execute("DROP TABLE " + table + "_COLUMNS");
                }
            }
            onEdt(() -> {
                // The connection entry is removed and the configuration saved again, whether or
                // not a table was made.
                DatabaseAccess.getConfig().remove(connection);
                return DatabaseAccess.saveDatabaseConfig();
            });
        }
    }

    @Test
    void anExpectedCostIsCheckedAlsoWhenTheMaxCostIsUnlimited() throws Exception {
        RatingFixture rating = new RatingFixture();
        // The same call as the premium case (start, 60 seconds, called number) is rated outside
        // the GUI, and its cost sets the expectation below.
        RatingDataSet call = rating.rate("20240601T120000000", 60, "CalledNumber=0900123");
        List<String> info = new ArrayList<>();
        boolean valid = onEdt(() -> {
            // The panel is built for the fixture's service with the Operator provider and Standard
            // plan as field context.
            GroupedRatingDataSetSimulationPanel panel = new GroupedRatingDataSetSimulationPanel(ContextAwareServiceContainer
                    .createContainerWithContext(rating.plan.getService(), new FieldContext("Operator", "Standard")));
            for (Variable var : panel.getCommonParameters()) {
                if (var.getLabel().equals(GroupedRatingDataSetSimulationPanel.LABEL_MAX_COST)) {
                    // A max cost of -1.0 is the unlimited case the test name refers to.
                    var.setValue("-1.0");
                } else if (var.getLabel().equals(GroupedRatingDataSetSimulationPanel.LABEL_EXPECTED_COST)) {
                    // The expected cost is the rated cost plus one, formatted with four decimals,
                    // and it is ticked as selected, so it should not match.
                    var.setValue(call.getCost().add(1L).toDotString(4, 4));
                    var.setSelected(true);
                }
            }
            // validate fills the info list with its messages and returns false when a check fails.
            return panel.validate(call, info);
        });
        assertFalse(valid, info.toString());
        assertTrue(info.toString().contains("Expected Cost"), info.toString());
    }

    @Test
    void theRangeStrategiesAreLabelledByName() throws Exception {
        RatingFixture rating = new RatingFixture();
        List<String> labels = onEdt(() -> {
            RangeStrategyGroupedDataSetSimulationPanel panel = new RangeStrategyGroupedDataSetSimulationPanel(ContextAwareServiceContainer
                    .createContainerWithContext(rating.plan.getService(), new FieldContext("Operator", "Standard")));
            List<String> shown = new ArrayList<>();
            for (Variable var : panel.getCommonParameters()) {
                if (var instanceof TypedDropDownVariable) {
                    // Each of the four strategies in turn, as the drop-down shows it when chosen.
                    TypedDropDownVariable<?> strategies = (TypedDropDownVariable<?>) var;
                    // Each index is selected in turn and read back the way the drop-down shows the
                    // chosen value.
                    for (int i = 0; i < 4; i++) {
                        strategies.setSelectedIndex(i);
                        shown.add(strategies.getValueString());
                    }
                }
            }
            return shown;
        });
        assertEquals(List.of("No Action", "Truncate", "Wrap Around", "Throw", "No Action", "Truncate", "Wrap Around", "Throw"), labels);
    }

    /** Connects the showing connection dialog with the password and adds a table of the set's fields; returns its name. */
    private static String addTable(String password) throws Exception {
        Dialog connect = dialog("Simulation Database Connection");
        // Connect asks for the password in a dialog of its own.
        click(button(connect, "Connect"));
        Dialog ask = dialog("Database Connection Password");
        onEdt(() -> {
            search(ask, JPasswordField.class, f -> true).setText(password);
            return null;
        });
        click(button(ask, "OK"));
        JTable sets = find(connect, JTable.class, t -> true);
        // Waits until at least one table is listed, and returns how many there are. The row that
        // Add appends gets that count as its index: with 3 tables listed, the new row is row 3.
        int before = waitFor("the database's tables", () -> onEdt(() -> sets.getRowCount() > 0 ? sets.getRowCount() : null));
        click(button(connect, "Add"));
        return onEdt(() -> {
            sets.setRowSelectionInterval(before, before);
            return (String) sets.getValueAt(before, 0);
        });
    }

    /**
     * Writes the single case to premium.xml in the temporary directory, opens it, and returns the
     * table once it shows exactly one row.
     */
    private JTable openPremiumCall(Path dir) throws Exception {
        Path file = dir.resolve("premium.xml");
        Files.writeString(file, PREMIUM_CALL);
        click(tool("SimulationSetTB.JButton.OpenSimulationSet"));
        choose(file.toFile());
        JTable cases = find(frame, JTable.class, t -> "SimulationSet.JTable.SimulationDataTable".equals(t.getName()));
        waitFor("the case from the file", () -> onEdt(() -> cases.getRowCount() == 1));
        return cases;
    }

    /** Executes the selected cases; returns the trace once it shows the total cost. */
    private String execute() throws Exception {
        // The trace is cleared first, so "Total cost" can only come from this execution.
        JTextArea trace = find(frame, JTextArea.class, t -> "RatingRuleFrame.JTextArea.TraceDestination".equals(t.getName()));
        onEdt(() -> {
            trace.setText("");
            return null;
        });
        click(tool("SimulationSet.JButton.ExecuteCallCaseButton"));
        return waitFor("the trace", () -> onEdt(() -> trace.getText().contains("Total cost") ? trace.getText() : null));
    }

    private JButton tool(String name) throws Exception {
        // Only showing buttons count, so a button with the same name on a hidden toolbar is
        // skipped.
        return find(frame, JButton.class, b -> b.isShowing() && name.equals(b.getName()));
    }

    /** Ticks the field in the query builder's "Add/remove condition" dialog. */
    private static void useCondition(QueryBuilder builder, String field) throws Exception {
        clickLater(find(builder, JButton.class, b -> "Add/remove condition".equals(b.getText())));
        Dialog chooser = dialog("Simulation field selection");
        JTable fields = find(chooser, JTable.class, t -> true);
        onEdt(() -> {
            for (int row = 0; row < fields.getRowCount(); row++) {
                // Column 1 holds the field names and column 0 their check boxes; ticking a box
                // adds that field's condition.
                if (field.equals(fields.getValueAt(row, 1))) {
                    fields.setValueAt(Boolean.TRUE, row, 0);
                }
            }
            return null;
        });
        click(button(chooser, "Close"));
    }

    @Test
    void aConditionKeepsItsChosenValueWhenAnotherConditionIsAdded() throws Exception {
        Map<String, FieldDefinition> definitions = new HashMap<>();
        // Tariff is an enumeration that shows Low and High and stores L and H; CalledNumber is a
        // plain string.
        for (String xml : List.of("<Field Name=\"Tariff\" DataType=\"String\"><InputRestriction Type=\"Enum\">"
                + "<Enum name=\"Low\" value=\"L\"/><Enum name=\"High\" value=\"H\"/></InputRestriction></Field>",
                "<Field Name=\"CalledNumber\" DataType=\"String\"/>")) {
            Element field = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            definitions.put(field.getAttribute("Name"), FieldDefinition.createFromXml(field));
        }
        // The repository answers only with these two definitions, so the builder sees no other
        // fields.
        ClassRepository repository = new ClassRepository() {
            @Override
            public FieldDefinition getFieldDefinitionByName(String name) {
                return definitions.get(name);
            }
        };
        HashMap<String, List<Variable>> sections = new HashMap<>();
        sections.put("Input", List.of(VariableFactory.getVariableOfDataType("String", "Tariff", null, null, null, ""),
                VariableFactory.getVariableOfDataType("String", "CalledNumber", null, null, null, "")));
        // Field names map to column names, so a condition on Tariff is written against the TARIFF
        // column of the CASES table.
        QueryBuilder builder = onEdt(() -> new QueryBuilder(sections, repository, Map.of("Tariff", "TARIFF", "CalledNumber", "CALLED"), "CASES"));
        QueryWriter writer = onEdt(() -> new QueryWriter(builder, null));
        useCondition(builder, "Tariff");
        onEdt(() -> {
            // The condition's combo box is the one whose first item is Low; High is chosen in it.
            search(builder, JComboBox.class, c -> "Low".equals(c.getItemAt(0))).setSelectedItem("High");
            return null;
        });
        // Adding the second condition must leave the Tariff value at High.
        useCondition(builder, "CalledNumber");
        click(find(writer, JButton.class, b -> "Get query from query builder".equals(b.getText())));
        String query = onEdt(() -> writer.getQuery());
        // High must come out as its stored value H, compared with the mapped column.
        assertTrue(query.contains("`TARIFF` = 'H'"), query);
    }

    @Test
    void theSearchToolKeyOnASetReadFromAFileOpensNoToolWithoutATable(@TempDir Path dir) throws Exception {
        JTable cases = openPremiumCall(dir);
        onEdt(() -> {
            // The key's action is called directly; a set read from a file has no table, so no SQL
            // Tool frame may appear.
            cases.getActionMap().get("mySearchCallCasesAction").actionPerformed(null);
            return null;
        });
        assertEquals(null, onEdt(() -> search(frame.getDesktopPane(), JInternalFrame.class, f -> "SQL Tool".equals(f.getTitle()))));
    }

    @Test
    void aDateOrTimeConditionGreaterThanADateGetsALaterValueAndNoneAfterTheLastDate() throws Exception {
        for (TestCaseGenerationConditionInterface profile : List.of(new DateConditionProfile(), new TimeConditionProfile())) {
            // The two profiles read the value from differently named elements.
            String value = profile instanceof DateConditionProfile ? "DateValue" : "TimeValue";
            profile.setTestFieldDefinition(FieldDefinition.createFromXml(
                    XMLUtil.buildDocumentFromString("<Field Name=\"CallDate\" DataType=\"Date\"/>").getDocumentElement()));
            Element settings = XMLUtil.buildDocumentFromString("<Condition><Operator>GT</Operator><" + value + ">20240101T000000000</"
                    + value + "></Condition>").getDocumentElement();
            // With the greater-than operator, the generated value must lie after the condition's
            // value.
            Calendar generated = (Calendar) profile.getTestSimulationFieldValues(settings, null).get("CallDate");
            assertTrue(generated.after(new GregorianCalendar(2024, Calendar.JANUARY, 1)), generated.getTime().toString());
            // A value on the last date leaves nothing later to generate, so the profile must throw
            // with this message.
            Element last = XMLUtil.buildDocumentFromString("<Condition><Operator>GT</Operator><" + value + ">99991231T000000000</"
                    + value + "></Condition>").getDocumentElement();
            assertEquals("Condition settings does not allow test case generation.",
                    assertThrows(Exception.class, () -> profile.getTestSimulationFieldValues(last, null)).getMessage());
        }
    }
}
