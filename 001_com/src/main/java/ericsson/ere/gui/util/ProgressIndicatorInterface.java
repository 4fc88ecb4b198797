package ericsson.ere.gui.util;

public interface ProgressIndicatorInterface
{
	/*
	* Initialize with a specific progress goal.
	*/
	public void progressStart(int goal);
	
	/*
	* Signify that a process has started, but leave goal as is.
	*/
	public void progressStart();
	
	/*
	* Signify that a process is finished, but leave goal as is.
	*/
	public void progressFinish();
	
	public void progressIncrement();
	
	/**
	 * Adds the given step to the current progress rather than setting it.
	 */
	public void progressIncrement(int increment);

	public int getProgressGoal();

}
