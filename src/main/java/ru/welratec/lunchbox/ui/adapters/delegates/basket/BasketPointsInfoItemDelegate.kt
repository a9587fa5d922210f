/*
 * Shows the spendable points in the basket and lets the user switch on paying with points. On
 * bind, the holder fills the count text from the item once, then subscribes to
 * resultHelper.availablePointsToPay so that later emissions overwrite the text on the main thread.
 * The subscription is held in one delegate-level field: each bind disposes the previous one before
 * subscribing, and detaching a view disposes it too. Switch changes go straight to the
 * usePointsChecked callback.
 */
package ru.welratec.lunchbox.ui.adapters.delegates.basket

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode
import java.text.NumberFormat

import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPointsInfoViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ListItemBasketPointsInfoBinding
import ru.welratec.lunchbox.ui.adapters.base.BaseViewHolder

class BasketPointsInfoItemDelegate(
    private val resultHelper: ResultHelper,
    private val usePointsChecked: (Boolean) -> Unit
) : AdapterDelegate<IListItem>() {

    /**
     * Starts already disposed, so the first dispose() call in bindView or onViewDetachedFromWindow
     * does nothing. Every holder this delegate creates shares this field, so only the most
     * recently bound row receives updates.
     */
    private var availablePointsDisposable: Disposable = Disposables.disposed()

    override fun isForViewType(items: IListItem, position: Int): Boolean =
        items is BasketPointsInfoViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemBasketPointsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Stops the points stream when a row leaves the window, so no further emissions write into
     * that row's text.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        availablePointsDisposable.dispose()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(
        items: IListItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items as BasketPointsInfoViewModel)
    }

    inner class ViewHolder(val binding: ListItemBasketPointsInfoBinding) : BaseViewHolder<BasketPointsInfoViewModel>(binding.root) {

        override fun bindView(item: BasketPointsInfoViewModel) = with(binding) {
            Log.d("TEST28", "points initial")
            // The initial value is shown only until the first update arrives
            if (binding.pointsInfoCount.text.isEmpty()) {
                // Formats in the default locale with ceiling rounding, at most one decimal and no
                // forced decimals, so 12.31 becomes 12.4 and 10.0 becomes 10. The number is then
                // inserted into price_text, and that result is inserted into points_count.
                pointsInfoCount.text = if (item.pointsCount > 0) {
                    val rubleCount = NumberFormat.getNumberInstance().apply {
                        roundingMode = RoundingMode.CEILING
                        maximumFractionDigits = 1
                        minimumFractionDigits = 0
                    }.format(item.pointsCount * 1)
                    val rubleCountString = String.format(context.getString(R.string.price_text), rubleCount)
                    val finalPointsString = context.resources.getString(R.string.points_count)
                    finalPointsString.format(rubleCountString)
                } else {
                    // Counts of zero or below show points_zero_count instead of a formatted
                    // amount.
                    context.resources.getString(R.string.points_zero_count)
                }
            }


            availablePointsDisposable.dispose()
            // The stream is subscribed on the io scheduler and observed on the main thread,
            // because the lambda writes to a TextView. The formatting repeats the initial-value
            // branch, so both paths produce the same text for the same count.
            availablePointsDisposable = resultHelper.availablePointsToPay
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pointsCount ->
                    Log.d("TEST28", "points subscribe = $pointsCount")
                    if (pointsCount > 0) {
                        val rubleCount = NumberFormat.getNumberInstance().apply {
                            roundingMode = RoundingMode.CEILING
                            maximumFractionDigits = 1
                            minimumFractionDigits = 0
                        }.format(pointsCount * 1)
                        val rubleCountString = String.format(context.getString(R.string.price_text), rubleCount)
                        val finalPointsString = context.resources.getString(R.string.points_count)
                        binding.pointsInfoCount.text = finalPointsString.format(rubleCountString)
                    } else {
                        binding.pointsInfoCount.text = context.resources.getString(R.string.points_zero_count)
                    }
                }


            viewModel = item

            // Set on every bind, replacing the previous listener. The callback receives only the
            // new checked state, not the item.
            spendSwitch.setOnCheckedChangeListener { _, isChecked ->
                usePointsChecked.invoke(isChecked)
            }
            executePendingBindings()
        }
    }
}
