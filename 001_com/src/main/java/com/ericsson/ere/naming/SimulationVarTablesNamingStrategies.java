/*
 * Extends default Swing naming with two cases: closable variable panels take their group name, and
 * VarTable2 tables take a fixed label, both with an index suffix.
 */
package com.ericsson.ere.naming;

import com.ericsson.ere.gui.util.ClosableVarPanel;

import ericsson.vareditor.VarTable2;

import java.awt.Component;

public class SimulationVarTablesNamingStrategies extends DefaultSwingNamingStrategy
    {    
        @Override
        public String createComponentName(Component comp, int index)
            {

                String name = null;

                if (comp instanceof ClosableVarPanel)
                    name = ((ClosableVarPanel) comp).getGroupName();
                else if (comp instanceof VarTable2)
                    name = "VarTable2." + index;
                else 
                    return super.createComponentName(comp, index);

                return name + "_" + index;
            }

    }
