/*
 * Shows a bottom sheet in which the user picks an order day and time on two wheels, or switches a
 * segmented button to exact-time mode. onCreate wires two Kodein containers before the view model
 * is first read, and prepareUi then binds the sheet, the segmented button and the wheels. Wheel
 * data arrives from view model LiveData, and wheel selections go back through LiveData that the
 * wheels also observe. Hiding the sheet, whether from a background tap or from hideCommand, ends
 * in vm.backButton through the sheet callback.
 */
package ru.welratec.lunchbox.app.neworder.timepicker

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.BackpressureStrategy
import java.util.Date
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewOrderTimePickerBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.views.RxSegmentedButton

class
OrderTimePickerView
    : BaseFragment<ViewOrderTimePickerBinding, OrderTimePickerVM>() {
    override fun layoutId(): Int =
        R.layout.view_order_timepicker

    companion object {
        /**
         * Creates the fragment by reflection and stores a fresh random UUID in its arguments, so
         * each instance gets its own key from getKodeinKey.
         */
        fun newInstance() =
            OrderTimePickerView::class.java.newInstance()
                .apply {
                    arguments = bundleOf().also {
                        it.putString("CONTAINER_UUID", UUID.randomUUID().toString())
                    }
                }
    }

    // Container id taken from the fragment arguments
    private val containerUuid: String by BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get("CONTAINER_UUID")
        // A missing value passes this check but still fails at the cast below, so the property
        // throws for a null as well as for a non-String.
        if (result != null && result !is String) {
            throw ClassCastException("Property CONTAINER_UUID has different class type")
        }
        result as String
    }

    // kodein is this fragment's own container and parentKodein is the nearest parent's; neither
    // resolves anything until its baseKodein is assigned in onCreate.
    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()
    private val parentCoordinatorEvent: CoordinatorRouter
        by parentKodein.instance<CoordinatorHolder>()
    private val vm: OrderTimePickerVM by kodein.instance()

    override fun provideViewModel(): OrderTimePickerVM =
        vm

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(this::class.java.name, "onCreate: ")
        // parentKodein is assigned first because the container from getRetainedKodein extends it
        // and reads parentCoordinatorEvent from it.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
        // vm is only read after both containers are bound, which is why loading happens after
        // super.onCreate.
        vm.loadPickerData()
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        initBottomSheet()
        subscribeUi()
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.paymentMethodBottomSheetCL)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet opens expanded and must be hideable for STATE_HIDDEN to occur, which is the
        // only state that triggers backButton.
        bottomSheetBehavior.isHideable = true
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    vm.backButton()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Maps slideOffset to background alpha: -1 when hidden gives 0, 0 when collapsed
                // gives 0.5, and 1 when expanded gives 1.
                binding.bgView.alpha = (slideOffset + 1) / 2
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        vm.hideCommand.observe(viewLifecycleOwner, Observer {
            if (it) bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        })

        binding.bgView.setOnClickListener {
            // The tap does not hide the sheet directly; it posts to hideCommand, whose observer
            // hides the sheet, and the callback then calls backButton.
            vm.hideCommand.postValue(true)
        }
        binding.btnChoose.setOnClickListener {
            vm.selectChoosenTime()
        }
    }

    private fun subscribeUi() {
        segmentedInit()
        initPicker()
    }

    private fun segmentedInit() {
        binding.segmentedBtnTimePicker.check(R.id.clExactTime)
        // The exact-time segment is checked before subscribing, and skipInitialValue drops that
        // current value, so only user changes reach the view model. Each change becomes true when
        // the exact-time segment is selected, and BUFFER keeps every event.
        val btnFlaggedAsExactTime = RxSegmentedButton
            .checkedChanges(binding.segmentedBtnTimePicker)
            .skipInitialValue()
            .map {
                it == R.id.clExactTime
            }
            .doOnNext {
                Log.d(this::class.java.name, "segmentedInit: ${it}")
            }
            .toFlowable(BackpressureStrategy.BUFFER)


        vm.initTimePickerModeChecker(btnFlaggedAsExactTime)
    }

    private fun initPicker() {

        binding.dayWheel.isAtmospheric = true
        binding.timeWheel.isAtmospheric = true
        vm.daysData.observe(viewLifecycleOwner, Observer<List<String>> {
            binding.dayWheel.data = it
        })
        vm.timesData.observe(viewLifecycleOwner, Observer<List<String>> {
            binding.timeWheel.data = it
        })
        vm.selectedDate.observe(viewLifecycleOwner, Observer {
            Log.d(this::class.java.name, "initPicker: ${it}")
        })

        // Each wheel posts its position to a LiveData that it also observes, so positions set by
        // the view model scroll the wheels too; the day wheel animates and the time wheel does
        // not.
        binding.dayWheel.setOnItemSelectedListener { picker, data, position ->
            vm.selectedDayChooser.postValue(position)
        }
        binding.timeWheel.setOnItemSelectedListener { picker, data, position ->
            vm.selectedTimeForDayChooser.postValue(position)
        }


        vm.timePickerExactTimeFlag.observe(viewLifecycleOwner, Observer {
            Log.d(this::class.java.name, "initPicker: ${it}")
            binding.timePickerLayout.isEnabled = !it
            binding.disabledTPLayout.visibility = if (it) View.GONE else View.VISIBLE
        })
        vm.selectedDayChooser.observe(viewLifecycleOwner, Observer {
            binding.dayWheel.setSelectedItemPosition(it, true)
        })
        vm.selectedTimeForDayChooser.observe(viewLifecycleOwner, Observer {
            binding.timeWheel.setSelectedItemPosition(it, false)
        })
    }

    override fun getRetainedKodein(): Kodein {
        // The container is built on first use and extends the parent's bindings. allowOverride
        // lets the picker module replace parent bindings.
        return LazyKodein {
            Kodein {
                extend(parentKodein)
                import(orderTimePickerDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }
    }

    override fun assignViewModelToBinding(binding: ViewOrderTimePickerBinding, viewModel: OrderTimePickerVM): ViewOrderTimePickerBinding =
        binding.apply {
            binding.viewModel = viewModel
        }

    override fun getKodeinKey(): String {
        return containerUuid
    }

    // Moves d back one day and asks whether that falls today, so a date about 24 hours ahead
    // counts as tomorrow.
    fun isTomorrow(d: Date): Boolean =
        DateUtils.isToday(d.time - DateUtils.DAY_IN_MILLIS)

    fun isToday(d: Date): Boolean =
        DateUtils.isToday(d.time)
}
