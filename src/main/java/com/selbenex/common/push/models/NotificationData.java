/*
 * Immutable push notification record that a repository keeps by id. A nested Builder collects the
 * fields one setter at a time, defaults the source to SNS and swaps a blank author for a fixed
 * name. build() then copies everything into a new instance, with a fresh id taken from a clock
 * that all builders share. Values are read through plain getters, and an update from the
 * repository simply swaps in the newer record.
 */
package com.selbenex.common.push.models;

import android.net.Uri;
import android.os.Bundle;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.model.Notification;
import com.belnero.kor.repositories.components.RepoElement;
import com.belnero.kor.repositories.components.Updateable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Push notification payload stored in a repository. Its id is the moment build() ran, not anything
 * from the payload, one millisecond past the last one when built in the same millisecond.
 */
public class NotificationData implements RepoElement<Long>, Updateable<NotificationData> {

    final Uri              uri;
    final Bundle           arguments;
    final String           author;
    final String           title;
    final String           text;
    final Notification.Type type;
    final Analytics.PushType analyticsType;
    final String             hash;
    final boolean            silentCommand;
    /**
     * Doubles as the repository id through getId(), and only build() calls the private
     * constructor, so every record built has its own id.
     */
    final long               timestamp;
    final Source             source;

    private NotificationData(final Uri uri, final Bundle arguments, final String author, final String title,
                             final String text, final Notification.Type type, final Analytics.PushType analyticsType,
                             final String hash, final boolean silentCommand, final long timestamp, final Source source) {
        this.uri = uri;
        this.arguments = arguments;
        this.author = author;
        this.title = title;
        this.text = text;
        this.type = type;
        this.analyticsType = analyticsType;
        this.hash = hash;
        this.silentCommand = silentCommand;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public Long getId() {
        // Build time in milliseconds, unique among the notifications built.
        return timestamp;
    }

    public Uri deeplink() {
        return uri;
    }

    public Bundle arguments() {
        return arguments;
    }

    public String title() {
        return title;
    }

    public String content() {
        return text;
    }

    public Notification.Type pushType() {
        return type;
    }

    public String hash() {
        return hash;
    }

    public String author() {
        return author;
    }

    public Analytics.PushType analyticsType() {
        return analyticsType;
    }

    public boolean hasDeeplink() {
        // A deeplink set to Uri.EMPTY counts as absent here, though deeplink() still returns it
        // rather than null.
        return uri != null && !Uri.EMPTY.equals(uri);
    }

    public boolean silentCommand() {
        return silentCommand;
    }

    public Source source() {
        return source;
    }

    @Override
    public NotificationData update(final NotificationData updates) {
        // The incoming record replaces the stored one whole, id included, so nothing from the
        // current record is merged in.
        return updates;
    }

    public static class Builder {

        Uri                  deeplink;
        Bundle               arguments;
        String               title;
        String               author;
        String               text;
        Notification.Type    type;
        String               hash;
        Analytics.PushType   analyticsType;
        boolean              silentCommand;
        /**
         * Stays SNS unless source() is called, and passing null there stores null.
         */
        Source               source = Source.SNS;

        public Builder deeplink(Uri deeplink) {
            this.deeplink = deeplink;
            return this;
        }

        public Builder arguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder author(String author) {
            // Null, empty or the literal text "null" becomes the fixed fallback name. If author()
            // is never called the field stays null, because build() applies no default.
            this.author = StringsKt.nullOrEmpty(author) || "null".equals(author) ? "examplebrand" : author;
            return this;
        }

        public Builder content(String content) {
            this.text = content;
            return this;
        }

        public Builder type(Notification.Type type) {
            this.type = type;
            return this;
        }

        public Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        public Builder analyticsType(Analytics.PushType type) {
            this.analyticsType = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder silentCommandMode(boolean silentMode) {
            this.silentCommand = silentMode;
            return this;
        }

        public Builder source(Source source) {
            this.source = source;
            return this;
        }

        /**
         * Shared by every builder on every thread, and updateAndGet retries on contention, so two
         * concurrent builds never get the same stamp. With the clock at 1000 and the last stamp at
         * 1000, the next stamp is 1001 and a second call in that millisecond gives 1002. Once the
         * clock reads 1005, the stamp jumps to 1005.
         */
        private static final AtomicLong LAST_STAMP = new AtomicLong();

        public NotificationData build() {
            // Each call stamps the current time, or one past the last stamp, so every build() call,
            // even on one builder, gives an element with its own id.
            return new NotificationData(deeplink, arguments, author, title, text, type, analyticsType, hash,
                    silentCommand, LAST_STAMP.updateAndGet(last -> Math.max(System.currentTimeMillis(), last + 1)), source);
        }
    }

    public enum Source {
        SNS,
        INTERCOM,
        MIXPANEL,
        INTERNAL
    }
}
