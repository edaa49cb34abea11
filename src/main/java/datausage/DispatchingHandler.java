package datausage;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Implements several callback interfaces at once; {@code kind} selects the behaviour.
 */
public final class DispatchingHandler implements CircularProgressIndicator.ProgressTextAdapter {
    /**
     * Chooses the behaviour of every interface method; each method honours only some values and
     * sends any other value to its default branch.
     */
    public final int kind;

    public DispatchingHandler(int kind) {
        this.kind = kind;
    }
    @Override
    public String formatText(double d) {
        // The value is shown on one line and the unit on the next, e.g. 2.5 gives "2.5\nGB".
        return d + "\nGB";
    }
}
