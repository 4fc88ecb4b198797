/*
 * Builds a panel with a memory summary, a sorted two-column table of the given properties, and
 * buttons to print the table or save the properties to a file. Both constructors record the
 * properties and memory figures in fields and then call createPanel. createPanel builds the labels
 * and the table that updateMemoryFields, the print code and the save listener later read. Printing
 * works through the Pageable and Printable interfaces on the pane itself. The print listener
 * stores the page format chosen for the job before printing, because getPageFormat returns that
 * format. print() lays out every row again on each call and draws only the lines that fall on the
 * requested page.
 */
package ericsson.ere.gui.util;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Panel showing memory usage and a table of system properties, which can be printed or stored to a file.
 */

public class SystemPropertiesPane extends JPanel implements Printable, Pageable {

    private static final int POINTS_PER_INCH = 72;
    private String key;
    private String myValue;
    private int keyWidth;
    private int newKeyWidth;
    private int valueWidth;
    private int newValueWidth;
    private JTable myTable;
    private JLabel allMemLabel;
    private JLabel allMemField;
    private JLabel usedMemLabel;
    private JLabel usedMemField;
    private long usedMem;
    private double percent;
    /**
     * Up to three integer digits and at most two fraction digits, e.g. 33.3333 formats as "33.33".
     */
    private DecimalFormat d = new DecimalFormat("###.##");
    /**
     * Null until the first accepted print dialog sets it.
     */
    private PageFormat myPageFormat;
    private Properties mySystemProperties;
    private long myTotalMemory;
    private long myFreeMemory;

    public SystemPropertiesPane(Properties systemProperties) {

        mySystemProperties = systemProperties;
        long totalMem = 0, freeMem = 0;
        try {
            // A missing or non-numeric value throws, e.g. new Long(null) raises
            // NumberFormatException.
            totalMem = (new Long(systemProperties.getProperty("cmg.runtime.memory.total")));
            freeMem = (new Long(systemProperties.getProperty("cmg.runtime.memory.free")));
        } catch (Exception e) {
            // fall back to 0 for both values
            totalMem = 0;
            freeMem = 0;
        }
        myTotalMemory = totalMem;
        myFreeMemory = freeMem;

        createPanel(systemProperties, totalMem, freeMem);
    }

    public SystemPropertiesPane(Properties systemProperties, long totalMemory, long freeMemory) {

        mySystemProperties = systemProperties;
        myTotalMemory = totalMemory;
        myFreeMemory = freeMemory;

        createPanel(systemProperties, totalMemory, freeMemory);
    }

