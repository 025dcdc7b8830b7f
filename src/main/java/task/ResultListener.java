package task;

/**
 * One interface serves both the success and the failure listeners of ResultTask.
 */
public interface ResultListener {
  /** Called with the task's value or with its failure. */
  void onResult(Object result);
}
