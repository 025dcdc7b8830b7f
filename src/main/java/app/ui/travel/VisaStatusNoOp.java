/*
 * A single shared VisaStatus instance with no state of its own.
 */
package app.ui.travel;

public final class VisaStatusNoOp extends VisaStatus {
    public static final VisaStatusNoOp INSTANCE = new VisaStatusNoOp();
}
