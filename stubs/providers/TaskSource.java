// Stand-in: providers.TaskSource is firebase-components' OptionalProvider: a provider whose delegate is set once, later than it is asked for
package providers;

import handles.ResultHandle;
import handles.ResultListener;

public class TaskSource {
    public static final ResultHandle NO_DELEGATE = () -> null;

    public ResultListener listener;
    public ResultHandle delegate = NO_DELEGATE;

    public TaskSource(ResultListener listener) {
        this.listener = listener;
    }
}
