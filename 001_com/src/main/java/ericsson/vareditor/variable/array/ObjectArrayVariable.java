package ericsson.vareditor.variable.array;

import ericsson.vareditor.variable.PanelVariable;
import ericsson.vareditor.variable.PanelVariableEditor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Variable holding an {@link ObjectArrayModel}, edited in an
 * {@link ObjectArrayEditor}. It listens to the model and fires a value change
 * whenever the table changes.
 */
public class ObjectArrayVariable extends PanelVariable implements TableModelListener {

    /**
     * @param label
     *            The label shown in the header when the table is displayed or
     *            editing
     * @param data
     *            The model to display in the table
     */
    public ObjectArrayVariable(String label, ObjectArrayModel data) {
        super(label);
        myValue = data;
    }

    public ObjectArrayVariable(ObjectArrayVariable var) {
        super(var);
    }

    /**
     * The listener is added each time an editor is created, so several editors mean the variable
     * is registered, and notified, several times.
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        ((ObjectArrayModel) myValue).addTableModelListener(this);
        return new ObjectArrayEditor((ObjectArrayModel) myValue);
    }

    @Override
    protected void validate() {
        // Nothing to validate
    }

    @Override
    public Object clone() {
        return new ObjectArrayVariable(this);
    }

    public String getXml() {
        return ((ObjectArrayModel) myValue).getXml();
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        // Every table change, including a sort or a row move, is passed on as a value change.
        fireValueChanged();
    }

    /**
     * The table content as XML is the most convenient value representation.
     */
    @Override
    public String getValueString() {
        // XML format of table content is the most convenient representation.
        return getXml();
    }

}
