/*
 * Drives the rating-rule tree editor end to end through its popup menu, tool bar, palettes and
 * dialogs, and checks each step by reading the tree's children or selection on the event thread.
 * @BeforeEach starts the test manager and opens a fresh editor on the period through EditorWindow.
 * @AfterEach closes every editor, and @AfterAll calls EditorWindow.restoreInternalEre once the
 * whole class has run. Child lists are compared as comma-joined strings, so the children's order
 * is part of every check. The last tests use FieldOperationProfile on its own, with no editor, to
 * check the values it shows for a modifier's operation.
 */
package ericsson.ere.gui.ratingrules;

import static com.ericsson.em.emm.ere.rma.RunningRma.answer;
import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.choose;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static ericsson.ere.gui.ratingrules.EditorWindow.popup;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Node;

import com.ericsson.em.emm.ere.rma.RunningRma;
import com.ericsson.ere.dataset.RatingFixture;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.modifiers.FieldOperationProfile;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.util.PaletteFrame;
import ericsson.ere.xml.XMLUtil;

/**
 * The selection tree editor (RatingRuleFrame) as the navigator opens a rating period of the
 * Internal ERE, driven through its popup menu (SelectionTreePopupMenu) and tool bar.
 */
class SelectionTreeEditorTest {

    /**
     * Children of Voice in tree order as the period opens; the link test appends to this baseline.
     */
    private static final String VOICE_CHILDREN = "CallDate, Premium, Units, Peak, OffPeak";

    /**
     * Both fields are replaced by reopen, so a TreePath taken before a reopen points into the old
     * tree.
     */
    private RatingRuleFrame frame;
    private JTree tree;


    @AfterAll
    static void restore() throws Exception {
        EditorWindow.restoreInternalEre();
    }

    @BeforeEach
    void open() throws Exception {
        EditorWindow.startOnTestManager();
        frame = EditorWindow.openPeriod();
        // The tree is read from the frame just opened, so tree and frame always belong together.
        tree = frame.getRatingRuleTree();
    }

    @AfterEach
    void close() throws Exception {
        // Closing every editor means the next @BeforeEach opens a new frame rather than finding
        // this one.
        EditorWindow.closeEditors();
    }

    @Test
    void popupAddsCopiesPastesMovesAndDeletesNodesConditionsAndModifiersWithUndoAndRedo() throws Exception {
        TreePath voice = path(tree, "Voice");
        assertEquals(VOICE_CHILDREN, children(voice));
        // The new node lands right after CallDate, giving CallDate, A new Node, Premium, Units,
        // Peak, OffPeak, which the move-up check below builds on.
        popup(tree, voice, "add-node-as-child");
        TreePath added = path(tree, "Voice", "A new Node");
        popup(tree, added, "add-condition-as-child");
        // The condition added under the new node shows as CallDate, and a modifier added as its
        // sibling follows it as Fee.
        popup(tree, path(tree, "Voice", "A new Node", "CallDate"), "add-modifier-as-sibling");
        assertEquals("CallDate, Fee", children(added));

        popup(tree, path(tree, "Voice", "Premium", "Called"), "copy");
        // Pasting with CallDate selected puts the copied Called right after it, between CallDate
        // and Fee.
        popup(tree, path(tree, "Voice", "A new Node", "CallDate"), "paste-default");
        assertEquals("CallDate, Called, Fee", children(added));

        // Moving Units up swaps it with Premium, the sibling above it.
        popup(tree, path(tree, "Voice", "Units"), "move-up");
        assertEquals("CallDate, A new Node, Units, Premium, Peak, OffPeak", children(voice));

        popup(tree, added, "delete");
        // Delete asks for confirmation first, and the node goes only after the dialog closes, so
        // the new list is waited for rather than asserted at once.
        answer("Yes");
        waitFor("the deleted node", () -> children(voice).equals("CallDate, Units, Premium, Peak, OffPeak"));
        popup(tree, voice, "undo");
        // Undo brings back the deleted node with its own children, which the next line checks.
        assertEquals("CallDate, A new Node, Units, Premium, Peak, OffPeak", children(voice));
        assertEquals("CallDate, Called, Fee", children(path(tree, "Voice", "A new Node")));
        popup(tree, voice, "redo");
        assertEquals("CallDate, Units, Premium, Peak, OffPeak", children(voice));
        // Undo and redo leave the tree marked modified, since the added node still differs from
        // the saved tree.
        assertTrue(frame.isModified());
    }

