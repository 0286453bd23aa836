package com.selbenex.params

import com.selbenex.others.SavePerformedAnalytics

/**
 * Wrapper for the attributes needed to promote a Save Draft to an already existing look.
 *
 */
class PromoteSaveDraftParams(val lookId: String,
                             val lookAlbum: String,
                             val targetAlbum: String,
                             val albumName: String,
                             val draftId: String,
                             val data: SavePerformedAnalytics?)
