package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;

import java.awt.event.ActionEvent;

/**
 * This enum represents the two type of printing availables (internally, not to external printers).
 *
 */
public enum InternalPrint implements Invokable<SelectionTreeActionHandler> {

    /**
     * ClassName and Structure forward to the print class and print tariff handler methods.
     */
    ClassName {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.printClassAction(e);
        }
    },
    Structure {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.printTariffAction(e);
        }
    }
}