    @Test
    void findListsTheMatchesAndSelectsTheChosenOne() throws Exception {
        // path(tree) with no names is the root, so the find covers the whole tree.
        popup(tree, path(tree), "find");
        PaletteFrame palette = waitFor("the find palette", () -> onEdt(() -> search(frame, FindPalette.class, JInternalFrame::isVisible)));
        onEdt(() -> {
            search(palette, JTextField.class, t -> true).setText("Peak");
            return null;
        });
        // The search button is taken as the first showing button that has text.
        click(find(palette, JButton.class, b -> b.isShowing() && b.getText() != null && !b.getText().isEmpty()));
        JList<?> results = find(palette, JList.class, l -> true);
        // Three matches are expected for "Peak"; the size is read on the event thread.
        waitFor("the matches", () -> onEdt(() -> results.getModel().getSize() == 3));
        onEdt(() -> {
            // Choosing a result in the list selects that node in the tree, here the first match,
            // Voice/Peak.
            results.setSelectedIndex(0);
            return null;
        });
        assertEquals(path(tree, "Voice", "Peak"), onEdt(tree::getSelectionPath));
    }

    @Test
    void aPastedLinkLeadsToItsTargetWhichShowsItsReferences() throws Exception {
        TreePath peak = path(tree, "Voice", "Peak");
        popup(tree, peak, "copy-link");
        // Pasting the copied link onto OffPeak appends a link node named by its target path
        // "/Voice/Peak" as the last child of Voice.
        popup(tree, path(tree, "Voice", "OffPeak"), "paste-default");
        assertEquals(VOICE_CHILDREN + ", /Voice/Peak", children(path(tree, "Voice")));

        popup(tree, path(tree, "Voice", "/Voice/Peak"), "goto-link-target");
        assertEquals(peak, onEdt(tree::getSelectionPath));

        // The references palette is titled "REF: " plus the node's name, and it lists the single
        // link pasted above.
        popup(tree, peak, "show-references");
        PaletteFrame references = waitFor("the references", () -> onEdt(
                () -> search(frame, PaletteFrame.class, p -> p.isVisible() && "REF: Peak".equals(p.getTitle()))));
        JList<?> referers = find(references, JList.class, l -> true);
        assertEquals(1, onEdt(() -> referers.getModel().getSize()));
        assertEquals("/Voice/Peak", onEdt(() -> referers.getModel().getElementAt(0).toString()));
    }

