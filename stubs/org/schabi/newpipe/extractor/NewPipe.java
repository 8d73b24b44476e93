// Stand-in for the extractor library: org.schabi.newpipe.extractor.NewPipe (keeps the downloader and the preferred localization and country).
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

/**
 * Stores the downloader, localization and country but has no getters, unlike the library's NewPipe
 * with getDownloader.
 */
public final class NewPipe {
    private static volatile Downloader downloader;
    private static volatile Localization preferredLocalization;
    private static volatile ContentCountry preferredContentCountry;

    private NewPipe() {
    }

    public static void init(Downloader d, Localization localization, ContentCountry contentCountry) {
        downloader = d;
        preferredLocalization = localization;
        preferredContentCountry = contentCountry;
    }
}
