package com.selbenex.common.ui.model

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.Look

/**
 * A look whose cell adapts to it, author or saver footer as LookRenderable picks, one span wide.
 */
class AdaptableLook(look: Look, screen: Analytics.Screens, driver: Analytics.Drivers, ids: MutableList<String>,
                    owners: MutableList<String>, query: String) :
        LookRenderable(look, screen, driver, ids, owners, query), DynamicSpan by SingleSpan
