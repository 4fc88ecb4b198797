/*
 * Calls a task makes to report progress: start with or without a goal, increment, finish, set
 * texts, split the work into sub-indicators, and poll for cancellation.
 */
package ericsson.ere.progress;

public interface ProgressIndicator {
  
  public void progressStart(int goal);

  public void progressStart();

  public void progressFinished();

  public void progressIncrement();

  public void progressIncrement(int step);

  public int getProgressGoal();

  public void setInfo(String text);

  public void showAdditionalInfo(String text);

  public void setConfirmBeforeExit();

  public ProgressIndicator[] splitProgress(int slices);

  /**
   * Each array entry is a relative weight for one sub-indicator.
   */
  public ProgressIndicator[] splitProgress(int[] slices);

  public boolean isCanceled();  
}
