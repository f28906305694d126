/*
 * Pairs a Sport with its Category list plus country and stage counts, without any JSON key
 * mappings.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.api.main.Category
import com.taltanix.bw.root.data.enums.Sport
import java.io.Serializable

class SportCategory(
    val sport: Sport,
    val categories: ArrayList<Category>,
    val countCountries: Int,
    val countStages: Int
): Serializable
