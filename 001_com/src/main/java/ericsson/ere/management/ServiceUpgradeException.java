/*
 * Carries ten boolean flags describing a service upgrade, all false until set. getDetailedXML
 * writes them as attributes of a single ServiceUpgradeException element, and initFromXML reads
 * them back from the first such element found below the element it is given. Each flag also has a
 * getter and a setter.
 */
package ericsson.ere.management;

import ericsson.ere.integration.management.EreProvisioningException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ServiceUpgradeException extends EreProvisioningException {

  /**
   * Each field name matches its XML attribute name exactly; renaming a flag means changing
   * getDetailedXML and initFromXML together.
   */
  private boolean isForcable = false;    
  private boolean parsingFailed = false; 
  private boolean conditionClassChanged = false;
  private boolean modifierClassChanged = false;
  private boolean fieldChanged = false;
  private boolean usedFieldRemoved = false;
  private boolean usedConditionRemoved = false;
  private boolean usedModifierRemoved = false;
  private boolean usedFieldConditionRemoved = false;
  private boolean usedFieldModifierRemoved = false;
    
  public ServiceUpgradeException() {
  }

  public ServiceUpgradeException(String message) {
    super(message);
  }

  @Override
  protected String getDetailedXML() {
    // Output looks like `<ServiceUpgradeException isForcable='false' parsingFailed='true' ...
    // usedFieldModifierRemoved='false' />`. Appended booleans are only "true" or "false", so the
    // single-quoted values need no escaping.
    StringBuffer buf = new StringBuffer();

    buf.append("<ServiceUpgradeException ");

    buf.append("isForcable='");
    buf.append(isForcable);
    buf.append("' ");
        
    buf.append("parsingFailed='");
    buf.append(parsingFailed);
    buf.append("' ");
        
    buf.append("conditionClassChanged='");
    buf.append(conditionClassChanged);
    buf.append("' ");
        
    buf.append("modifierClassChanged='");
    buf.append(modifierClassChanged);
    buf.append("' ");
        
    buf.append("fieldChanged='");
    buf.append(fieldChanged);
    buf.append("' ");
        
    buf.append("usedFieldRemoved='");
    buf.append(usedFieldRemoved);
    buf.append("' ");
        
    buf.append("usedConditionRemoved='");
    buf.append(usedConditionRemoved);
    buf.append("' ");
        
    buf.append("usedModifierRemoved='");
    buf.append(usedModifierRemoved);
    buf.append("' ");
        
    buf.append("usedFieldConditionRemoved='");
    buf.append(usedFieldConditionRemoved);
    buf.append("' ");
        
    buf.append("usedFieldModifierRemoved='");
    buf.append(usedFieldModifierRemoved);
    buf.append("' ");                

    buf.append("/>");

    return buf.toString();
  }
    
  @Override
  protected void initFromXML(Element xml) {
    // DOM getElementsByTagName searches descendants of xml, not xml itself, so xml must be an
    // ancestor of the ServiceUpgradeException element. Only the first match is read.
    NodeList l = xml.getElementsByTagName("ServiceUpgradeException");

    // When no matching element exists, every flag keeps its current value.
    if (l.getLength() > 0) {
      Element sue = (Element)l.item(0);
            
      // Boolean.valueOf(String) is true only for "true" in any letter case. A missing attribute
      // comes back from getAttribute as "", which reads as false; "TRUE" gives true and "yes"
      // gives false.
      isForcable = Boolean.valueOf(sue.getAttribute("isForcable")).booleanValue();
      parsingFailed = Boolean.valueOf(sue.getAttribute("parsingFailed")).booleanValue();
      conditionClassChanged = Boolean.valueOf(sue.getAttribute("conditionClassChanged")).booleanValue();
      modifierClassChanged = Boolean.valueOf(sue.getAttribute("modifierClassChanged")).booleanValue();
      fieldChanged = Boolean.valueOf(sue.getAttribute("fieldChanged")).booleanValue();
      usedFieldRemoved = Boolean.valueOf(sue.getAttribute("usedFieldRemoved")).booleanValue();
      usedConditionRemoved = Boolean.valueOf(sue.getAttribute("usedConditionRemoved")).booleanValue();
      usedModifierRemoved = Boolean.valueOf(sue.getAttribute("usedModifierRemoved")).booleanValue();
      usedFieldConditionRemoved = Boolean.valueOf(sue.getAttribute("usedFieldConditionRemoved")).booleanValue();
      usedFieldModifierRemoved = Boolean.valueOf(sue.getAttribute("usedFieldModifierRemoved")).booleanValue();                         
    }
  }
    

  public boolean isConditionClassChanged() {
    return conditionClassChanged;
  }
    
  public void setConditionClassChanged(boolean conditionClassChanged) {
    this.conditionClassChanged = conditionClassChanged;
  }

  public boolean isForcable() {
    return isForcable;
  }
    
  public void setForcable(boolean isForcable) {
    this.isForcable = isForcable;
  }

  public boolean isModifierClassChanged() {
    return modifierClassChanged;
  }
    
  public void setModifierClassChanged(boolean modifierClassChanged) {
    this.modifierClassChanged = modifierClassChanged;
  }

  public boolean isParsingFailed() {
    return parsingFailed;
  }
    
  public void setParsingFailed(boolean parsingFailed) {
    this.parsingFailed = parsingFailed;
  }       

  public boolean isUsedConditionRemoved() {
    return usedConditionRemoved;
  }
    
  public void setUsedConditionRemoved(boolean usedConditionRemoved) {
    this.usedConditionRemoved = usedConditionRemoved;
  }       

  public boolean isUsedFieldConditionRemoved() {
    return usedFieldConditionRemoved;
  }
    
  public void setUsedFieldConditionRemoved(boolean usedFieldConditionRemoved) {
    this.usedFieldConditionRemoved = usedFieldConditionRemoved;
  }       

  public boolean isUsedFieldModifierRemoved() {
    return usedFieldModifierRemoved;
  }
    
  public void setUsedFieldModifierRemoved(boolean usedFieldModifierRemoved) {
    this.usedFieldModifierRemoved = usedFieldModifierRemoved;
  }       

  public boolean isUsedFieldRemoved() {
    return usedFieldRemoved;
  }
    
  public void setUsedFieldRemoved(boolean usedFieldRemoved) {
    this.usedFieldRemoved = usedFieldRemoved;
  }       

  public boolean isUsedModifierRemoved() {
    return usedModifierRemoved;
  }
    
  public void setUsedModifierRemoved(boolean usedModifierRemoved) {
    this.usedModifierRemoved = usedModifierRemoved;
  }       

  public boolean isFieldChanged() {
    return fieldChanged;
  }
    
  public void setFieldChanged(boolean fieldChanged) {
    this.fieldChanged = fieldChanged;
  }       
}
