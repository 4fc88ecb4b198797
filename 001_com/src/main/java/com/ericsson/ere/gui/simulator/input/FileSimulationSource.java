/*
 * Loads and saves simulation sets as XML files through a file chooser, and offers open, save and
 * save-as as keyboard-bound GUI actions. myFilePath holds the current file. It is set after a
 * successful load, when save-as picks a destination, or through setFilePath. Whether it is set
 * decides if save writes at once or asks for a destination first. Loading parses the file into a
 * DOM, builds one table row per case element and then replaces the model's contents. Saving writes
 * a UTF-8 XML declaration, then the set's own printed data, and then clears the set's modified
 * flag.
 */
package com.ericsson.ere.gui.simulator.input;

import com.ericsson.ere.gui.simulator.SimulationCaseSelectedFields;
import com.ericsson.ere.gui.simulator.SimulationDataDiff;
import com.ericsson.ere.gui.simulator.SimulationDataPanel;
import com.ericsson.ere.gui.simulator.SimulationDataTableModel;
import com.ericsson.ere.gui.simulator.SimulationSet;
import com.ericsson.ere.gui.simulator.SimulatorPanel;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.FileUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.RmaAction;
import ericsson.ere.xml.XMLUtil;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FileSimulationSource extends SimulationDataSource
{
    // PRIVATE FIELDS
    private JFileChooser myFileChooser = null;
    /**
     * Null until a load, a save-as or setFilePath sets it. getSessionName prints it as it is, so
     * it shows "(File:null)" while unset.
     */
    private String myFilePath;

    // NAME OF THE ROOT NODE OF THE FILE
    public static final String SIM_FILE_ROOT_NODE_NAME = "SimulationSuite";

    public FileSimulationSource(final SimulatorPanel simulatorPanel,
            final SimulationSet simulationPanel)
    {
        super(simulatorPanel, simulationPanel);
        myFileChooser = GuiServiceCenter.getInstance().getSimFileChooser();
    }

    /**
     * Ctrl+O opens, Ctrl+S saves and Ctrl+Shift+S saves as. Each action's second argument matches
     * the name of a handler method below, so the two must be renamed together.
     */
    @Override
    public List<Action> getActions()
    {
        final List<Action> actions = new ArrayList<Action>();
        actions.add(new RmaAction(this, "loadAction","Open simulation set...", "folder24.png",
            "folder16.png", "Opens a simulation set.", KeyStroke.getKeyStroke(KeyEvent.VK_O,
                InputEvent.CTRL_MASK)));
        actions.add(new RmaAction(this,"saveAction","Save simulation set", "disk_blue24.png",
            "disk_blue16.png", "Saves the current simulation set.", KeyStroke.getKeyStroke(
                KeyEvent.VK_S, InputEvent.CTRL_MASK)));
        actions.add(new RmaAction(this,"saveAsAction","Save simulation set as...", "save_as24.png",
            "save_as16.png", "Saves the current set as another file.", KeyStroke.getKeyStroke(
                KeyEvent.VK_S, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK)));
        return actions;
    }

    /**
     * Unsaved work is guarded first. Yes (option 0) runs saveAction and aborts the load if the set
     * is still modified afterwards, that is when the save was cancelled, failed or invalid. No
     * (option 1) goes on, and any other answer cancels.
     */
    public void loadAction(final ActionEvent e)
    {
        File file = getFileChooser().getSelectedFile();
        // Preselects the current file so the open dialog starts there.
        if(myFilePath != null)
        {
            file = new File(myFilePath);
            getFileChooser().setSelectedFile(new File(myFilePath));
        }
        if(mySimulationSet.isModified())
        {
            final int overwriteOption = DialogFactory.showOptionDialog(mySimulatorPanel,"You have unsaved changes in the open set.\nWould you like to save them before loading another set?","RMA",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, null);
            if(overwriteOption == 0)
            {
                saveAction(null);
                if(mySimulationSet.isModified())
                {
                    return;
                }
            }
            else if(overwriteOption == 1)
            {
                // do nothing CONTINUE
            }
            else
            {
                // do nothing CANCEL
                return;
            }
        }
        mySimulatorPanel.updateSimulationSets(true);

        try
        {
            // The finally block resets the cursor whatever happens, including a cancelled dialog
            // or an early return.
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            final int retVal = getFileChooser().showOpenDialog(mySimulatorPanel);
            if(retVal == JFileChooser.APPROVE_OPTION)
            {
                file = getFileChooser().getSelectedFile();
                // The path is recorded only after the file has loaded, so a file that fails to
                // parse does not become the current path.

                Document doc = null;
                try
                {
                    doc = XMLUtil.buildDocumentFromFile(file);
                }
                catch(final Exception x)
                {
                    // A parse failure shows an error, logs it and returns, leaving the current
                    // set, path and name unchanged.
                    DialogFactory.getErrorDialog("RMA","The selected simulation file is not valid!");
                    ExceptionUtil.handleException(x, "simulation",
                        1,
                        "Error while loading simulation data from " + file.getPath(),
                        false);
                    return;
                }
                // The first row is selected only when at least one case was loaded.
                loadDocument(doc);
                myFilePath = file.getPath();
                final String fileName = FileUtil.getFileName(file);
                mySimulationSet.setName(fileName);
                if(mySimulationModel.getRowCount() > 0)
                {
                    mySimulationSet.getSimulationDataTable().setSelectedRow(0);
                }
            }
        }
        catch(final Exception x)
        {
            ExceptionUtil.handleException(x, "simulation",
                1,
                "Error while loading simulation data from " + file,
                true);
            return;
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Null clears the path, so the next save asks for a destination.
     */
    public void setFilePath(final File file)
    {
        myFilePath = file != null ? file.getPath() : null;
    }

    /**
     * A SimulationSuite root holds many cases. All ERESimulationDataPanel children are gathered,
     * followed by all RatingDataPanel children. Each one is decoded through the same temporary
     * panel. The other branch treats the root element as a single case and passes the panel
     * straight to the model. A root matching neither check leaves the model unchanged.
     */
    public void loadDocument(final Document doc)
    {
        final List<Object[]> set = new ArrayList<Object[]>();

        final SimulationDataPanel panel =
            mySimulationModel.getTemporarySimulationDataPanel();
        if(doc.getDocumentElement().getNodeName().equals(SIM_FILE_ROOT_NODE_NAME))
        {
            List<SimulationDataDiff> simulationDataDifference = null;
            final List<Element> cases =
                XMLUtil.getElementNodesNamed("ERESimulationDataPanel",doc.getDocumentElement().getChildNodes());
            cases.addAll(XMLUtil.getElementNodesNamed("RatingDataPanel",doc.getDocumentElement().getChildNodes()));
            for(int i = 0;i < cases.size();i++)
            {
                simulationDataDifference = panel.init(cases.get(i));
                // The row is taken from the panel before the next iteration reinitialises that
                // same panel. addSpecialFields then extends the row with the case's selected
                // fields.
                Object[] data = SimulationDataTableModel.getPanelData(panel);
                final SimulationCaseSelectedFields selectedFields =
                    new SimulationCaseSelectedFields(panel);
                data = mySimulationModel.addSpecialFields(data,selectedFields);
                set.add(data);
            }
            final String message =
                SimulationDataDiff.getDiffMessage(simulationDataDifference,false,true,false);
            if(!"".equals(message))
            {
                // A message over 3000 characters goes into a read-only text area with scrolling,
                // sized 500 by 500 pixels. This keeps a long message from stretching a plain
                // information dialog.
                if(message.length() > 3000)
                {
                    final JTextArea textArea = new JTextArea();
                    textArea.setEditable(false);
                    textArea.setText(message);
                    // A null background makes the text area use its parent's colour, so it looks
                    // like a label.
                    textArea.setBackground(null);
                    final JScrollPane scrollPane = new JScrollPane(textArea);
                    scrollPane.setPreferredSize(new Dimension(500, 500));
                    JOptionPane.showMessageDialog(GuiServiceCenter.getInstance().getMainWindow(),
                        scrollPane, "Simulator data changed", JOptionPane.INFORMATION_MESSAGE);
                }
                else
                {
                    DialogFactory.getInformationDialog(
                        GuiServiceCenter.getInstance().getMainWindow(),
                        "Simulator data changed", message);
                }
            }
            // The model gets all collected rows at once, after any change message has been shown.
            mySimulationModel.init(set);
        }
        else if(doc.getDocumentElement().getNodeName().equals(""))
        {
            panel.init(doc.getDocumentElement());
            mySimulationModel.init(panel);
        }
    }

    /**
     * Without a current path this acts like saveAs. Both return true only when the file was
     * written.
     */
    @Override
    public boolean save()
    {
        if(myFilePath == null)
        {
            return doSaveAs();
        }

        return doSave();
    }

    @Override
    public boolean saveAs()
    {
        return doSaveAs();
    }

    /**
     * Unlike save(), the action first checks canSave and returns silently when it fails. The set
     * then stays modified, and loadAction relies on that to abort.
     */
    public void saveAction(final ActionEvent e)
    {
        mySimulatorPanel.updateSimulationSets(true);

        if(!super.checkValidity())
        {
            return;
        }

        if(myFilePath == null)
        {
            doSaveAs();
        }
        else
        {
            doSave();
        }
    }

    public void saveAsAction(final ActionEvent e)
    {
        mySimulatorPanel.updateSimulationSets(true);

        if(!super.checkValidity())
        {
            return;
        }
        doSaveAs();
    }

    /**
     * Writes the whole set to myFilePath, replacing any earlier contents. PrintWriter hides write
     * errors, so checkError after close is what turns a failed write into an IOException; the
     * catch reports it and returns false. On success the set is renamed to the part after the last
     * separator, e.g. /home/u/cases.sim becomes cases.sim.
     */
    private boolean doSave()
    {
        File file = null;
        try
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            file = getFileChooser().getSelectedFile();

            file = new File(myFilePath);
            final OutputStream out =
                new BufferedOutputStream(new FileOutputStream(file));
            final PrintWriter writer =
                new PrintWriter(new OutputStreamWriter(out, "UTF-8"));
            try
            {
                // This declaration must match the UTF-8 encoding given to the writer above.
                writer.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
                mySimulationSet.printSimulationData(writer);
                writer.flush();
            }
            finally
            {
                writer.close();
            }
            if(writer.checkError())
            {
                throw new IOException("Error while writing " + file.getPath());
            }

            DialogFactory.getInformationDialog(mySimulatorPanel, "RMA",
                "The simulation case(s) was succesfully saved.");
            String fileName = myFilePath;
            final int lastSeperator = myFilePath.lastIndexOf(File.separator);
            if(lastSeperator != -1)
            {
                fileName = myFilePath.substring(lastSeperator + 1);
            }

            mySimulationSet.resetModified();
            mySimulationSet.setName(fileName);
            return true;
        }
        catch(final Exception x)
        {
            ExceptionUtil.handleException(x, "simulation",
                1,
                "Could not save simulation set to " + file.getPath(), true);
            return false;
        }
        finally
        {
            mySimulatorPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * A new name without a dot gets ".sim", or ".xml" when the active filter's description
     * contains "xml". Existence is then checked again on the extended name, so choosing "cases"
     * under the default filter targets cases.sim. An existing file needs Yes (option 0) to be
     * overwritten; any other answer returns false.
     */
    private boolean doSaveAs()
    {
        int replaceFileOption = -1;
        if(myFilePath != null)
        {
            getFileChooser().setSelectedFile(new File(myFilePath));
        }
        final int retVal = getFileChooser().showSaveDialog(mySimulatorPanel);

        if(retVal == JFileChooser.APPROVE_OPTION)
        {
            File dest = getFileChooser().getSelectedFile();
            boolean destinationExists = dest.exists();
            if(!destinationExists && dest.getName().indexOf('.') == -1)
            {
                String extension = ".sim";
                if(getFileChooser().getFileFilter().getDescription().indexOf(
                    "xml") >= 0)
                {
                    extension = ".xml";
                }
                getFileChooser().setSelectedFile(
                    new File(dest.getPath() + extension));
                dest = getFileChooser().getSelectedFile();
                destinationExists = dest.exists();
            }
            if(destinationExists)
            {
                replaceFileOption = DialogFactory.showOptionDialog(
                    mySimulatorPanel, "The file '" + dest.getPath()
                        + "' exists, overwrite existing file?", "File exists",
                    JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, null);
            }

            if(replaceFileOption == 0 || !destinationExists)
            {
                try
                {
                    // myFilePath must be set before doSave runs, because doSave writes to it.
                    myFilePath = getFileChooser().getSelectedFile().getPath();
                    final boolean validFileName = GuiServiceCenter.getInstance().isFileNameValid(dest,dest.getName());
                    // An invalid name reopens the dialog through recursion. This repeats until a
                    // valid name is chosen or the dialog is cancelled.
                    if(!validFileName)
                    {
                        DialogFactory.getErrorDialog("Invalid file name","The selected file name " + dest.getName() + "\n contains invalid characters.\nPlease select another name.");
                        return doSaveAs();
                    }
                    else
                    {
                        return doSave();
                    }
                }
                catch(final Exception excep)
                {
                    DialogFactory.getErrorDialog("Error saving file ","Could not save "
                        +  dest.getPath() + " due to :" + "\n" + excep.getMessage());
                    RmaDefs.loggerRatingManager.warning("Error when exporting Simulator settings " +
                            excep.getMessage());
                    return false;
                }
            }
        }

        return false;
    }

    @Override
    public void setDefaultLocation(final String name)
    {
        // The default file is the given name inside the user's home directory.
        final File defaultFile = new File(System.getProperty("user.home") + File.separator + name);
        myFileChooser.setSelectedFile(defaultFile);
    }

    private JFileChooser getFileChooser()
    {
        // The "sim" filter is applied again on every access through this getter.
        // setDefaultLocation uses the field directly, so this step does not run there.
        GuiServiceCenter.getInstance().setFileFilter("sim");
        return myFileChooser;
    }

    @Override
    public String getSessionName()
    {
        return "(File:" + myFilePath + ")";
    }

}
