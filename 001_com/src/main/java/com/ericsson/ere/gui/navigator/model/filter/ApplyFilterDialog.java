/*
 * Declares an empty dialog type with no added fields or behaviour.
 */
package com.ericsson.ere.gui.navigator.model.filter;

import javax.swing.JDialog;

public class ApplyFilterDialog extends JDialog {

}
