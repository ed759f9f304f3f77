// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
// The reporting calls of CustomReportingUtils; there is no reporting server here, so they send nothing.
package com.calldorado.network.db

import android.content.Context

internal fun sendAllReports(context: Context, listener: Any?) {}

internal fun sendCustomAdReports(context: Context, list: CustomReportingList, listener: Any?) {}

internal fun sendItemReport(context: Context, item: Any, listener: Any?) {}