    @Test
    void collapseAllAndExpandAllCloseAndOpenTheNodesOnTheEventThread() throws Exception {
        // A thread-safe list, because an expansion event could come from any thread and is read
        // later from the test thread.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        TreeExpansionListener listener = new TreeExpansionListener() {
            @Override
            public void treeExpanded(TreeExpansionEvent event) {
                onEventThread.add(SwingUtilities.isEventDispatchThread());
            }

            @Override
            public void treeCollapsed(TreeExpansionEvent event) {
                onEventThread.add(SwingUtilities.isEventDispatchThread());
            }
        };
        // The listener is added on the event thread, where the tree's listener list is changed.
        onEdt(() -> {
            tree.addTreeExpansionListener(listener);
            return null;
        });
        TreePath voice = path(tree, "Voice");
        TreePath peak = path(tree, "Voice", "Peak");
        popup(tree, voice, "collapse-all");
        // Waiting for the progress dialog to close as well keeps the next popup from starting
        // while the collapse batch still runs.
        waitFor("the collapsed tree", () -> onEdt(() -> !tree.isExpanded(voice) && !batchDialogShowing()));
        popup(tree, voice, "expand-all");
        waitFor("the expanded tree", () -> onEdt(() -> tree.isExpanded(peak) && !batchDialogShowing()));
        // The non-empty check keeps the next assertion from passing when no event arrived at all.
        assertFalse(onEventThread.isEmpty());
        assertFalse(onEventThread.contains(false), onEventThread.toString());
    }

    /** Whether the progress dialog of collapse all or expand all still shows. */
    private static boolean batchDialogShowing() {
        // Scans every window for a showing dialog whose title is either batch title.
        for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && w.isShowing()
                    && ("Expand all".equals(((Dialog) w).getTitle()) || "Collapse all".equals(((Dialog) w).getTitle()))) {
                return true;
            }
        }
        return false;
    }

    @Test
    void printClassAndPrintTariffWriteTheSelectedNodeToStandardOut() throws Exception {
        // The real System.out is kept so the finally block can put it back even if the wait times
        // out.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once and the wait below can see
        // it.
        System.setOut(new PrintStream(printed, true));
        try {
            // Both entries show only while Ctrl and Shift are held.
            TreePath peak = path(tree, "Voice", "Peak");
            // Both entries are asked for with Ctrl and Shift held, as the comment above requires.
            popup(tree, peak, "print-classname", InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);
            popup(tree, peak, "print-structure", InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);
            // A closing Node tag shows that the structure print has gone through.
            waitFor("the printed tariff", () -> printed.toString().contains("</Node>"));
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("Class Name for node class ericsson.ere.gui.ratingrules.nodes.TSNode"), text);
        // The class print reports Peak's node class and its two children, and the structure print
        // holds its XML with an interval of 60.
        assertTrue(text.contains("No of children: 2"), text);
        assertTrue(text.contains("<Node>Peak"), text);
        assertTrue(text.contains("<Interval>60</Interval>"), text);
    }

    @Test
    void saveWritesTheTreeToTheInternalEreAndBookmarksAreKeptWithIt() throws Exception {
        popup(tree, path(tree, "Voice"), "add-node-as-child");
        popup(tree, path(tree), "save-standard");
        // Saving runs apart from the test thread, so the test waits for the modified flag to
        // clear.
        waitFor("the save", () -> onEdt(() -> !frame.isModified()));
        // The saved rule tree is read back from the period's proxy and serialised to text.
        String saved = text(frame.getRatingPeriodProxy().getRatingPeriodRuleTree());
        assertTrue(saved.contains("A new Node"), saved);

        // Reopening reads the tree from the saved period, so the added node must still follow
        // CallDate.
        reopen();
        assertEquals("CallDate, A new Node, Premium, Units, Peak, OffPeak", children(path(tree, "Voice")));
        onEdt(() -> {
            tree.setSelectionPath(path(tree, "Voice", "Peak"));
            return null;
        });
        // The bookmark button is found by its tool tip.
        click(find(frame, JButton.class, b -> "Add a bookmark".equals(b.getToolTipText())));
        // Closed as its user closes it, the unmodified editor writes its bookmarks.
        onEdt(() -> {
            frame.doDefaultCloseAction();
            return null;
        });
        reopen();
        // The bookmarks table is found by its component name.
        JTable bookmarks = find(frame, JTable.class, t -> "BookmarksPane.JTable.BookmarkTable".equals(t.getName()));
        assertEquals(1, onEdt(bookmarks::getRowCount));
        assertEquals("Peak", onEdt(() -> bookmarks.getValueAt(0, 0).toString()));
        // Opening with stored bookmarks does not count as a change to the tree.
        assertFalse(frame.isModified());
    }

    @Test
    void saveAsWritesTheTreeToANewPeriodOfThePlan() throws Exception {
        popup(tree, path(tree, "Voice"), "add-node-as-child");
        popup(tree, path(tree), "save-as");
        Dialog period = dialog("New rating period");
        // The name field is the editable one whose component name starts with "Name.".
        JTextField name = find(period, JTextField.class, t -> t.isEditable() && t.getName() != null && t.getName().startsWith("Name."));
        onEdt(() -> {
            // The user clicks into the field (its variable then gives it its checked document) and types.
            for (FocusListener listener : name.getFocusListeners()) {
                listener.focusGained(new FocusEvent(name, FocusEvent.FOCUS_GAINED));
            }
            name.setText("Copy2025");
            return null;
        });
        click(button(period, "OK"));
        // Each pass walks the navigator's rows, expanding each, and returns the new period node or
        // null when it is not there yet.
        RatingPeriodNode copy = waitFor("the new period in the navigator", () -> onEdt(() -> {
            JTree navigator = RunningRma.navigator();
            // getRowCount is read on every iteration, so rows that expandRow uncovers are visited
            // in the same pass.
            for (int row = 0; row < navigator.getRowCount(); row++) {
                navigator.expandRow(row);
                Object node = navigator.getPathForRow(row).getLastPathComponent();
                if (node instanceof RatingPeriodNode && "Copy2025".equals(((RatingPeriodNode) node).getRatingPeriodName())) {
                    return (RatingPeriodNode) node;
                }
            }
            return null;
        }));
        // Polls the new period's rule tree until it holds the node added before save-as, returning
        // null until then.
        String saved = waitFor("the saved tree", () -> {
            String text = text(((RatingPeriodProxy) copy.getProxy()).getRatingPeriodRuleTree());
            return text.contains("A new Node") ? text : null;
        });
        assertTrue(saved.contains("<Node>Peak"), saved);
    }

    @Test
    void importReplacesTheTreeWithTheOneInTheFile(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("imported.xml");
        // The file is the VoiceTree resource with its Leaf tags stripped and the Units node
        // renamed Imported, so the import is seen in the tree; the path is resolved against the
        // working directory.
        Files.writeString(file, Files.readString(Paths.get("001_com/src/test/resources/ere/VoiceTree.xml"))
                .replace("<Leaf>", "").replace("</Leaf>", "").replace("<Node>Units", "<Node>Imported"));
        popup(tree, path(tree), "import");
        choose(file.toFile());
        // The import asks before replacing the tree, then shows a success dialog that must be
        // dismissed.
        answer("Yes");
        click(button(dialog("Import successful"), "OK"));
        // Imported takes the place of Units as third child, and the frame counts as modified until
        // saved.
        waitFor("the imported tree", () -> children(path(tree, "Voice")).equals("CallDate, Premium, Imported, Peak, OffPeak"));
        assertTrue(frame.isModified());
    }

    @Test
    void exportWritesThePeriodWithItsTreeToAFile(@TempDir Path dir) throws Exception {
        popup(tree, path(tree), "export");
        // The wizard is the showing dialog that holds the named Browse button.
        Dialog wizard = waitFor("the export wizard", () -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && search(w, JButton.class, b -> "ExportFilePanel.JButton.Browse".equals(b.getName())) != null) {
                    return (Dialog) w;
                }
            }
            return null;
        }));
        click(find(wizard, JButton.class, b -> "ExportFilePanel.JButton.Browse".equals(b.getName())));
        Path file = dir.resolve("exported.xml");
        choose(file.toFile());
        // Next through the nodes and options to the export itself, then Finish.
        JButton finish = waitFor("the export", () -> onEdt(() -> {
            JButton next = search(wizard, JButton.class, b -> "Next >".equals(b.getText()));
            if (next.isEnabled()) {
                next.doClick(0);
            }
            return search(wizard, JButton.class, b -> "Finish".equals(b.getText()) && b.isEnabled());
        }));
        click(finish);
        String exported = Files.readString(file);
        // The file must hold both the period's name and its tree.
        assertTrue(exported.contains("From2024") && exported.contains("<Node>Peak"), exported);
    }

    /**
     * Serialises a DOM node with the default identity transformer into a string.
     */
    private static String text(Node node) throws Exception {
        StringWriter text = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(text));
        return text.toString();
    }

    /** The texts of the node's children, as a list of them reads. */
    private String children(TreePath parent) throws Exception {
        return String.join(", ", RunningRma.children(tree, parent));
    }

    /**
     * Closes every editor and opens the period again, replacing frame and tree so later paths use
     * the new tree.
     */
    private void reopen() throws Exception {
        EditorWindow.closeEditors();
        frame = EditorWindow.openPeriod();
        tree = frame.getRatingRuleTree();
    }

    @Test
    void theParametersOfAFieldOperationThatModifiesBitsAreShown() throws Exception {
        FieldOperationProfile profile = new FieldOperationProfile();
        profile.setName("SetBits");
        // The fixture's repository gets an INTERNAL Integer field Mask, so the operation's field
        // can be found.
        ClassRepository repository = new RatingFixture().plan.getService().getClassRepository();
        repository.addField(XMLUtil.buildDocumentFromString("<Field Name=\"Mask\" DataType=\"Integer\" ParameterType=\"INTERNAL\"/>").getDocumentElement());
        profile.setClassRepository(repository);
        Node settings = XMLUtil.buildDocumentFromString(
                "<Modifier><Operation field=\"Mask\" operation=\"MODIFY BITS\" operandvalue=\"5\"/></Modifier>").getDocumentElement();
        // getVariables reads the Operation element, and getDisplayValues maps each parameter label
        // to its shown value, on the event thread.
        Map<String, Object> shown = onEdt(() -> profile.getDisplayValues(profile.getVariables(settings), null));
        // For MODIFY BITS the operand 5 shows under "Bit pattern"; String.valueOf makes the check
        // hold whatever type the value has.
        assertEquals("5", String.valueOf(shown.get("Bit pattern")), shown.toString());
    }

    @Test
    void aFieldOperationWithNoFieldToAffectShowsWhyInItsParameters() throws Exception {
        FieldOperationProfile profile = new FieldOperationProfile();
        profile.setName("Operation");
        // An empty repository has no fields, so the field label gets a message in place of a
        // field.
        profile.setClassRepository(new ClassRepository());
        Map<String, Object> shown = onEdt(() -> profile.getDisplayValues(profile.getVariables(), null));
        assertEquals("No available fields found", shown.get(FieldOperationProfile.LBL_FIELD_TO_AFFECT), shown.toString());
    }

    @Test
    void findShowsItsMatchesOnTheEventThread() throws Exception {
        popup(tree, path(tree), "find");
        PaletteFrame palette = waitFor("the find palette", () -> onEdt(() -> search(frame, FindPalette.class, JInternalFrame::isVisible)));
        JList<?> results = find(palette, JList.class, l -> true);
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        onEdt(() -> {
            // Records the thread of each model change of the results list; the listener is in
            // place before the search starts.
            results.addPropertyChangeListener("model", e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
            search(palette, JTextField.class, t -> true).setText("Peak");
            return null;
        });
        click(find(palette, JButton.class, b -> b.isShowing() && b.getText() != null && !b.getText().isEmpty()));
        waitFor("the matches", () -> onEdt(() -> results.getModel().getSize() == 3));
        assertFalse(onEventThread.isEmpty());
        // No model change may have come from a thread other than the event thread.
        assertFalse(onEventThread.contains(false), onEventThread.toString());
    }

    @Test
    void aDistributionCancelledInItsWizardLeavesTheTreeModified() throws Exception {
        popup(tree, path(tree, "Voice"), "add-node-as-child");
        popup(tree, path(tree), "save-distribute");
        // Save and distribute opens the distribution wizard before anything is written.
        Dialog wizard = dialog("ERE Distribution wizard");
        click(button(wizard, "Cancel"));
        waitFor("the wizard closed", () -> onEdt(() -> !wizard.isShowing()));
        // Cancelling the wizard must leave the unsaved change flagged.
        assertTrue(frame.isModified());
    }
}
