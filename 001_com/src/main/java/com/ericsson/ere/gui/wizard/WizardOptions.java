package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;

import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

@Deprecated
public class WizardOptions {

    /**
     * The default title is the same as the one in AbstractWizardModel.
     */
    public String wizardTitle = "ERE Wizard";
    public ImageIcon wizardIcon;
    public boolean defaultSelectAllTreeNodes = true;
    public File selectedTargetFile = null; // the file that the user wants the data
                                           // to be saved to.
    public Element rootElement = null; // current selected root element in the
                                       // tree.
    public Vector<DefaultMutableTreeNode> selectedNodes = new Vector<DefaultMutableTreeNode>();
    /**
     * This stays null until a WizardDialog is built with these options; that constructor fills it
     * in.
     */
    public WizardState wizardState;
    /**
     * Each panel is registered with the dialog's state, in vector order, when the dialog is built.
     */
    public Vector<DefaultWizardPanel> wizardPanels = new Vector<DefaultWizardPanel>();
    public int totalNumberOfElements = 0;

}
