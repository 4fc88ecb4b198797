package ericsson.ere.gui.ratingrules.bookmarks;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * TableCellEditor that uses a default JTextField as editor component but 
 * requires a BookmarkItem as value.
 * 
 */
public class BookmarkTableCellEditor extends DefaultCellEditor{
    
    private BookmarkItem myItem;
    
    public BookmarkTableCellEditor(){
        // Wrapping a JTextField makes the editor component a JTextField, which AddBookmarkAction
        // casts to.
        super(new JTextField());
        getComponent().setName("Table.editor");
    }
    
    /**
     * The value must be a BookmarkItem; other types throw ClassCastException.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
        // value is the BookmarkItem object; keep it so its name can be
        // updated when editing stops
        myItem = (BookmarkItem) value;
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
    
    /**
     * When the user finishes the cell editing, update the name of the bookmark
     */
    public boolean stopCellEditing(){
        // super returns the field's text; this override returns the item instead.
        String caption = (String) super.getCellEditorValue();
        if (myItem != null) {
            myItem.setName(caption);
        }
        // The name is set before super stops editing, because super then calls getCellEditorValue
        // and the model stores this same item back.
        return super.stopCellEditing();
    }
    
    /**
     * Return the correct value (BookmarkItem), not the text of the JTextField
     */
    public Object getCellEditorValue() {
        // Returning the item keeps the model cells as BookmarkItem objects.
        return myItem; }
}
