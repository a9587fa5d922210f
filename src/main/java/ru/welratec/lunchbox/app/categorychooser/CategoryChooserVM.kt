/*
 * Turns a category click into a catalog position emitted on the result helper's
 * currentPositionResult stream, where its subscribers receive it.
 */
package ru.welratec.lunchbox.app.categorychooser

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.CategoryItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class CategoryChooserVM(
        private val coordinatorRouter: CoordinatorRouter,
        private val resultHelper: ResultHelper
) : BaseViewModel() {


    fun categoryClicked(item: CategoryItem) {
        // Only the item's catalogPosition is pushed, not the whole CategoryItem.
        resultHelper.currentPositionResult.onNext(item.catalogPosition)
    }

}
