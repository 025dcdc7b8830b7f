/*
 * Holds either a value or a throwable, because each constructor sets the other field to null.
 */
package task;

import java.util.Arrays;

public final class TaskResult {
  public final Object value;
  public final Throwable throwable;

  public TaskResult(Object value) {
    this.value = value;
    this.throwable = null;
  }

  public TaskResult(Throwable throwable) {
    this.throwable = throwable;
    this.value = null;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TaskResult)) return false;
    TaskResult result = (TaskResult) o;
    // Results with a value match by equals on that value; a null value falls through to comparing
    // the throwables' strings.
    if (value != null && value.equals(result.value)) {
      return true;
    } else if (throwable != null
        && result.throwable != null) {
      // Exceptions don't have deep-equals or hashcode so just compare by string.
      return throwable.toString().equals(result.throwable.toString());
    }
    return false;
  }

  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] {value, throwable});
  }
}
