/*
 * Backs a delivery day-and-time picker whose day labels come from the interactor's picker data and
 * whose time labels follow the selected day index. The day and time indices are combined into an
 * OrderTimeModel, which selectChoosenTime hands to the interactor before posting a hide event. A
 * Flowable toggle wired in by initTimePickerModeChecker sets a flag, and a false flag resets both
 * indices to zero. loadPickerData must run before timesData or selectedDate compute, since both
 * read the lateinit picker data.
 */
package ru.welratec.lunchbox.app.neworder.timepicker

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Flowable

import ru.welratec.datatimewheelpickerlibrary.models.DeliveryDatePickerData
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.models.classes.order.timepicker.OrderTimeModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.base.RequestErrorHandler
import ru.welratec.lunchbox.server.base.RequestResult
import ru.welratec.lunchbox.util.livedata.LiveEvent
import ru.welratec.lunchbox.util.utils.DoubleTrigger

class OrderTimePickerVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val orderInteractor: OrderInteractor
) : BaseViewModel(), RequestErrorHandler {

    val selectedDayChooser = MediatorLiveData<Int>()
    val selectedTimeForDayChooser = MediatorLiveData<Int>()

    val daysData = MutableLiveData<List<String>>()

    /**
     * Maps the day index to that day's minute labels, or to an empty list when no days are loaded.
     */
    val timesData: LiveData<List<String>> = Transformations.map(selectedDayChooser) {
        if (deliveryDataPickerData.itemsDays != null)
            deliveryDataPickerData.itemsDays!![it].minutes.map { time ->
                time.textName
            }
        else mutableListOf()
    }

    private lateinit var deliveryDataPickerData : DeliveryDatePickerData
    private var selectedDayTimes = mutableListOf<String>()

    /**
     * Recomputes when either index changes, reading the day index as first and the time index as
     * second.
     */
    val selectedDate: LiveData<OrderTimeModel> = Transformations.map(DoubleTrigger(selectedDayChooser, selectedTimeForDayChooser)) {
        val selectedDay = it.first
        val selectedTime = it.second

        return@map if(selectedDay != null && selectedTime != null && deliveryDataPickerData.itemsDays != null) {
            // Indices 0 and 0 mean no exact time, so orderTime is null; a false toggle produces
            // this state.
            if(selectedDay == 0 && selectedTime == 0)
                OrderTimeModel(null)
            else {
                val dayData = deliveryDataPickerData.itemsDays!![selectedDay]
                // A time index left over from a day with more slots falls back to the first slot
                if(dayData.minutes.size > selectedTime){
                    // For example, time index 5 on a day with 3 slots gives slot 0's dateTime.
                    OrderTimeModel(dayData.minutes[selectedTime].dateTime)
                } else OrderTimeModel(dayData.minutes[0].dateTime)
            }
        } else OrderTimeModel(null)
    }

    val timePickerExactTimeFlag = MediatorLiveData<Boolean>()
    val hideCommand = LiveEvent<Boolean>()

    init {
        // Defaults are empty days, both indices at 0 and the exact-time flag on.
        daysData.postValue(mutableListOf())
        selectedDayChooser.postValue(0)
        selectedTimeForDayChooser.postValue(0)
        timePickerExactTimeFlag.postValue(true)

    }

    fun loadPickerData() {
        deliveryDataPickerData = orderInteractor.getDatePickerData()

        // itemsDays is asserted non-null here, so missing days throw.
        daysData.postValue(deliveryDataPickerData.itemsDays!!.map {
            it.textName
        })

        // Re-posting 0 makes timesData recompute against the newly loaded days.
        selectedDayChooser.postValue(0)
    }

    fun selectChoosenTime() {
        // selectedDate must have an active observer, or its value is null and this throws.
        val orderTime = selectedDate.value!!.orderTime
        orderInteractor.updateOrderTime(OrderTimeModel(orderTime))
        hideCommand.postValue(true)
    }



    fun initTimePickerModeChecker(segmentedBtnCheckedChanges: Flowable<Boolean>) {
        // The toggle stream becomes LiveData so the MediatorLiveData can follow it.
        val flowable = LiveDataReactiveStreams.fromPublisher(
            segmentedBtnCheckedChanges
        )
        timePickerExactTimeFlag.addSource(flowable) {
            timePickerExactTimeFlag.value = it }

        // When the flag turns false, both indices drop to 0, which selectedDate maps to a null
        // orderTime.
        selectedDayChooser.addSource(timePickerExactTimeFlag) {
            if(!it)
                selectedDayChooser.value = 0
        }

        selectedTimeForDayChooser.addSource(timePickerExactTimeFlag) {
            if(!it)
                selectedTimeForDayChooser.value = 0
        }
    }
    override fun clearEvent() {
        super.clearEvent()
        Log.d(OrderTimePickerVM::class.java.name, "clearEvent: ")
    }


    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)

    }

    /**
     * Request errors are only logged.
     */
    override fun processError(throwable: RequestResult.Error) {
        Log.d(OrderTimePickerVM::class.java.name, "processError: $throwable")
    }



}
