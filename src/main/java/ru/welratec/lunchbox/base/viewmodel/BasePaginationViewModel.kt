/*
 * Adds paging state to the base view model. Observers read whether more items may be loaded and
 * whether a next page is loading, and subclasses switch both flags through the protected helpers.
 */
package ru.welratec.lunchbox.base.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import ru.welratec.kodeininjectionmanagerlibrary.IClearable

abstract class BasePaginationViewModel() : BaseViewModel(), LifecycleObserver, IClearable {

    val loadMoreEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val nextPageLoading: MutableLiveData<Boolean> = MutableLiveData()

    protected fun startLoadingNextPage() = nextPageLoading.update(true)
    protected fun stopLoadingNextPage() = nextPageLoading.update(false)

    /**
     * Posts false for all three flags, so observers start from an idle state instead of an unset
     * one.
     */
    init {
        loading.update(false)
        loadMoreEnabled.update(false)
        nextPageLoading.update(false)
    }

    protected fun toggleLoadMoreAvailability(enabled: Boolean) {
        if (enabled) loadMoreEnabled.update(true) else loadMoreEnabled.update(false)
    }

}
