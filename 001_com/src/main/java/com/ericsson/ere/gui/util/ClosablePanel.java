/*
 * JPanel subclass whose three constructors only run JPanel's default construction; the group name,
 * folded flag, component, variable list and colour arguments are not stored or used.
 */
package com.ericsson.ere.gui.util;

import ericsson.vareditor.variable.Variable;

import java.awt.Color;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ClosablePanel extends JPanel {

    public ClosablePanel() {

    }

    public ClosablePanel(String groupName
                        , boolean folded
                        , JComponent component) {}

    public ClosablePanel(String groupName
                        , boolean folded
                        , List<Variable> varList, Color color) {}
}
