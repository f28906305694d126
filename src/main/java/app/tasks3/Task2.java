/*
 * Abstract task: listeners are registered on a chosen Executor and return a TaskImpl, while
 * callers poll isComplete and read getResult.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import app.taskcore.TaskImpl;

public abstract class Task2
{
	public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener2 listener);
	
	public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);
	
	public abstract Object getResult();
	
	public abstract boolean isComplete();
}
