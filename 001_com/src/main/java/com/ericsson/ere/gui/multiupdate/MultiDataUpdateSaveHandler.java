/*
 * Presents a MultiDataUpdateModel's XML configuration to save code that expects a SelectionTree
 * and a VersionHandler. It hands out that configuration as is or as a deep copy, builds a tariff
 * structure from it, and writes version and modification-time attributes. The object starts as
 * modified and reports the reset once through its PropertyChangeSupport. Its tree-editing and
 * settings members throw UnsupportedOperationException, so callers must use only the
 * configuration, version and modified-state members.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.ratingrules.VersionHandler;
import com.ericsson.ere.gui.undoredo.UndoableTree;
import com.ericsson.ere.gui.util.Version;
import com.ericsson.ere.selectiontree.mdu.model.MultiDataUpdateModel;

import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JTree;

import org.w3c.dom.Element;

public class MultiDataUpdateSaveHandler implements SelectionTree, VersionHandler {

    private MultiDataUpdateModel myModel;
    private boolean myIsModified;
    private Component myOwner;
    private PropertyChangeSupport myPropChangeSupport;

    public MultiDataUpdateSaveHandler(Component ownerFrame, MultiDataUpdateModel model) {
        myPropChangeSupport = new PropertyChangeSupport(this);
        myModel = model;
        myOwner = ownerFrame;
        // Starts as modified so the first save goes ahead. resetModified expects this state.
        myIsModified = true;
    }

    @Override
    public TSTariffStructure buildCopy(RatingRuleBuilder builder) {

        XMLInitializable rootNode;
        try {
            rootNode = builder.build(myModel.getConfiguration());
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }

        if (!(rootNode instanceof TSTariffStructure)) {
            throw new IllegalArgumentException(
                    "Builder did not produce a TSTariffStructure root.");
        }
        return (TSTariffStructure) rootNode;
    }

    @Override
    public Element getUpdatedXMLConfiguration() {
        return getConfiguration(false);
    }

    @Override
    public Element getUpdatedXMLConfigurationClone() {
        return getConfiguration(true);
    }

    /**
     * With clone false, the caller gets the model's own element, and changes to it change the
     * model. With clone true, a deep copy is returned.
     */
    private Element getConfiguration(boolean clone) {
        Element updatedConfig = (Element) myModel.getConfiguration();
        if (clone) {
            updatedConfig = (Element) updatedConfig.cloneNode(true);
        }
        return updatedConfig;
    }

    @Override
    public VersionHandler getVersionHandler() {
        return this;
    }

    @Override
    public void updateVersion(Element xml, long currentVersion) {
        long remoteVersion = currentVersion;
        Element versionElement = XMLUtil.getFirstElementNamed("Version", xml);
        if (versionElement == null) {
            ImportUtil.addVersionElement(xml);
        } else {
            // A negative remote version means it is unknown; use the local one instead
            long version = (remoteVersion >= 0) ?  remoteVersion + 1 : createFallbackVersion(versionElement);
            versionElement.setAttribute("version", String.valueOf(version));
            // The time is written as year, month, day, a literal T, then hours, minutes, seconds
            // and milliseconds, in local time.
            versionElement.setAttribute("modified", new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS").format(Calendar.getInstance().getTime()));
        }
    }

    /**
     * Throws NumberFormatException when the stored version attribute is not a decimal number.
     */
    private long createFallbackVersion(Element versionElement) {

        String versionString =  versionElement.getAttribute("version");

        return Long.valueOf(versionString) + 1;
    }

    /**
     * The configuration is not checked here, so validation always passes; validateLinkTargets does
     * the same.
     */
    @Override
    public boolean isTreeValid() {
        return true;
    }

    @Override
    public boolean isModified() {

        return myIsModified;
    }

    @Override
    public boolean validateLinkTargets() {
        return true;
    }

    @Override
    public void addElement(int type, boolean asChild) {
        throw new UnsupportedOperationException();

    }

    @Override
    public String getSetting(String setting) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JTree getTreeComponent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TSTariffStructure getTreeRoot() {
        throw new UnsupportedOperationException();
    }

    @Override
    public UndoableTree getUndoableTree() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Version getVersion() {

        // Reads the Version element of the model's live configuration, not a copy.
        Element config = (Element) myModel.getConfiguration();
        Element versionElement = XMLUtil.getFirstElementNamed("Version", config);
        return Version.create(versionElement, null);
    }

    /**
     * Allowed only once. With assertions enabled, a second call fails the assert; without them it
     * still fires a change event from true to false.
     */
    @Override
    public void resetModified() {
        assert myIsModified == true;
        myIsModified = false;
        myPropChangeSupport.firePropertyChange("modified", true, false);
    }

    @Override
    public void setTree(JTree tree) {
        throw new UnsupportedOperationException();

    }

    @Override
    public void setVersion(Version version) {
        throw new UnsupportedOperationException();

    }

    @Override
    public Component getOwnerFrame() {
        return myOwner;
    }

    @Override
    public PropertyChangeSupport getPropertyChangeSupport() {
        return myPropChangeSupport;
    }

}
