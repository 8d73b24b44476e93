// Stand-in for the extractor library: org.schabi.newpipe.extractor.localization.DateWrapper.
package org.schabi.newpipe.extractor.localization;

import java.time.OffsetDateTime;

/**
 * Has no getters, unlike the library's DateWrapper with offsetDateTime() and isApproximation().
 */
public final class DateWrapper {
    private final OffsetDateTime offsetDateTime;
    private final boolean isApproximation;

    public DateWrapper(OffsetDateTime offsetDateTime, boolean isApproximation) {
        this.offsetDateTime = offsetDateTime;
        this.isApproximation = isApproximation;
    }
}
