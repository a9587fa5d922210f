/*
 * Runs the screen for adding a payment card: it attaches input masks to the card fields, turns the
 * view model's field LiveData into RxJava validation streams and hands them back to the view
 * model, then observes the view model's flags to enable the add button, mark bad fields and show
 * error dialogs. Dependency injection is set up in onCreate in two steps, first the parent
 * container and then this fragment's own one, whose retained container extends the parent and adds
 * the screen's module. Each instance's container key is a random UUID kept in the fragment
 * arguments.
 */
package ru.welratec.lunchbox.app.profile.cards.add

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import io.reactivex.Flowable
import io.reactivex.functions.Function4
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewProfileCardAddBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.textwatchers.CardCVVMaskWatcher
import ru.welratec.lunchbox.ui.textwatchers.CardDateMaskWatcher
import ru.welratec.lunchbox.ui.textwatchers.CardInputValidator
import ru.welratec.lunchbox.ui.textwatchers.CardNumberMaskWatcher

class ProfileAddCardView : BaseFragment<ViewProfileCardAddBinding, ProfileAddCardVM>() {

    companion object {
        /**
         * Each call stores a new random UUID, so every instance gets its own container key through
         * getKodeinKey. Because the UUID lives in the arguments Bundle, a recreated fragment gets
         * the same key back.
         */
        fun newInstance(): ProfileAddCardView =
            ProfileAddCardView::class.java.newInstance()
                .apply {
                    arguments = bundleOf().apply {
                        putString("CONTAINER_UUID", UUID.randomUUID().toString())
                    }
                }
    }

    /**
     * Read from the "param" argument when first accessed.
     */
    private var param: Param by argument("param")
    private val containerUuid: String by argument("CONTAINER_UUID")

    sealed class Events : CoordinatorEvent() {
    }

    /**
     * Serializable so that it can be stored in a Bundle.
     */
    data class Param(
        val orderId: String
    ) : Serializable

    /**
     * Stays empty until onCreate sets baseKodein, so vm, which is looked up on first access, must
     * not be read before then.
     */
    private val kodein = LateInitKodein()
    private val vm: ProfileAddCardVM by kodein.instance()

