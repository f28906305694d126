/*
 * Orders objects by one of sixteen rules chosen by the integer kind, each branch casting both
 * arguments to the type it expects and comparing one field or derived value. Several rules sort
 * descending, such as file names, modification times and the nullable time fields, where a null on
 * the left sorts first. One instance must only sort objects of its kind's type, because mixed
 * types fail the casts.
 */
package app.sort

import app.sort.c_2

import android.graphics.Rect
import android.view.View

import androidx.compose.runtime.s0_2

import com.taltanix.bw.data.models.LineupPlayer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.salesforce.marketingcloud.analytics.piwama.i_2

import ef.f_2

import java.io.File
import java.util.Comparator

import kotlin.Pair

import u1.f0_2

import v1.f1_2

import app.compat.q1_2

class SortingComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                o1 as File; o2 as File
                return o2.name.compareTo(o1.name)
            }

            1 -> {
                o1 as File; o2 as File
                // Only the first c_2.f characters of each name are compared, so every name must be
                // at least that long and names sharing that prefix compare equal.
                val f = c_2.f
                return o1.name.substring(0, f).compareTo(
                    o2.name.substring(0, f)
                )
            }

            2 -> {
                o1 as s0_2; o2 as s0_2
                return o1.b.compareTo(o2.b)
            }

            3 -> {
                o1 as LineupPlayer; o2 as LineupPlayer
                return o1.graphicalPosition.compareTo(o2.graphicalPosition)
            }

            4 -> {
                o1 as com.salesforce.marketingcloud.analytics.b_2; o2 as com.salesforce.marketingcloud.analytics.b_2
                return i_2.d(o1, o2)
            }

            5 -> {
                o1 as Pair<*, *>; o2 as Pair<*, *>
                // Sorts pairs by the span second minus first, ascending: (2, 5) with span 3 comes
                // before (0, 4) with span 4.
                return ((o1.second as Number).toInt() - (o1.first as Number).toInt()) -
                    ((o2.second as Number).toInt() - (o2.first as Number).toInt())
            }

            6 -> {
                o1 as ByteArray; o2 as ByteArray
                // Shorter arrays sort first; equal lengths are ordered by the first differing
                // byte, read as signed, so -1 sorts before 2.
                if (o1.size != o2.size) {
                    return o1.size - o2.size
                }
                for (i in o1.indices) {
                    val a = o1[i]
                    val b = o2[i]
                    if (a != b) {
                        return a - b
                    }
                }
                return 0
            }

            7 -> {
                o1 as o8.e_2; o2 as o8.e_2
                var result = 0
                // Same ordering as kind 8, but if CrashShieldHandler flags the handler class or
                // the comparison throws, the pair is reported as equal.
                if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    try {
                        val time = o1.g
                        result = if (time != null) {
                            val otherTime = o2.g
                            if (otherTime != null) otherTime.compareTo(time) else 1
                        } else {
                            -1
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    }
                }
                return result
            }

            8 -> {
                o1 as o8.e_2; o2 as o8.e_2
                val time = o1.g
                // Descending by g; a null g on the left gives -1 and a non-null left with a null
                // right gives 1.
                return if (time != null) {
                    val otherTime = o2.g
                    if (otherTime != null) otherTime.compareTo(time) else 1
                } else {
                    -1
                }
            }

            9 -> {
                o1 as s8.a_2; o2 as s8.a_2
                val time = o1.c
                // Same descending rule as kind 8, applied to field c.
                return if (time != null) {
                    val otherTime = o2.c
                    if (otherTime != null) otherTime.compareTo(time) else 1
                } else {
                    -1
                }
            }

            10 -> {
                o1 as f0_2; o2 as f0_2
                val weight1 = o1.G.p.G
                val weight2 = o2.G.p.G
                // Ascending by the nested weight, with ties broken by u().
                return if (weight1 == weight2) {
                    o1.u().compareTo(o2.u())
                } else weight1.compareTo(weight2)
            }

            11 -> {
                o1 as File; o2 as File
                // Most recently modified files come first.
                return o2.lastModified().compareTo(o1.lastModified())
            }

            12 -> {
                o1 as q1_2; o2 as q1_2
                return (o1 as xc.f0_2).a.compareTo((o2 as xc.f0_2).a)
            }

            13 -> {
                o1 as View; o2 as View
                // The same view compares equal without a bounds lookup; otherwise views sort by
                // top edge, then by bottom edge.
                if (o1 === o2) return 0
                val r1 = f1_2.d.g(o1)!! as Rect
                val r2 = f1_2.d.g(o2)!! as Rect
                val i = r1.top - r2.top
                return if (i == 0) r1.bottom - r2.bottom else i
            }

            14 -> {
                o1 as View; o2 as View
                if (o1 === o2) return 0
                val r1 = f1_2.d.g(o1)!! as Rect
                val r2 = f1_2.d.g(o2)!! as Rect
                val i = r1.left - r2.left
                // Orders by left edge, then right edge, with the difference multiplied by f1_2.c.
                return if (i == 0) (r1.right - r2.right) * f1_2.c else i * f1_2.c
            }

            else -> {
                o1 as f_2; o2 as f_2
                // Items whose q() is true come before those where it is false; within each group
                // they are ordered by s().o().
                return if (o1.q()) {
                    if (!o2.q()) -1
                    else {
                        o1.s().o().compareTo(o2.s().o())
                    }
                } else {
                    if (o2.q()) 1
                    else {
                        o1.s().o().compareTo(o2.s().o())
                    }
                }
            }
        }
    }
}
