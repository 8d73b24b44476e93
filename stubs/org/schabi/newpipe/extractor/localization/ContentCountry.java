// Stand-in for the extractor library: org.schabi.newpipe.extractor.localization.ContentCountry.
package org.schabi.newpipe.extractor.localization;

public final class ContentCountry {
    private final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }
}
