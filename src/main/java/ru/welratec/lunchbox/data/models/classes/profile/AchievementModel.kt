/*
 * Describes one achievement as a list item, and since every field has a default it can be built
 * empty, with earned false until set.
 */
package ru.welratec.lunchbox.data.models.classes.profile

import ru.welratec.lunchbox.data.models.intefaces.IListItem

data class AchievementModel(var id: Int? = null,
                            var title: String? = null,
                            var description: String? = null,
                            var image: String? = null,
                            var earned: Boolean = false) : IListItem
