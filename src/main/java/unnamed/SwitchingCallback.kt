/*
 * One object stands in for many single-method callback interfaces, with the constructor's type
 * choosing what some of them do. accept and createExtractors switch on type. The other methods
 * ignore it and forward to fixed helpers or return constants.
 */
package unnamed

import android.content.ClipData
import android.databinding.tool.util.L
import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.core.util.Predicate
import androidx.work.impl.model.WorkSpec
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.g_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.tools.Diagnostic

class SwitchingCallback(val type: Int) : L.Client, Predicate<Any>, Function<Any, Any>, TabLayoutMediator.TabConfigurationStrategy, com.applovin.exoplayer2.l.p.b, g_2.a_2, com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.d.h.a_2, com.applovin.exoplayer2.e.l, com.applovin.exoplayer2.g.e.g.a_2 {
    /**
     * Type 16 calls hI, 17 calls hG and any other type calls hH. A target of another class throws
     * ClassCastException.
     */
    override fun accept(t: Any) {
        when (type) {
            16 -> (t as com.applovin.exoplayer2.d.g.a_2).hI()
            17 -> (t as com.applovin.exoplayer2.d.g.a_2).hG()
            else -> (t as com.applovin.exoplayer2.d.g.a_2).hH()
        }
    }

    /**
     * Null input returns null. Otherwise each WorkInfoPojo is mapped to its WorkInfo, keeping order
     * and size.
     */
    override fun apply(t: Any?): Any? {
        val list = t as List<WorkSpec.WorkInfoPojo>?
        return list?.map { it: WorkSpec.WorkInfoPojo ->
            it.toWorkInfo()
        }
    }

    /**
     * Types 20 to 24 and 26 to 28 each pick one extractor array. Type 25 and every other value
     * fall through to the default.
     */
    override fun createExtractors(): Array<h_2> = when (type) {
        20 -> com.applovin.exoplayer2.e.a.a_2.a()
        21 -> com.applovin.exoplayer2.e.b.b.a()
        22 -> com.applovin.exoplayer2.e.c.b.a()
        23 -> com.applovin.exoplayer2.e.e.d.a()
        24 -> com.applovin.exoplayer2.e.f.d.a()
        26 -> com.applovin.exoplayer2.e.g.e.a()
        27 -> com.applovin.exoplayer2.e.g.g.a()
        28 -> com.applovin.exoplayer2.e.h.c.a()
        else -> com.applovin.exoplayer2.e.i.a_2.a()
    }

    /**
     * Passes this object with the request's uri and headers to ExtractorsFactoryHelper and returns
     * its array.
     */
    override fun a(uri: Uri?, httpHeaders: Map<String, List<String?>?>?): Array<h_2> =
        ExtractorsFactoryHelper.createExtractors(this, uri, httpHeaders)

    override fun fromBundle(bundle: Bundle?): g_2 = com.applovin.exoplayer2.b.d.a(bundle)

    /**
     * The listener is cast to a nullable type, so a null listener reaches i0 without a cast error.
     */
    override fun invoke(listener: Any?, flags: com.applovin.exoplayer2.l.m?) {
        com.applovin.exoplayer2.a.a_2.i0(listener as com.applovin.exoplayer2.a.b?, flags)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs keep their default appearance.
    }

    /**
     * ERROR goes to standard error. Every other kind, warnings included, goes to standard output,
     * and element is ignored.
     */
    override fun printMessage(diagnostic: Diagnostic.Kind, message: String, element: javax.lang.model.element.Element?) {
        if (diagnostic == Diagnostic.Kind.ERROR) System.err.println(message) else println(message)
    }

    override fun evaluate(
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int
    ): Boolean {
        return com.applovin.exoplayer2.e.f.d.b(i, i1, i2, i3, i4)
    }

    override fun release() {
        DrmReleaseHelper.release()
    }


    /**
     * A null or non-ClipData argument throws on the cast. Any ClipData yields false.
     */
    override fun test(t: Any?): Boolean {
        t as ClipData

        return false

    }
}
