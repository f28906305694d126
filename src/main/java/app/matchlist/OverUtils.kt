/*
 * Derives cricket over numbers from ball-by-ball entries and totals runs or wickets across the
 * consecutive entries of one over. The two tally methods start at a given index and stop at the
 * first entry whose over number differs.
 */
package app.matchlist

import com.taltanix.bw.root.data.enums.BallByBallTypeEnum
import com.taltanix.bw.root.data.models.base.child.BallByBall

object OverUtils {
    fun getOverNumber(item: BallByBall): String {
        var overN = ""
        // Takes the part before the dot plus one, so "3.4" gives "4"; a null over, no dot, a plain
        // comment or a non-numeric part gives "".
        if (item.over != null && item.over!!.contains(".") && item.scoreType !== BallByBallTypeEnum.PLAIN_COMMENT) {
            overN = try {
                    ((item.over!!.split(".")
                        .toTypedArray()[0]).toInt() + 1).toString()
            } catch (e: Exception) {
                ""
            }
        }
        return overN
    }

    fun sumRunsInOver(
        pos: Int,
        tempOver: String, durlist: ArrayList<BallByBall>
    ): String {
        var runs = 0
        for (j in pos until durlist.size) {
            val curOver = getOverNumber(durlist[j])
            if (tempOver != curOver) {
                break
            } else if (durlist[j].runs != null)
            {
                // Null runs count as zero.
                runs += durlist[j].runs!!
            }
        }
        return runs.toString()
    }

    fun countWicketsInOver(
        pos: Int,
        tmpover: String, list: ArrayList<BallByBall>
    ): String {
        var wickets = 0
        for (j in pos until list.size) {
            val curOver = getOverNumber(list[j])
            if (tmpover != curOver) {
                break
            } else if (list[j].isWicket) {
                wickets += 1
            }
        }
        return wickets.toString()
    }
}
