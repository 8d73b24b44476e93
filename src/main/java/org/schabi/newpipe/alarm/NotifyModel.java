/*
 * Holds a title and a content string, both final and fixed once by the constructor, which does no
 * null check.
 */
package org.schabi.newpipe.alarm;

public final class NotifyModel {
    public final String title;
    public final String content;

    public NotifyModel(final String title, final String content) {
        this.title = title;
        this.content = content;
    }
}
