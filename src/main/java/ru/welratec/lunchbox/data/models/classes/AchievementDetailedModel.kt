/*
 * Holds one achievement's id, with nullable title, description and three image strings.
 */
package ru.welratec.lunchbox.data.models.classes

data class AchievementDetailedModel(
        val id: Int,
        val title: String?,
        val description: String?,
        val image: String?,
        val image_62: String?,
        val image_200: String?
)
