/*
 * Names closable variable panels by their group name plus index and hands every other component to
 * the default Swing strategy.
 */
package com.ericsson.ere.naming;

import com.ericsson.ere.gui.util.ClosableVarPanel;

import java.awt.Component;

public class SimulationGroupsNamingStrategy extends DefaultSwingNamingStrategy
    {
        @Override
        public String createComponentName(Component comp, int index)
            {

                String name = null;

                if (comp instanceof ClosableVarPanel)
                    {
                        name = ((ClosableVarPanel) comp).getGroupName();
                        // A null group name yields "null_" plus the index, because string
                        // concatenation prints null.
                        return name + "_" + index;
                    }

                return super.createComponentName(comp, index);
            }

    }
