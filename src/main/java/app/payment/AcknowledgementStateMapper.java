/*
 * Turns an acknowledgement state name into the SDK's AcknowledgementState. It matches the exact
 * upper-case spellings PENDING, ACKNOWLEDGED and UNKNOWN. A null name quietly yields UNKNOWN. Any
 * other string also yields UNKNOWN, and the exception built for it is logged through the held
 * error reporter rather than thrown.
 */
package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.AcknowledgementState;

public final class AcknowledgementStateMapper {

    public final ErrorReporterHolder logger;

    public AcknowledgementStateMapper(ErrorReporterHolder errorTracker) {
        this.logger = errorTracker;
    }

    public final AcknowledgementState parseAcknowledgementState(String stateName) {
        if (stateName != null) {
            switch (stateName) {
                case "PENDING":
                    return AcknowledgementState.PENDING;
                case "ACKNOWLEDGED":
                    return AcknowledgementState.ACKNOWLEDGED;
                case "UNKNOWN":
                    return AcknowledgementState.UNKNOWN;
                // Matching is case-sensitive, so "pending" lands here, gets logged and maps to
                // UNKNOWN.
                default:
                    IllegalArgumentException error = new IllegalArgumentException("Unknown acknowledge state: " + stateName);
                    ErrorLogger.log(this.logger.errorReporter, error);
                    return AcknowledgementState.UNKNOWN;
            }
        } else {
            return AcknowledgementState.UNKNOWN;
        }
    }
}
