// Stand-in for the extractor library: org.schabi.newpipe.extractor.downloader.Downloader (the app's network access handed to NewPipe.init).
package org.schabi.newpipe.extractor.downloader;

/**
 * This declares no execute method, unlike the library's Downloader.
 */
public abstract class Downloader {
}
