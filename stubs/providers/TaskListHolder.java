// Stand-in: providers.TaskListHolder is firebase-components' LazySet: providers stay pending until the set's values are first read
package providers;

import handles.ResultHandle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TaskListHolder {
    public Set<Object> values;
    public final Set<ResultHandle> pending = ConcurrentHashMap.newKeySet();
}
