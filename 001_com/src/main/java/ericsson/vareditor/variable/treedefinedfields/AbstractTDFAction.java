/*
 * Base for the Swing actions that work on a list of tree defined fields. The constructor stores
 * the repository, the shared field list, and the extra variable and data type lists that
 * subclasses hand to their dialogs. The list of names in use is set separately through
 * setTDFsInUseList, and isTDFInUse reads it.
 */
package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

public abstract class AbstractTDFAction extends AbstractAction {

    protected ClassRepository myRepository;
    protected List<TDFAdditionalObject> myAdditionalVarList;
    protected List<TDFAdditionalDataType> myAdditionalDataTypesList;
    /**
     * Subclasses add to, set in and remove from this list directly, so the caller sees each
     * change.
     */
    protected List<TreeDefinedField> myModel;
    private List<String> myTDFList;

    protected AbstractTDFAction(
            ClassRepository repository,
            List<TreeDefinedField> trueModel,
            List<TDFAdditionalObject> additionalVars,
            List<TDFAdditionalDataType> additionalDataTypes) {
        myRepository = repository;
        myAdditionalVarList = additionalVars;
        myAdditionalDataTypesList = additionalDataTypes;
        myModel = trueModel;
    }

    protected Window findOwnerWindow(Object object) {
        if (!(object instanceof Component)) {
            // Sources that are not components, including null, give no owner window.
            return null;
        }
        return GuiUtil.getClosestWindowParent((Component) object);
    }

    protected boolean isTDFInUse(TreeDefinedField tdf) {
        boolean inList = false;
        // Until setTDFsInUseList is called, no field counts as in use.
        if (myTDFList != null) {
            String tdfName = tdf.getName();
            for (String name : myTDFList) {
                // The match ignores case, so "Foo" matches "foo".
                if (tdfName.equalsIgnoreCase(name)) {
                    inList = true;
                    break;
                }
            }
        }
        return inList;
    }

    /**
     * Returns a list of the names of TDFs already in use.
     * @return A list of all the names of already used TDFs.
     */
    protected List<String> getUsedTDFNames() {
        // This throws NullPointerException if the in-use list was never set or was set to null.
        return new ArrayList<>(myTDFList);
    }

    public void setTDFsInUseList(List<String> tdfList) {
        // The reference is kept as is, so later changes to the caller's list change what
        // isTDFInUse reports.
        myTDFList = tdfList;
    }
}