    private val parentKodein = LateInitKodein()
    /**
     * Looked up in the parent container through the CoordinatorHolder binding and used here as a
     * CoordinatorRouter. getRetainedKodein passes it into the screen module.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    override fun provideViewModel(): ProfileAddCardVM = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(ProfileAddCardView::class.java.name, "onCreate: ")

        // The parent container is set first because the retained container built in
        // getRetainedKodein extends parentKodein and reads parentCoordinatorEvent.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)

        // Called only after both containers are set, so a provideViewModel call from the base
        // class can resolve vm.
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {

        binding.toolbarLayout.toolbarCloseBtn.setOnClickListener { vm.backButton() }

        // Runs here, while the view exists, because initValidation ties its publishers to
        // viewLifecycleOwner.
        initValidation()

        binding.cardNumberTextInput.addTextChangedListener(CardNumberMaskWatcher()) // установка маски на ввод номера карты
        binding.cardDateInput.addTextChangedListener(CardDateMaskWatcher())         // установка маски на ввод месяц/год действия карты
        binding.cardCVVInput.addTextChangedListener(CardCVVMaskWatcher())           // установка маски на ввод CVC/CVV карты

        // доступность кнопки добавления карты
        vm.validFieldsFlag.observe(viewLifecycleOwner, Observer { isEnabled ->
            binding.btnAddCard.isEnabled = isEnabled
        })

        //  метод добавления карты
        binding.btnAddCard.setOnClickListener { vm.addCard() }

        // срабатывание проверочного сообщения при неверном вводе CVV
        vm.validCardCvcFlag.observe(viewLifecycleOwner, Observer {
            // The error is set only when the field holds exactly 3 characters, so an invalid but
            // shorter value such as "12" is not flagged while the user is still typing.
            if ((!it) && binding.cardCVVInput.text.length == 3) {
                binding.cardCVVInput.error = "некорректный ввод данных"
            }
        })

        // срабатывание проверочного сообщения при неверном вводе даты действия карты
        vm.validCardExpFlag.observe(viewLifecycleOwner, Observer {
            // Same rule as for the CVV: the error appears only when the field holds all 5
            // characters.
            if ((!it) && binding.cardDateInput.text.length == 5) {
                binding.cardDateInput.error = "некорректный ввод данных"
            }
        })

        // срабатывание проверочного сообщения при неверном вводе имени держателя карты
        vm.validCardHolderFlag.observe(viewLifecycleOwner, Observer {
            // There is no length check here, so any false emission marks the holder field,
            // whatever its length.
            if (!it) {
                binding.cardHolderInput.error = "некорректный ввод данных"
            }
        })

        // срабатывание проверочного сообщения при неверном вводе номера карты
        vm.validCardNumberFlag.observe(viewLifecycleOwner, Observer {
            // An invalid number is flagged only when the text is 19 characters long.
            if ((!it) && binding.cardNumberTextInput.text.length == 19) {
                binding.cardNumberTextInput.error = "некорректный ввод данных"
            }
        })

        // Each message the view model emits opens a new dialog, whose OK button only cancels it.
        vm.allertDialog.observe(viewLifecycleOwner, Observer { error ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Ошибка")
                .setMessage(error)
                .setNegativeButton("ОК") { dialogInterface, i ->
                    dialogInterface.cancel()
                }
                .show()
        })

        // диалоговое окно ошибки транзакции
        vm.dialogTransactionError.observe(viewLifecycleOwner, Observer { error ->
            val builder = AlertDialog.Builder(context)
                // The dialog text comes from the error field of the emitted object.
                builder.setTitle("Ошибка")
                    .setMessage(error.error)
                    .setNegativeButton("ОК") { dialogInterface, i ->
                        dialogInterface.cancel()
                    }
                    .show()
        })

    }

    /**
     * Converts each of the four field LiveData values into a Flowable bound to the view lifecycle
     * and maps it to a Boolean with CardInputValidator. It gives each result to its own view model
     * subscription and combines all four with a logical AND. combineLatest emits nothing until
     * every field stream has emitted at least once, then emits again on each later change. For
     * example, number valid, date invalid, CVV valid and holder valid gives false. Each mapped
     * Flowable is subscribed to twice, once by the view model and once by combineLatest, and each
     * subscription observes the LiveData on its own.
     */
    private fun initValidation() {

            // поток значений номера карты из LiveData модели
            val observerableCardNumber = Flowable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardNumber))

            // проверка валидности введенных данных в поле
            val cardNumberValidation = observerableCardNumber.map { CardInputValidator.validateCardNumber(it) }

            // подписка на полученый результат проверки
            vm.subscribeToCardNumberValidation(cardNumberValidation)

            // поток значений срока действия карты из LiveData модели
            val observerableCardExp = Flowable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardDate))

            // проверка валидности введенных данных в поле
            val cardExpValidation = observerableCardExp.map { CardInputValidator.validateCardExpDate(it) }

            // подписка на полученый результат проверки
            vm.subscribeToCardExpValidation(cardExpValidation)

            // поток значений CVC/CVV из LiveData модели
            val observerableCardCVV = Flowable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardCvc))

            // проверка валидности введенных данных в поле
            val cardCVVValidation = observerableCardCVV.map { CardInputValidator.validateCardCVCLength(it) }

            // подписка на полученый результат проверки
            vm.subscribeToCardCvcValidation(cardCVVValidation)

            // поток значений имени держателя карты из LiveData модели
            val observerableCardHolderName = Flowable.fromPublisher(
                LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardHolderNameField))

            // проверка валидности введенных данных в поле
            val cardHolderNameValidation = observerableCardHolderName.map { CardInputValidator.validateCardHolderName(it) }

            // подписка на полученый результат проверки
            vm.subscribeToCardHolderValidation(cardHolderNameValidation)

            // объединение результатов всех проверок
            val validation = Flowable.combineLatest(
                cardNumberValidation,
                cardExpValidation,
                cardCVVValidation,
                cardHolderNameValidation,
                Function4<Boolean, Boolean, Boolean, Boolean, Boolean> { a, b, c, d ->  a && b && c && d })

            // подписка на итоговую валидность
            vm.subscribeToValidation(validation)

    }

    /**
     * Only logs, then uses the base class view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(ProfileAddCardView::class.java.name, "onCreateView: ")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(ProfileAddCardView::class.java.name, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * LazyKodein builds the container on first use, so parentKodein only has to be set by then.
     * Extending parentKodein makes the parent bindings visible, and the screen module is imported
     * with overrides allowed and receives the parent router.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein(false) {
                extend(parentKodein)
                import(profileCardAddDiModule(parentCoordinatorEvent), true)
            }
        }

    /**
     * Puts the view model into the layout's binding variable so that layout expressions can reach
     * it.
     */
    override fun assignViewModelToBinding(
        binding: ViewProfileCardAddBinding,
        viewModel: ProfileAddCardVM
    ): ViewProfileCardAddBinding =
        binding.apply { setViewModel(viewModel) }

    /**
     * Returns the per-instance UUID, so two instances of this screen never share a container key.
     */
    override fun getKodeinKey(): String
        = containerUuid

    @LayoutRes
    override fun layoutId(): Int = R.layout.view_profile_card_add
}
