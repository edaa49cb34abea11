package app.events;

import t9.b0_2;

/**
 * Code is always null and priority is always HIGHEST, so only the payload tells two of these
 * events apart.
 */
public final class Event<T> extends EventBase<T> {
  public final Integer code = null;
  public final T payload;
  public final Priority priority;

  /**
   * Rejecting a null payload lets equals and hashCode dereference it without checks.
   */
  public Event(b0_2 payload) {
    super();
    this.priority = Priority.HIGHEST;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    // The cast is unchecked. A caller that reads getPayload as a type other than b0_2 fails later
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
    // Matches any EventBase through its getters, not only Event.
    if (o instanceof EventBase) {
      EventBase<?> that = (EventBase) o;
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
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }
}
