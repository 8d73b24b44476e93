// Stand-in for the extractor library: org.schabi.newpipe.extractor.localization.Localization.
package org.schabi.newpipe.extractor.localization;

/**
 * Has no getters, unlike the library's getLanguageCode and getCountryCode.
 */
public final class Localization {
    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }
}
