/*
 * Supplies an executor, priority, tag and enabled flag for a task.
 */
package app.task;

import java.util.concurrent.Executor;

public interface TaskConfig {

    public abstract Executor getExecutor();

    public abstract int getPriority();

    public abstract String getTag();

    public abstract boolean isEnabled();
}
