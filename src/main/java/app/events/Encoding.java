/*
 * Immutable value holding a non-null name, with its equality, hash and string form all derived
 * from that name alone.
 */
package app.events;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public String toString() {
    return "Encoding{" + "name=" + "\"" + name + "\"" + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Encoding) {
      Encoding that = (Encoding) o;
      return (this.name.equals(that.name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) XOR name.hashCode(); for the name "a" (97) that gives 1000003 ^ 97
    // = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }
}
