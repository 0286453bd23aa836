/*
 * Context helpers that start app services, open web pages and the Play Store, compose email
 * choosers, and build Branch share links. Sharing follows one path: a BranchUniversalObject and
 * LinkProperties are handed to generateShortUrl, and only in the asynchronous callback is the
 * share logged to Analytics and a plain-text ACTION_SEND chooser started. When Branch reports an
 * error, the callback uses a link built from a string resource instead of the short URL. These are
 * member extensions, so a caller needs an implementing instance, such as DefaultContextIntentImpl,
 * in scope.
 */
package com.selbenex.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.push.services.RegistrationUpdaterExpediteService
import com.selbenex.common.services.AccountService
import com.selbenex.common.services.BlacklistCleanupService
import com.selbenex.model.User

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties

interface ContextIntents {
    /**
     * The canonical identifier "looks/<lookId>" matches the deeplink path set in
     * configureBranchLinkPropertiesForLooks. The metadata key "url" holds the picture, not a page
     * link.
     */
    fun Context.configureBranchLinkForLooks(
        lookId: String,
        title: String,
        pic: String
    ): BranchUniversalObject = BranchUniversalObject()
        .setCanonicalIdentifier("looks/$lookId")
        .setTitle(title)
        .setContentDescription(getString(R.string.app_name))
        .setContentImageUrl(pic)
        .addContentMetadata("lookId", lookId)
        .addContentMetadata("title", title)
        .addContentMetadata("url", pic)

    /**
     * The desktop URL uses the same look_url_template that shareLook falls back to when link
     * creation fails, so both paths point to the same page.
     */
    fun Context.configureBranchLinkPropertiesForLooks(lookId: String): LinkProperties = LinkProperties()
        .setFeature("sharing")
        .addControlParameter(
            "\$deeplink_path",
            "looks/$lookId"
        )
        .addControlParameter("\$desktop_url", getString(R.string.look_url_template, lookId))

    /**
     * Logout runs in AccountService through the LOGOUT_EVENT action. The cause travels as the
     * enum's ordinal, so reordering the LogoutCauses constants changes the number each cause
     * sends.
     */
    fun Context.logout(
        forced: Boolean,
        origin: Analytics.LogoutCauses
    ) {
        Intent(
            this,
            AccountService::class.java
        ).apply {
            action = "com.selbenex.LOGOUT_EVENT"
            putExtra(
                "forced",
                forced
            )
            putExtra(
                "source",
                origin.ordinal
            )
            startService(this)
        }
    }

    /**
     * Shorthand that always sends forced = true.
     */
    fun Context.logout(
        origin: Analytics.LogoutCauses
    ) {
        logout(
            true,
            origin
        )
    }