    /**
     * Must run before updateMemoryFields or printing, since it creates the labels and the table
     * they use. Rows 0 and 1 span both columns; only the table row gets vertical weight, so it
     * takes any extra height.
     */
    public void createPanel(Properties systemProperties, long totalMemory, long freeMemory) {

        JPanel mem = getMemoryUsageInfoPanel(totalMemory, freeMemory);
        JPanel prop = getRuntimeInfoPanel(systemProperties);
        // A small preferred size lets the grid shrink the table area instead of sizing to the full
        // table; the scroll pane shows the rest.
        prop.setPreferredSize(new Dimension(100, 100));
        JButton printButton = getPrintButton(this);
        JButton printToFileButton = getPrintToFileButton(this);
        this.setLayout(new GridBagLayout());
        this.add(mem, new GridBagConstraints(0, 0, 2, 1, 1.0d, 0.0d,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
                0, 0, 0, 0), 0, 0));
        this.add(prop, new GridBagConstraints(0, 1, 2, 1, 1.0d, 1.0d,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0,
                0, 0), 0, 0));
        this.add(printButton, new GridBagConstraints(0, 2, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2,
                5), 0, 0));
        this.add(printToFileButton, new GridBagConstraints(1, 2, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2,
                5), 0, 0));
    }

    /**
     * Same calculation as the initial panel. Example: total 2097152 and free 1048576 give used
     * 1048576, so the fields read "2048 kB" and "1024 kB (50%)". A total of zero shows 0% instead
     * of dividing by zero. The kB values use integer division and are truncated.
     */
    public void updateMemoryFields(long totalMemory, long freeMemory) {

        usedMem = totalMemory - freeMemory;
        if (totalMemory == 0) {
            percent = 0.0;
        } else {
            percent = (usedMem * 1.0 / (totalMemory) * 100);
        }
        allMemField.setText(totalMemory / 1024 + " kB");
        usedMemField.setText(usedMem / 1024 + " kB (" + d.format(percent) + "%)");
    }

    private JPanel getMemoryUsageInfoPanel(long totalMemory, long freeMemory) {

        usedMem = totalMemory - freeMemory;
        if (totalMemory == 0) {
            percent = 0.0;
        } else {
            percent = (usedMem * 1.0 / (totalMemory) * 100);
        }
        allMemLabel = new JLabel(RmaDefs.getStringResource("SystemPropertiesPane.allocatedMem"));
        allMemField = new JLabel((totalMemory / 1024) + " kB");
        usedMemLabel = new JLabel(RmaDefs.getStringResource("SystemPropertiesPane.usedMem"));
        usedMemField = new JLabel(usedMem / 1024 + " kB (" + d.format(percent) + "%)");
        JPanel aPanel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        aPanel.setLayout(gbl);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weightx = 0.0D;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(3, 3, 3, 3);
        gbl.setConstraints(allMemLabel, gbc);
        aPanel.add(allMemLabel);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0D;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(3, 3, 3, 3);
        gbl.setConstraints(allMemField, gbc);
        aPanel.add(allMemField);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weightx = 0.0D;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(3, 3, 3, 3);
        gbl.setConstraints(usedMemLabel, gbc);
        aPanel.add(usedMemLabel);

        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0D;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(3, 3, 3, 3);
        gbl.setConstraints(usedMemField, gbc);
        aPanel.add(usedMemField);

        JPanel returnPanel = new JPanel(new BorderLayout());
        returnPanel.setBorder(new TitledBorder(RmaDefs.getStringResource("SystemPropertiesPane.memoryBorderTitle")));
        returnPanel.add(aPanel, BorderLayout.WEST);
        return (returnPanel);
    }

    /**
     * Each column's preferred width is the widest of its header text and all its cell strings,
     * measured with the table font.
     */
    private JPanel getRuntimeInfoPanel(Properties props) {

        JPanel panel = new JPanel(new BorderLayout());
        ArrayList<String> al = new ArrayList<>(props.stringPropertyNames());
        myTable = new JTable(al.size(), 2);
        // Auto-resize is off, so the measured widths are kept and wide values scroll horizontally.
        myTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Sorting happens before any row is filled, so the table rows come out in alphabetical key
        // order.
        Collections.sort(al);

        Iterator<String> it = al.iterator();
        FontMetrics metrics = myTable.getFontMetrics(myTable.getFont());
        keyWidth = metrics.stringWidth(RmaDefs.getStringResource("SystemPropertiesPane.propertyHeader"));
        valueWidth = metrics.stringWidth(RmaDefs.getStringResource("SystemPropertiesPane.valueHeader"));
        int i = 0;

        while (it.hasNext()) {
            // key, myValue and the width fields are scratch state shared across loop passes; only
            // keyWidth and valueWidth matter afterwards.
            key = it.next();
            newKeyWidth = metrics.stringWidth(key);
            if (newKeyWidth > keyWidth) {
                keyWidth = newKeyWidth;
            }
            myTable.setValueAt(key, i, 0);

            // Keys come from stringPropertyNames, so getProperty returns a string here, which
            // stringWidth needs.
            myValue = props.getProperty(key);

            newValueWidth = metrics.stringWidth(myValue);
            if (newValueWidth > valueWidth) {
                valueWidth = newValueWidth;
            }

            myTable.setValueAt(myValue, i, 1);
            i++;
        }


        myTable.getTableHeader().setDefaultRenderer(new RowHeaderRenderer(myTable));
        myTable.getTableHeader().getColumnModel().getColumn(0).
                setHeaderValue(RmaDefs.getStringResource("SystemPropertiesPane.propertyHeader"));
        myTable.getTableHeader().getColumnModel().getColumn(1).
                setHeaderValue(RmaDefs.getStringResource("SystemPropertiesPane.valueHeader"));
        myTable.getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(keyWidth);
        myTable.getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(valueWidth);
        myTable.setRequestFocusEnabled(true);
        myTable.setRowSelectionAllowed(true);
        myTable.setColumnSelectionAllowed(false);
        // DefaultTableModel reports Object for every column. With no editor for Object, JTable's
        // superclass lookup finds none, so no cell can be edited in place.
        myTable.setDefaultEditor(myTable.getColumnClass(0), null);
        myTable.setDefaultRenderer(myTable.getColumnClass(0),
                new DefaultRenderer());
        myTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                if (e.getClickCount() == 2) {
                    try {
                        String cell = myTable.getValueAt(myTable.getSelectedRow(), 1).toString();
                        if (cell.trim().startsWith("http://")) {
                        }
                    } catch (Exception ignored) {
                        // do nothing
                    }
                }
            }
        });

        JScrollPane jScroll = new JScrollPane();
        jScroll.getViewport().add(myTable);
        panel.add(jScroll, BorderLayout.CENTER);
        panel.setBorder(new TitledBorder(RmaDefs.getStringResource("SystemPropertiesPane.propertyBorderTitle")));
        return (panel);
    }

    private JButton getPrintButton(Pageable printObject) {

        JButton printButton = new JButton(RmaDefs.getStringResource("SystemPropertiesPane.printButton"));
        printButton.addActionListener(new PrintActionListener(printObject));
        return (printButton);
    }

    public class PrintActionListener implements ActionListener {

        Pageable myPrintObject;

        public PrintActionListener(Pageable printObject) {

            myPrintObject = printObject;
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // The pane is the Pageable, so the job asks it for page formats and printables.
            PrinterJob pj = PrinterJob.getPrinterJob();
            pj.setPageable(myPrintObject);
            if (pj.printDialog()) {
                try {
                    // The format must be stored before print(), because the job reads it back
                    // through getPageFormat for every page.
                    myPageFormat = pj.defaultPage();
                    pj.print();
                } catch (Exception PrintException) {
                    PrintException.printStackTrace();
                }
            }
        }
    }

    private JButton getPrintToFileButton(Pageable printObject) {

        JButton printButton = new JButton(RmaDefs.getStringResource("SystemPropertiesPane.printToFileButton"));
        printButton.addActionListener(new PrintToFileListener(printObject, this));
        return (printButton);
    }

    public class PrintToFileListener implements ActionListener {

        Pageable myPrintObject;
        SystemPropertiesPane myParent;

        public PrintToFileListener(Pageable aPrintObject, SystemPropertiesPane aSystemPropertiesPane) {

            myPrintObject = aPrintObject;
            myParent = aSystemPropertiesPane;
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // Sets the shared file chooser's filter before fetching the chooser, so the save
            // dialog filters with "txt".
            GuiServiceCenter.getInstance().setFileFilter("txt");

            JFileChooser fileChooser = GuiServiceCenter.getInstance().getFileChooser();
            int returnVal = fileChooser.showSaveDialog(myParent);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String selectedFile = fileChooser.getSelectedFile().getPath();
                try {
                    File servicePropertiesFile = new File(selectedFile);
                    if (!servicePropertiesFile.exists()) {
                        // A missing file is created only after the user confirms; declining ends
                        // the action with nothing written.
                        boolean res = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "File does not exist", "File " + servicePropertiesFile.toString() + " does not exist. Do you want to create it?");
                        if (res == false) {
                            return;
                        }
                        servicePropertiesFile.createNewFile();
                    }
                    FileOutputStream stream = new FileOutputStream(servicePropertiesFile);
                    // Writes the original properties object, not the table, with the memory
                    // figures from construction in the header comment.
                    mySystemProperties.store(stream, "SystemProperties, TotalMemory=" + myTotalMemory + ", FreeMemory=" + myFreeMemory);
                    stream.close();
                } catch (IOException iox) {
                    System.out.println("IOException");
                    iox.printStackTrace();
                }
            }
        }
    }

    /**
     * Every cell is filled when the table is built, so toString is called on a stored string.
     */
    public String getStringFromObject(int row, int column) {

        Object object = myTable.getValueAt(row, column);
        return object.toString();
    }

    @Override
    public int print(Graphics g, PageFormat pageFormat, int page) {

        Graphics2D g2d = (Graphics2D) g;
        // Move graphics context to printable area
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        // To ensure crispness on paper, set paint to black
        g2d.setPaint(Color.black);
        // 18 points is a quarter inch at 72 points per inch; the pen starts that far in from the
        // imageable origin.
        Point2D.Double pen = new Point2D.Double(18.0d, 18.0d);
        // Lines wrap to the imageable width, keeping the same quarter inch margin on the right.
        double wrappingWidth = pageFormat.getImageableWidth() - 2 * pen.x;
        int pageOfLine = 0;
        String text = new String();
        // Each row prints as "key - value", wrapped over as many lines as needed.
        for (int ii = 0; ii < myTable.getRowCount(); ii++) {
            text = getStringFromObject(ii, 0) + " - " + getStringFromObject(ii, 1);
            AttributedString paragraphText = new AttributedString(text);
            paragraphText.addAttribute(TextAttribute.FONT, new Font("arial", Font.PLAIN, 10));
            LineBreakMeasurer lineBreaker = new LineBreakMeasurer(paragraphText.getIterator(),
                    new FontRenderContext(null, true, true));
            Vector<TextLayout> lines = new Vector<>();
            TextLayout layout;
            while ((layout = lineBreaker.nextLayout((float) wrappingWidth)) != null) {
                lines.add(layout);
            }
            for (int i = 0; i < lines.size(); i++) {
                layout = lines.get(i);
                // A new page starts when a line would pass the bottom, but never for the first
                // line on a page, so a single tall line can't loop forever.
                if (pen.y > 18.0d && pen.y + layout.getAscent() + layout.getDescent() > pageFormat.getImageableHeight()) {
                    pageOfLine++;
                    pen.y = 18.0d;
                }
                pen.y += layout.getAscent();
                // Layout always runs from row 0 so that page breaks match on every call; only
                // lines whose page index equals the requested page are drawn.
                if (pageOfLine == page) {
                    layout.draw(g2d, (float) pen.x, (float) pen.y);
                }
                pen.y += layout.getDescent() + layout.getLeading();
            }
        }

        // Pages are counted while laying out; a page past the last laid-out line does not exist.
        return (page > pageOfLine) ? NO_SUCH_PAGE : PAGE_EXISTS;
    }

    @Override
    public int getNumberOfPages() {

        // With an unknown count, the printer job keeps asking print() for the next page until it
        // returns NO_SUCH_PAGE.
        return UNKNOWN_NUMBER_OF_PAGES;
    }

    @Override
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException {

        return myPageFormat;
    }

    @Override
    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException {

        // The pane prints every page itself, so the same Printable is returned for any index.
        return this;
    }

    public class DefaultRenderer implements TableCellRenderer {

        /**
         * One label is reused for every cell, so each call must set its colours and opacity again.
         */
        JLabel aLabel = new JLabel();

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (value != null) {
                // The leading space pads the text away from the cell's left edge.
                aLabel.setText(" " + value.toString());
            }
            aLabel.setFont(table.getFont());
            aLabel.setOpaque(true);
            if (isSelected) {
                aLabel.setForeground(table.getSelectionForeground());
                aLabel.setBackground(table.getSelectionBackground());
            } else {
                aLabel.setForeground(table.getForeground());
                aLabel.setBackground(table.getBackground());
            }
            return (aLabel);
        }
    }

    public class RowHeaderRenderer extends JLabel implements TableCellRenderer {

        /**
         * The header's colours, font and border are copied once, at construction.
         */
        public RowHeaderRenderer(JTable table) {

            JTableHeader header = table.getTableHeader();
            setOpaque(true);
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            setHorizontalTextPosition(LEFT);
            setForeground(header.getForeground());
            setBackground(header.getBackground());
            setFont(header.getFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // Null header values render as empty text; others get the same one-space padding as
            // the cells.
            setText((value == null) ? "" : " " + value.toString());
            return this;
        }
    }
}
