/*
 * Receives absolute progress values, the goal and info texts from the root handler, and answers
 * whether the work is canceled.
 */
package ericsson.ere.progress;

public interface ProgressVisualizer {

    public void setValue(int value);
    
    public void setProgressGoal(int goal);
    
    public void setInfoText(String text);
    
    public void showAdditionalInfo(String text);
    
    public void setConfirmBeforeExit();
    
    public boolean isCanceled();
    
}
