/*
 * Shared base for the entry-editing container variables that holds one model and validates the
 * child variables: validate checks every child, posts a message on the status panel and sets
 * validity to match.
 */
package com.ericsson.em.emm.ere.rma.custom.view;

import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModel;

import ericsson.ere.gui.StatusPanel;
import ericsson.vareditor.variable.ContainerVariable;
import ericsson.vareditor.variable.Variable;

/**
 * Base class for all Collection of Multi-Field Editor Variables.
 *
 */
public abstract class AbstractCollectionOfMultiFieldEntryVariable extends ContainerVariable {
    protected final CollectionOfMultiFieldsModel model;

    AbstractCollectionOfMultiFieldEntryVariable(final String label, final CollectionOfMultiFieldsModel model) {
        super(label);
        this.model = model;
        myPanelVariableEditor = null;
    }

    @Override
    protected void validate() {
        String invalidText = null;
        for (Variable currentVariable : myVariables) {
            if (!currentVariable.isValueValid()) {
                // Each later invalid child overwrites the earlier text, so if children A and B are
                // both invalid the message names B.
                invalidText = "'" + getLabel() + " - " + currentVariable.getLabel() + "' value is invalid.";
            }
        }
        // An empty message clears any earlier status once every child is valid.
        StatusPanel.getInstance().setStatusMsg(invalidText == null ? "" : invalidText);
        setValid(invalidText == null);
    }
}
