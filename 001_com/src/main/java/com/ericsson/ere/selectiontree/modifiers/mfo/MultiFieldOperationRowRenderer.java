/*
 * Renders one operation row per list cell, using the model's row description in a monospaced font.
 * If any of the row's tokens are in the invalid-token map of the enclosing ExpressionPanel's
 * owner, the row is drawn in red bold with an HTML tooltip of reasons. Otherwise, the tooltip
 * lists the parameters of each function row that the row leads.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;

import ericsson.ere.gui.util.GuiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class MultiFieldOperationRowRenderer extends DefaultListCellRenderer {
    private static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);

    private Font myFont = new Font("Monospaced", Font.PLAIN, 12);

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setFont(myFont);
        // The list must be using a MultiFieldOperationModel, or this cast fails.
        MultiFieldOperationModel model = (MultiFieldOperationModel) list.getModel();
        String desc = model.describeRow(index);
        setText(desc);
        // The renderer component is reused for every cell, so the tooltip from the previous cell
        // must be cleared.
        setToolTipText(null);
        if (cellHasFocus && !isSelected) {
            setBorder(NO_FOCUS_BORDER);
        }

        Map<ExpressionToken, String> invalidTokens = getInvalidTokensInCurrentExpression(list);
        MFORow row = (MFORow) value;
        List<ExpressionToken> rowTokens = row.getExpressionTokens();
        List<ExpressionToken> invalidRowTokens = new ArrayList<ExpressionToken>(rowTokens);
        // Tokens are matched by identity, so an equal token in another row is not mistaken for the
        // invalid instance.
        retainAllByIdentity(invalidRowTokens, invalidTokens.keySet());
        boolean invalid = !invalidRowTokens.isEmpty();
        if (invalid) {
            setForeground(Color.red);
            setFont(myFont.deriveFont(Font.BOLD));
            StringBuilder b = new StringBuilder("<html><b>Invalid on this row</b>:");
            for(ExpressionToken invalidRowToken : invalidRowTokens) {
                // Tokens without a reason are left out of the tooltip.
                String reason = invalidTokens.get(invalidRowToken);
                if (reason != null) {
                    b.append("<br>").append(reason).append(" (<b>").append(invalidRowToken).append("</b>)");
                }
            }
            b.append("</html>");
            String invalidReason = b.toString();
            if (!"".equals(invalidReason)) {
                setToolTipText(invalidReason);
            }
        } else {
            // A valid row's tooltip names the parameters of each function it opens, and stays
            // empty if it opens none.
            String fdesc = describeFunctionsOfRow(row);
            if (!"".equals(fdesc)) {
                setToolTipText(fdesc);
            }
        }
        return this;
    }
    
    private String describeFunctionsOfRow(MFORow row) {
        String desc = "";
        List<FunctionRow> functionRows = findFunctionRows(row);
        if (!functionRows.isEmpty()) {
            StringBuilder b = new StringBuilder("<html>");
            for (FunctionRow frow : functionRows) {
                FunctionVariant variant = frow.getFunctionVariant();
                describeFunctionParameters(b, variant);
            }
            b.append("</html>");
            desc = b.toString();
        }
        return desc;
    }
    
    /**
     * Climbs from the row while each step is the lead row of its parent, collecting FunctionRows
     * innermost first. A row that begins several nested calls therefore lists all of them.
     */
    private List<FunctionRow> findFunctionRows(MFORow row) {
        List<FunctionRow> rows = new ArrayList<FunctionRow>();
        ComplexRow parent = getParentIfLeadRow(row);
        while(parent != null) {
            if (parent instanceof FunctionRow) {
                rows.add((FunctionRow) parent);
            }
            parent = getParentIfLeadRow(parent);
        }
        return rows;
    }
    
    private ComplexRow getParentIfLeadRow(MFORow row) {
        ComplexRow parent = row.getParent();
        return parent != null && parent.isLeadRow(row) ? parent : null;
    }
    
    private void describeFunctionParameters(StringBuilder b, FunctionVariant variant) {
        Function func = variant.getFunction();
        // Only the variant's parameter count is listed; for a variant taking two of a function's
        // three parameters, the first two are shown.
        int paramCount = variant.getParameterCount();
        b.append("<p><b>Parameters for function ");
        b.append(func.getFunctionName()).append("</b>:<dl>");
        FunctionParameterInfo[] parameters = func.getParameters();
        for (int i = 0; i < paramCount; ++i) {
            FunctionParameterInfo param = parameters[i];
            b.append("<dt>").append(param.getName()).append("</dt>");
            b.append("<dd>").append(param.getDescription()).append("</dd>");
        }
        b.append("</dl></p>");
    }
    
    private Map<ExpressionToken, String> getInvalidTokensInCurrentExpression(JList list) {
        // Outside an ExpressionPanel the map is empty, so no row is marked invalid.
        ExpressionPanel panel = GuiUtil.getClosestParentOfClass(list, ExpressionPanel.class);
        Map<ExpressionToken, String> map;
        if (panel != null) {
            ExpressionVariable owner = panel.getOwner();
            map = owner.getInvalidTokens();
        } else {
            map = Collections.emptyMap();
        }
        return map;
    }
    
    /**
     * Keeps only the elements that are the same objects as those in keep, using an IdentityHashMap
     * so that equals is ignored.
     */
    private <T> void retainAllByIdentity(Collection<T> collection, Collection<?> keep) {
        Map<Object, Object> map = new IdentityHashMap<Object, Object>();
        for(Object toKeep : keep) {
            map.put(toKeep, toKeep);
        }

        Iterator<T> iterator = collection.iterator();
        while(iterator.hasNext()) {
            T cand = iterator.next();
            if (!map.containsKey(cand)) {
                iterator.remove();
            }
        }
    }
}
