/*
 * Lets an implementor list its usable icons and switch each icon's indication on or off.
 */
package ericsson.vareditor.variable;

import java.util.List;

import javax.swing.Icon;

public interface IconIndication {    
    List<Icon> getIconsToUse();
    void setIndicationState(boolean on, Icon type);
    boolean getIndicationStateFor(Icon type);
}
