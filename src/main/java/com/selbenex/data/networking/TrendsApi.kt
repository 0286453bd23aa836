package com.selbenex.data.networking

/**
 * Trends are read from the app's raw resources; no endpoint is called through this api yet.
 */
interface TrendsApi
