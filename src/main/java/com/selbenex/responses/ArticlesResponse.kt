/*
 * Pairs articles with a response value that parseCodeFromBillingResponse derives from an integer
 * code.
 */
package com.selbenex.responses

import com.selbenex.model.Article
import com.selbenex.others.parseCodeFromBillingResponse

class ArticlesResponse(code: Int, val articles: List<Article>) {

    val response = code.parseCodeFromBillingResponse()

}
