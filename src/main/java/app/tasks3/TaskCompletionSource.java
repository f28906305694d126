/*
 * Completes one TaskImpl once, with either a result or an exception. Under the task's lock, the
 * first call sets the outcome, wakes threads waiting on that lock and then calls notifyListeners.
 * Later calls change nothing.
 */
package app.tasks3;

import app.taskcore.TaskImpl;

public final class TaskCompletionSource
{
	public final TaskImpl task = new TaskImpl();

	public final void setException(Exception exception)
	{
		TaskImpl taskImpl = this.task;
		synchronized(taskImpl.lock)
		{
			if (!taskImpl.completed)
			{
				taskImpl.completed = true;
				taskImpl.exception = exception;
				taskImpl.lock.notifyAll();
				taskImpl.notifyListeners();
			}
		}
	}

	public final void setResult(Object result)
	{
		TaskImpl taskImpl = this.task;
		synchronized(taskImpl.lock)
		{
			if (!taskImpl.completed)
			{
				taskImpl.completed = true;
				taskImpl.result = result;
				taskImpl.lock.notifyAll();
				taskImpl.notifyListeners();
			}
		}
	}
}
