package work.diagnostics

import androidx.work.impl.model.generationalId
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import androidx.work.Logger
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTagDao

object WorkDiagnostics {

    val TAG: String = Logger.tagWithPrefix("DiagnosticsWrkr")

    /**
     * Builds a tab-separated table of the given work specs.
     *
     * @param workNameDao Source of the unique names of each work spec.
     * @param workTagDao Source of the tags of each work spec.
     * @param systemIdInfoDao Source of the job id of each work spec.
     * @param workSpecs The work specs to list.
     * @return One row per work spec: id, class name, job id, state, unique names and tags.
     */
    fun buildReport(
        workNameDao: WorkNameDao,
        workTagDao: WorkTagDao,
        systemIdInfoDao: SystemIdInfoDao,
        workSpecs: List<WorkSpec>
    ): String {
        // Column order here must match the append order in each row: id, class name, job id,
        // state, unique names, tags.
        val sb = StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t")
        for (workSpec: WorkSpec in workSpecs) {
            val id: WorkGenerationalId = workSpec.generationalId()
            val workId = workSpec.id
            val systemIdInfo: SystemIdInfo? = systemIdInfoDao.getSystemIdInfo(id)
            // With no SystemIdInfo row, this stays null and the Job Id column shows the text
            // "null".
            val systemId: Int? = if (systemIdInfo != null) systemIdInfo.systemId else null
            // Names are joined with commas, so a spec with no unique name gets an empty column.
            val names: String = workNameDao.getNamesForWorkSpecId(workId).joinToString(",")
            val tags: String = workTagDao.getTagsForWorkSpecId(workId).joinToString(",")
            // Each row begins with a newline, which keeps the header and every row on separate
            // lines.
            sb.append(MatchDetailUtils.newStringBuilder3("\n", workId, "\t "))
                .append(workSpec.workerClassName).append("\t ")
                .append(systemId).append("\t ")
                .append(workSpec.state.name).append("\t ")
                .append(names).append("\t ")
                .append(tags).append('\t')
        }
        val diagnostics = sb.toString()
        return diagnostics
    }
}