    /**
     * Opens the page in a Custom Tab with slide animations, a titled toolbar in the primary colour
     * and a referrer extra. It appends utm_source, utm_medium and utm_campaign after any query the
     * URL already has.
     */
    fun Context.goToWeb(url: String) {
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setStartAnimations(
                    this,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                .setExitAnimations(
                    this,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .setToolbarColor(resources.getColor(R.color.colorPrimary))
                .build()

            customTabsIntent.intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://app.example")
            )

            customTabsIntent.launchUrl(this, Uri.parse(url).buildUpon().appendQueryParameter(
                "utm_source",
                "Sample_App"
            ).appendQueryParameter(
                "utm_medium",
                "referral"
            ).appendQueryParameter(
                "utm_campaign",
                "Sample"
            ).build())

        } catch (e: ActivityNotFoundException) {
            // Reached when no activity can handle the tab intent; the user sees a toast instead of
            // the exception propagating.
            Toast.makeText(this, "", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Plain ACTION_VIEW hand-off, with no tab styling, referrer or tracking parameters added.
     */
    fun Context.openWeb(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Navigate to the Play Store
     */
    fun Context.goToPlayStore() {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context. Unlike goToWeb and
        // openWeb, there is no catch here, so ActivityNotFoundException reaches the caller.
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=com.selbenex")
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(::startActivity)
    }

    /**
     * Starts BlacklistCleanupService with no action or extras.
     */
    fun Context.startCleanupService() {
        Intent(
            this,
            BlacklistCleanupService::class.java
        ).apply {
            startService(this)
        }
    }

    /**
     * The REFRESH_TOKEN action tells RegistrationUpdaterExpediteService what to do.
     */
    fun Context.refreshFCMToken() {
        Intent(
            this,
            RegistrationUpdaterExpediteService::class.java
        ).apply {
            action = "com.selbenex.REFRESH_TOKEN"
            startService(this)
        }
    }

    /**
     * The whole string is parsed as the URI, so it can be a full mailto: URI with its own query.
     * The view intent is wrapped in a chooser.
     */
    fun Context.sendEmail(uri: String) {
        Intent.createChooser(createEmailIntent(uri), "").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(::startActivity)
    }

    /**
     * Same chooser flow as the single-URI overload, but the subject and body travel as intent
     * extras.
     */
    fun Context.sendEmail(email: String, subject: String, text: String) {
        createEmailIntent(email, subject, text).let {
            Intent.createChooser(it, "").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }.also(::startActivity)
    }

    /**
     * Builds the same mailto view intent and adds the image Uri as EXTRA_STREAM before wrapping it
     * in a new-task chooser.
     */
    fun Context.reportLook(address: String, subject: String, body: String, image: Uri) {
        val intent = createEmailIntent(address, subject, body).also {
            it.putExtra(Intent.EXTRA_STREAM, image)
        }

        val chooser = Intent.createChooser(intent, "")

        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(chooser)
    }


    /**
     * Parses the given string directly as the intent data.
     */
    private fun createEmailIntent(uri: String) =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
        }

    /**
     * Builds the URI by prefixing the address with "mailto:".
     */
    private fun createEmailIntent(address: String, subject: String, body: String) =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("mailto:$address")
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

    /**
     * Shares the given [user]
     */
    fun Context.shareProfile(analytics: Analytics, user: User, isUser: Boolean) {

        // The description uses yourProfile when isUser is true and blank otherwise. Each is
        // formatted with the user's name.
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("user/${user.id}")
            .setTitle(user.name)
            .setContentDescription(getString(if (isUser) R.string.yourProfile else R.string.blank, user.name))
            .setContentImageUrl(user.avatar)
            .addContentMetadata("userId", user.id)
            .addContentMetadata("name", user.name)
            .addContentMetadata("avatar", user.avatar)

        // The deeplink path is the bare user id, without the "user/" prefix used in the canonical
        // identifier.
        val lp = LinkProperties()
            .setFeature("sharing")
            .addControlParameter("\$deeplink_path", user.id)

        buo.generateShortUrl(this@shareProfile, lp, object : Branch.BranchLinkCreateListener {
            override fun onLinkCreate(url: String?, error: BranchError?) {
                // Logged on every callback, including those where error is set.
                analytics.logShare(Analytics.ShareType.PROFILE)

                // The text is the heading, a blank line, then either the Branch URL or, when error
                // is non-null, camelLongDeepLink formatted with the user id.
                Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(if (isUser) R.string.yourProfile else R.string.blank, user.name)
                    )
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        "${if (isUser) getString(R.string.yourProfile, user.name) else getString(R.string.blank, user.name)}:\n\n${if (error != null) getString(R.string.camelLongDeepLink, user.id) else url}"
                    )
                    .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://app.example")).let {
                        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when this Context is
                        // not an Activity.
                        this@shareProfile.startActivity(Intent.createChooser(it, this@shareProfile.getString(R.string.share_content_title)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
            }
        })
    }

    /**
     * ownerId and title are both formatted into the "check out" strings. owner picks the "my
     * album" wording over the general one.
     */
    fun Context.shareAlbum(
        analytics: Analytics,
        albumId: String,
        title: String,
        cover: String,
        ownerId: String,
        owner: Boolean
    ) {
        // The canonical identifier and deeplink path are both "albums/<albumId>".
        BranchUniversalObject()
            .setCanonicalIdentifier("albums/$albumId")
            .setTitle(title)
            .setContentDescription(getString(if (owner) R.string.yourProfile else R.string.blank, title))
            .setContentImageUrl(cover)
            .addContentMetadata("albumId", albumId)
            .addContentMetadata("name", title)
            .addContentMetadata("cover", cover)
            .generateShortUrl(this, LinkProperties().setFeature("sharing").addControlParameter("\$deeplink_path", "albums/$albumId"), object : Branch.BranchLinkCreateListener {
                // The share is logged before the intent is built, even when error is non-null.
                override fun onLinkCreate(url: String?, error: BranchError?) {
                    analytics.logShare(Analytics.ShareType.ALBUM)

                    // With an error, the text falls back to camelAlbumLink formatted with albumId
                    // in place of the short URL.
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(
                            Intent.EXTRA_SUBJECT,
                            getString(if (owner) R.string.camelCheckOutMyAlbum else R.string.camelCheckOutAlbum, ownerId, title)
                        )
                        .putExtra(
                            Intent.EXTRA_TEXT, "${if (owner) getString(
                                R.string.camelCheckOutMyAlbum,
                                ownerId, title
                            ) else getString(
                                R.string.camelCheckOutAlbum,
                                ownerId, title
                            )
                            }:\n\n${if (error != null) getString(R.string.camelAlbumLink, albumId) else url}"
                        )
                        .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://app.example")).let {
                            this@shareAlbum.startActivity(Intent.createChooser(it, this@shareAlbum.getString(R.string.share_content_title)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                }
            })
    }

    /**
     * Reuses the two look builders above, so the canonical id, deeplink path and desktop URL stay
     * aligned with each other.
     */
    fun Context.shareLook(
        analytics: Analytics,
        lookId: String,
        title: String,
        pic: String
    ) {
        configureBranchLinkForLooks(lookId, title, pic).generateShortUrl(
            this,
            configureBranchLinkPropertiesForLooks(lookId),
            object : Branch.BranchLinkCreateListener {
                override fun onLinkCreate(url: String?, error: BranchError?) {
                    analytics.logShare(Analytics.ShareType.LOOK)

                    // Both subject and heading are the app name. The link is the short URL, or
                    // look_url_template with lookId when error is non-null.
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        .putExtra(
                            Intent.EXTRA_TEXT,
                            "${getString(R.string.app_name)}:\n\n${if (error != null) getString(
                                R.string.look_url_template,
                                lookId
                            ) else url}"
                        )
                        .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://app.example")).let {
                            this@shareLook.startActivity(
                                Intent.createChooser(it, this@shareLook.getString(R.string.share_content_title)).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                        }
                }
            }
        )
    }
}
