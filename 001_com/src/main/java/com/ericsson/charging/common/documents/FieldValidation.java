/*
 * Contract for field documents: validate the full text, report through a status handler, and
 * switch the checks on or off.
 */
package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.StatusInterface;

public interface FieldValidation
{
  public boolean isValid(String text);
  public void setStatusHandler(StatusInterface statusHandler);
  public void enableValidation(boolean enable);
}
