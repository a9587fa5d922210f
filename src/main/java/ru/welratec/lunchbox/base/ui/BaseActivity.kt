/*
 * Base for data-binding activities. onCreate sets the layout from layoutId() as the content view,
 * then gets the view model from provideViewModel(), shows each value of its two message commands
 * as a short toast, and finally calls prepareUi(). Subclasses must not read binding or viewModel
 * before super.onCreate has returned.
 */
package ru.welratec.lunchbox.base.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ru.welratec.kodeininjectionmanagerlibrary.IClearable
import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(), IClearable, IHasRetainedKodein {

    protected lateinit var binding: B
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(layoutId())
    }

    open fun prepareUi() {}

    private fun bindContentView(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Must be assigned before the observers below, because they read its commands; reading a
        // lateinit earlier throws.
        viewModel = provideViewModel()
        viewModel.showMsgByIdCommand.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.showMsgCommand.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        prepareUi()
    }

    /**
     * Forwards to the view model, so calling this before onCreate throws because viewModel is not
     * yet set.
     */
    override fun clearEvent() {
        viewModel.clearEvent()
    }

    open fun processArguments(arguments: Bundle) {}

    abstract fun provideViewModel(): VM

    protected abstract fun layoutId(): Int
}
