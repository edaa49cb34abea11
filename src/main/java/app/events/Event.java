/*
 * Event for the Android data transport library that carries a non-null payload at HIGHEST priority
 * and a code that is always null. The constructor takes an untyped Object and casts it to T.
 * equals and hashCode combine code, payload and priority, so this event equals another transport
 * event when payload and priority match and the other side's code is null.
 */
package app.events;

import com.google.android.datatransport.Priority;

public final class Event<T> extends com.google.android.datatransport.Event<T> {
  /**
   * Declared final and set to null here, and no constructor changes it, so every instance reports
   * a null code.
   */
  public final Integer code = null;
  public final T payload;
  public final Priority priority;

  public Event(Object payload) {
    super();
    this.priority = Priority.HIGHEST;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    // The cast is unchecked. A caller that reads getPayload as a type other than the payload's fails later
    // with ClassCastException.
    this.payload = (T) payload;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code="
        + code
        + ", "
        + "payload="
        + payload
        + ", "
        + "priority="
        + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any transport Event through its getters, not only this class.
    if (o instanceof com.google.android.datatransport.Event) {
      com.google.android.datatransport.Event<?> that = (com.google.android.datatransport.Event) o;
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code contributes 0, so the result comes only from mixing payload and priority, with
    // the 1000003 multiplier applied before each step.
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }
}
