package app.taskcore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks3.OnCompleteListener2;
import app.tasks3.OnSuccessListener;
import app.tasks3.Task2;

/**
 * The task that TaskCompletionSource completes. Listeners added before completion run, each on its
 * executor, once a result or an exception is set; those added later run at once.
 */
public final class TaskImpl extends Task2
{
	public final Object lock = new Object();
	public boolean completed;
	public Object result;
	public Exception exception;
	private final List<Runnable> listeners = new ArrayList<>();

	@Override
	public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener2 listener)
	{
		return addListener(() -> executor.execute(() -> listener.onComplete(this)));
	}

	@Override
	public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener)
	{
		return addListener(() -> {
			if (exception == null)
			{
				executor.execute(() -> listener.onSuccess(result));
			}
		});
	}

	private TaskImpl addListener(Runnable listener)
	{
		boolean runNow;
		synchronized (lock)
		{
			runNow = completed;
			if (!runNow)
			{
				listeners.add(listener);
			}
		}
		if (runNow)
		{
			listener.run();
		}
		return this;
	}

	@Override
	public Object getResult()
	{
		synchronized (lock)
		{
			if (!completed)
			{
				throw new IllegalStateException("Task is not yet complete");
			}
			if (exception != null)
			{
				throw new RuntimeException(exception);
			}
			return result;
		}
	}

	public Exception getException()
	{
		synchronized (lock)
		{
			return exception;
		}
	}

	@Override
	public boolean isComplete()
	{
		synchronized (lock)
		{
			return completed;
		}
	}

	/**
	 * Runs and drops the waiting listeners; called once the task has completed.
	 */
	public void notifyListeners()
	{
		List<Runnable> waiting;
		synchronized (lock)
		{
			waiting = new ArrayList<>(listeners);
			listeners.clear();
		}
		for (Runnable listener : waiting)
		{
			listener.run();
		}
	}
}
