/*
 * Small helpers that build text, either by appending to a StringBuilder the caller passes in or by
 * starting a fresh one. Some then send the text to a mediation adapter's log, Log.d, IronLog,
 * AppLogger or the applovin logger; others just return it. Helpers that take sb change it in
 * place, so a reused builder keeps everything appended. The newBuilder helpers return the builder
 * itself, so the caller can keep appending. JvmName lets Java callers reach all of these as static
 * methods of LogAndStringUtils.
 */
@file:JvmName("LogAndStringUtils")

package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.sdk.x
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.calldorado.ui.settings.data_models.SettingFlag
import com.ironsource.mediationsdk.logger.IronLog
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

fun appendLogToAdManagerAdapter(
    sb: StringBuilder,
    suffix: String,
    adapter: GoogleAdManagerMediationAdapter
) {
    // The suffix stays in sb after the call, and the adapter logs the whole builder, including any
    // text the caller put there first.
    sb.append(suffix)
    adapter.log(sb.toString())
}

fun appendLogToMediationAdapter(
    sb: StringBuilder,
    suffix: String,
    adapter: GoogleMediationAdapter
) {
    sb.append(suffix)
    adapter.log(sb.toString())
}

fun logDebugWithTag(
    sb: StringBuilder,
    message: String?,
    tag: String
) {
    // A null message is appended as the four letters "null", not skipped.
    sb.append(message)
    Log.d(tag, sb.toString())
}

fun logVerboseToIronLog(
    sb: StringBuilder,
    prefix: String,
    suffix: String,
    ironLog: IronLog
) {
    sb.append(prefix)
    sb.append(suffix)
    ironLog.verbose(sb.toString())
}

fun resolveValue(
    name: String,
    provider: ValueProvider
): ResolvedValue {
    // The name is wrapped in a KeyRequest before the provider is asked; resolveSettingFlag below
    // does the same, then converts the result with toSettingFlag.
    return provider.resolve(KeyRequest(name))
}

fun resolveSettingFlag(
    name: String,
    provider: ValueProvider
): SettingFlag {
    return provider.resolve(KeyRequest(name)).toSettingFlag()
}

fun appendExceptionLabel(
    view: RecyclerView,
    sb: StringBuilder
): String {
    // Each part is written through string concatenation, so a RecyclerView with no adapter or
    // layout manager shows "adapter:null" or "layout:null" instead of failing.
    sb.append(" " + view.toString() + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
    return sb.toString()
}

fun concatInt(prefix: String, value: Int): String {
    // Concatenation writes the number as decimal text, e.g. "count: " and 3 give "count: 3".
    return prefix + value
}

fun concatIntAndString(prefix: String, value: Int, suffix: String): String {
    return prefix + value + suffix
}

fun concatLong(prefix: String, value: Long): String {
    return prefix + value
}

fun concatFragment(prefix: String, value: Fragment, suffix: String): String {
    return prefix + value + suffix
}

fun concatObject(prefix: String, value: Any?): String {
    return prefix + value
}

fun concatStrings(prefix: String, suffix: String): String {
    return StringBuilder().append(prefix).append(suffix).toString()
}

fun concatThreeStrings(a: String, b: String, c: String): String {
    return StringBuilder().append(a).append(b).append(c).toString()
}

fun concatFourStrings(a: String, b: String, c: String, d: String): String {
    return StringBuilder().append(a).append(b).append(c).append(d).toString()
}

fun appendIntAndString(sb: StringBuilder, value: Int, suffix: String): String {
    // Unlike the concat helpers, this one and the three below change sb itself and return its full
    // contents, including any earlier text.
    sb.append(value).append(suffix)
    return sb.toString()
}

fun appendLongAndString(sb: StringBuilder, value: Long, suffix: String): String {
    sb.append(value).append(suffix)
    return sb.toString()
}

fun appendStringAndChar(sb: StringBuilder, value: String, suffix: Char): String {
    sb.append(value).append(suffix)
    return sb.toString()
}

fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
    sb.append(a).append(b).append(c).append(d)
    return sb.toString()
}

fun newBuilderFromChar(value: Char): StringBuilder {
    return StringBuilder().append(value)
}

fun newBuilderMixedValues(a: String, b: Int, c: String, d: Int, e: String): StringBuilder {
    return StringBuilder()
        .append(a)
        .append(b)
        .append(c)
        .append(d)
        .append(e)
}

fun newBuilderLongAndString(a: String, b: Long, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

fun newBuilderThreeStrings(a: String, b: String, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

fun newBuilderFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

fun createPropertyReference(
    owner: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory
): PropertyReference1Impl {
    // Builds the reference directly from owner, name, signature and flags.
    return PropertyReference1Impl(owner, name, signature, flags)
}

fun logWithIndex(
    message: String,
    index: Int,
    tag: String
) {
    // The index follows the message with no separator, e.g. "row " and 4 log "row 4".
    AppLogger.e(tag, message + index)
}

fun reportMessage(
    prefix: String,
    middle: String,
    suffix: String,
    logger: x,
    tag: String
) {
    // The three parts are joined with no separator between them.
    logger.f(tag, "$prefix$middle$suffix")
}

fun reportListenerEvent(
    sb: StringBuilder,
    listener: MaxAdListener,
    logger: x,
    tag: String
) {
    // The listener is appended through its toString.
    sb.append(listener)
    logger.f(tag, sb.toString())
}

fun appendStringLongString(
    sb: StringBuilder,
    prefix: String,
    value: Long,
    suffix: String
) {
    // Nothing is returned; the caller reads the result from sb.
    sb.append(prefix).append(value).append(suffix)
}

fun scaleAndOffset(
    value: Float,
    min: Float,
    scale: Float,
    offset: Float
): Float {
    // Shifts value so that min lands on offset, then scales the distance: value 5, min 2, scale 3
    // and offset 1 give (5 - 2) * 3 + 1 = 10.
    return (value - min) * scale + offset
}
